/*
 * Shows the screen for moving the current call to another device, drawing its content from the
 * scene info that DeviceMoveCallEnhancementViewModel publishes. Each emission of moveCallInfoData
 * redraws the device image, title, description and connecting banner, while the Move, Cancel and
 * change-device controls are wired once when the view is created. Move asks the view model for the
 * latest move info and then moves at once, asks for confirmation, or shows a blocking error.
 * Cancel, the toolbar and in-call moves close through the parent DeviceDialogFragment. The in-call
 * flag survives recreation through the saved instance state.
 */
package com.daltadex.teams.ui.device

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.DeviceMoveCallEnhancementSceneInfo
import com.daltadex.scf.commonhead.models.MoveCallOutActionSource
import com.daltadex.teams.R
import com.daltadex.teams.databinding.DeviceMoveCallEnhancementDialogLayoutBinding
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * mInCall chooses between in-call mode (toolbar, filler spaces, dismiss after moving) and
 * device-panel mode. All constructor parameters have defaults, so Kotlin also emits a no-arg
 * constructor. A recreated fragment therefore starts with false until onCreate restores the saved
 * value.
 */
class DeviceMoveCallEnhancementFragment(private var mInCall: Boolean = false) : Fragment() {
    /**
     * Set in onCreateView. Touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DeviceMoveCallEnhancementDialogLayoutBinding

    private val deviceMoveEnhancementCallViewModel: DeviceMoveCallEnhancementViewModel by viewModel()

    private var deviceOptionWindow: DeviceMoveCallOptionWindow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The current value is the default, so a bundle without the key leaves the constructor
        // value in place.
        savedInstanceState?.let { mInCall = it.getBoolean(KEY_IN_CALL, mInCall) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IN_CALL, mInCall)
    }

    private companion object {
        private const val KEY_IN_CALL = "device_move_call_enhancement_in_call"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DeviceMoveCallEnhancementDialogLayoutBinding.inflate(inflater)
        // Ties any data-bound layout expressions to the view's lifecycle rather than the
        // fragment's, so they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe calls below do nothing when the inflated layout variant lacks these views.
        if (mInCall) {
            binding.spaceFillerBottom?.visibility = View.VISIBLE
            binding.spaceFillerTop?.visibility = View.VISIBLE
            setupToolbar()
        }
        // Reads the current value only once. The change-device text appears only if a visible
        // disconnect button is already present at this point, and later emissions do not add or
        // remove it.
        deviceMoveEnhancementCallViewModel.moveCallInfoData.value?.disconnectButton?.takeIf { !it.isHidden }?.let {
            ChangeDeviceText()
        }
        MoveButton()
        CancelButton()
        // Registered after the buttons are set up. Every emission, including a value that is
        // already present, calls setupView again.
        deviceMoveEnhancementCallViewModel.moveCallInfoData.observe(viewLifecycleOwner) { setupView(it) }
    }

    private fun setupToolbar() {
        binding.cancelToolBar?.setContent {
            WebexTeamsTheme(
                toolkitThemeType
            ) {
                Toolbar(
                    navigationIconRes = R.drawable.ic_cancel_24,
                    onNavigate = {
                        dismissDialog()
                    }
                )
            }
        }
    }

    internal fun dismissDialog() {
        (parentFragment as? DeviceDialogFragment)?.dismissDialog()
    }

    private fun MoveButton() {
        binding.moveButtonComposeView.setContent {
            WebexTeamsTheme(
                toolkitThemeType
            ) {
                WebexButton.PrimaryButton(
                    onClick = { moveCallOut() },
                    text = getString(R.string.move)
                )
            }
        }
    }

    /**
     * Reads fresh scene info at click time instead of the last observed value.
     */
    internal fun moveCallOut() {
        val info = deviceMoveEnhancementCallViewModel.getDeviceMoveCallSceneInfo()
        val moveCallInfo = info.moveCallInfo
        val act = DialogInterface.OnClickListener { _, _ -> doMoveCall() }
        // Nothing to confirm: move straight away
        if (moveCallInfo.moveError.isEmpty() && moveCallInfo.moveWarning.isEmpty()) {
            doMoveCall()
            return
        }

        // An error takes precedence over a warning. The error alert only offers OK with no
        // listener, so the call is not moved. With a warning, OK runs act, which calls doMoveCall,
        // and Cancel only closes the alert.
        if (moveCallInfo.moveError.isNotEmpty()) {
            showErrorAlert(moveCallInfo.moveTitle, moveCallInfo.moveError)
        } else if (moveCallInfo.moveWarning.isNotEmpty()) {
            showAlert(
                moveCallInfo.moveTitle, moveCallInfo.moveWarning,
                getString(R.string.ok),
                getString(R.string.cancel),
                act
            )
        }
    }

    private fun showAlert(
        title: String,
        msg: String,
        positveButtonText: String,
        negativeButtonText: String,
        action: DialogInterface.OnClickListener? = null
    ) {
        val context = requireContext()

        // Not cancelable, so the alert closes only through one of its buttons. The negative button
        // never has a listener.
        WebexAlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(title).setMessage(msg)
            .setPositiveButton(positveButtonText, action)
            .setNegativeButton(negativeButtonText, null)
            .create().also {
                it.show()
            }
    }

    /**
     * This alert has a single OK button with no action, so dismissing it never moves the call.
     */
    private fun showErrorAlert(title: String, msg: String) {
        val context = requireContext()

        WebexAlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(title).setMessage(msg)
            .setPositiveButton(R.string.ok, null)
            .create().also {
                it.show()
            }
    }

    private fun doMoveCall() {
        // Tells the view model where the move was started: CallControl in in-call mode,
        // DevicePanel otherwise.
        val from = if (mInCall) MoveCallOutActionSource.CallControl else MoveCallOutActionSource.DevicePanel
        deviceMoveEnhancementCallViewModel.moveCall(false, from)
        // In device-panel mode the screen stays open after the move request.
        if (mInCall) dismissDialog()
    }

    private fun CancelButton() {
        binding.cancelButtonComposeView.setContent {
            WebexTeamsTheme(
                toolkitThemeType
            ) {
                WebexButton.SecondaryOutlinedButton(
                    onClick = { dismissDialog() },
                    text = getString(R.string.cancel)
                )
            }
        }
    }

    private fun ChangeDeviceText() {
        binding.changeDeviceComposeView.setContent {
            WebexTeamsTheme(
                toolkitThemeType
            ) {
                WebexText.PrimaryText(
                    text = getString(R.string.change_device),
                    modifier = Modifier.padding(top = 16.dp),
                    textAlign = TextAlign.Center,
                    fontSize = FontSize.LARGE,
                    isClickable = true
                )
            }
        }
        // The listener sits on the hosting ComposeView, so a tap anywhere in it calls disconnect
        // on the view model.
        binding.changeDeviceComposeView.setOnClickListener {
            deviceMoveEnhancementCallViewModel.disconnect()
        }
    }

    private fun setupView(info: DeviceMoveCallEnhancementSceneInfo) {
        // Runs on every emission, so every ComposeView below gets its content replaced with values
        // from the newest info.
        binding.endpointImage.setImageResource(DeviceProductInfo.getDeviceImageResource(info.deviceImageType))
        binding.moveTitleComposeView.setContent {
            WebexTeamsTheme(
                toolkitThemeType
            ) {
                WebexText.PrimaryText(
                    text = "${info.titleLabel.text}${info.deviceNameLabel.text}",
                    modifier = Modifier.padding(16.dp),
                    textAlign = TextAlign.Center,
                    fontSize = FontSize.XLARGE,
                    isHeading = true
                )
            }
        }
        binding.moveSubtitleComposeView.setContent {
            WebexTeamsTheme(
                toolkitThemeType
            ) {
                WebexText.SecondaryText(
                    text = info.descriptionLabel.text,
                    modifier = Modifier.padding(16.dp),
                    textAlign = TextAlign.Center,
                    fontSize = FontSize.LARGE
                )
            }
        }
        // The banner content is set even when it will be hidden, so toggling visibility later
        // shows it without recomposing here.
        binding.connectingProgressbar.setContent {
            WebexTeamsTheme(
                toolkitThemeType
            ) {
                WebexBanner.ConnectionBanner(
                    label = getString(R.string.uc_settings_phone_service_connecting),
                    modifier = Modifier
                        .border(
                            1.dp,
                            WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal,
                            RoundedCornerShape(16.dp)
                        )
                        .background(
                            WebexTeamsTheme.colors.bannerColors.bannerAnnouncementBackground,
                            RoundedCornerShape(16.dp)
                        )
                )
            }
        }
        // The connecting banner stays visible until the move button is ready
        binding.connectingProgressbar.isVisible = !info.isMoveButtonStatusReady
    }
}
