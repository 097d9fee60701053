/*
 * Shows a Compose screen that offers to move the current call to a paired device. The view model's
 * moveCallInfoData LiveData drives rendering, and nothing is drawn until it emits a value.
 * Pressing Move reads the scene's moveCallInfo: an error shows a blocking alert, a warning asks
 * for confirmation, and otherwise the move starts at once. Back press, the toolbar icon, the
 * Cancel button and a completed in-call move all close the screen through dismissOrPopBackStack.
 * The IN_CALL argument, read in onCreateView, decides which action source is reported with the
 * move and whether the screen closes afterwards.
 */
package com.daltadex.teams.ui.device

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.scf.commonhead.models.DeviceMoveCallEnhancementSceneInfo
import com.daltadex.scf.commonhead.models.Label
import com.daltadex.scf.commonhead.models.MoveCallOutActionSource
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.pairing.DevicePairRouter
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject

/**
 * Screen state is split between the Koin-provided view model, which supplies scene info and
 * performs moves, and the fragment, which owns dialogs and closing.
 */
class DeviceMoveCallImprovedFragment : BaseFragment() {

    private val deviceMoveCallViewModel by viewModel<DeviceMoveCallEnhancementViewModel>()
    private val pairingManager: PairingManager by inject()
    private val deviceRouter: DevicePairRouter by inject()
    /**
     * Stays false unless the IN_CALL argument is true. It is read by doMoveCall to choose the move
     * source and to decide whether to close after moving.
     */
    private var mInCall = false

    companion object {
        /**
         * Bundle key read in onCreateView. A missing key reads as false.
         */
        const val IN_CALL = "inCall"
    }

    /**
     * Enabled from creation, so it replaces the default back behaviour and routes back presses
     * through the same close path as the toolbar and Cancel.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@DeviceMoveCallImprovedFragment.dismissOrPopBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // If arguments is null, or the key is absent, mInCall keeps its false default.
        arguments?.let { mInCall = it.getBoolean(IN_CALL) }
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // re-added on each new view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        TeamsLogger.debug("Device", "mInCall = $mInCall")

        return ComposeView(requireContext()).apply {

            setContent {

                // observeAsState starts at null, so the screen stays blank until the LiveData
                // holds a scene. Each later value recomposes ContentView with the new info.
                deviceMoveCallViewModel.moveCallInfoData.observeAsState().value?.let {
                    WebexTeamsTheme(getToolkitThemeType()) {
                        ContentView(it)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skipped during configuration changes such as rotation, so ultrasonic proximity keeps
        // running across a recreated view. It stops only when uninitialized() on the view model
        // also returns true.
        if (!requireActivity().isChangingConfigurations && deviceMoveCallViewModel.uninitialized()) {
            pairingManager.stopProximityUltrasonic()
        }
    }

    @Composable
    fun ContentView(info: DeviceMoveCallEnhancementSceneInfo) {

        // The bottom "change device" link appears only when disconnectButton is present and not
        // hidden. A null button and a hidden button both produce an empty bottom bar.
        Scaffold(
            topBar = { Toolbar() },
            bottomBar = { BottomBar(info.disconnectButton != null && !info.disconnectButton.isHidden) },
            containerColor = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
            content = { innerPadding -> MainContent(info, innerPadding) }
        )
    }

    @Composable
    private fun Toolbar() {

        // The cancel icon closes the screen exactly as the Cancel button and back press do.
        Toolbar(
            navigationIconRes = R.drawable.ic_cancel_24,
            onNavigate = ::dismissOrPopBackStack
        )
    }

    @Composable
    private fun BottomBar(hasDisconnectBtn: Boolean) {

        if (hasDisconnectBtn) {

            Box(modifier = Modifier.fillMaxWidth().wrapContentHeight(), contentAlignment = Alignment.Center) {

                // Starts a disconnect through the view model rather than closing this screen
                // directly.
                WebexText.PrimaryText(
                    text = getString(R.string.change_device),
                    modifier = Modifier.wrapContentSize(),
                    fontSize = FontSize.LARGE,
                    textAlign = TextAlign.Center,
                    isLink = true,
                    isClickable = true,
                    onClick = { deviceMoveCallViewModel.disconnect() })
            }
        }
    }

    @Composable
    private fun MainContent(info: DeviceMoveCallEnhancementSceneInfo, innerPadding: PaddingValues) {

        // Portrait or dual-panel layouts stack every element in one vertically centred column.
        // Other cases use a top-aligned layout with the image and title side by side, to save
        // height.
        if (UIUtils.isInPortrait() || UIUtils.isDualPanel()) {

            Column(
                modifier = Modifier.fillMaxSize().padding(innerPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                DeviceImage(info.deviceImageType)
                Title(info)
                Subtitle(info)
                MoveButton()
                CancelButton()
            }

        } else {

            Column(
                modifier = Modifier.fillMaxSize().padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    DeviceImage(info.deviceImageType)
                    Title(info)
                }

                // weight(1f) gives this column the height left over after the image/title row, so
                // the subtitle and buttons start right below it.
                Column(
                    modifier = Modifier.fillMaxSize().weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Subtitle(info)
                    MoveButton()
                    CancelButton()
                }
            }
        }
    }

    @Composable
    private fun DeviceImage(type: DeviceImageType) {

        // The padding comes after size in the chain, so it sits inside the 96 dp box. The image is
        // drawn in the remaining 76 dp (96 − 20) of height.
        Image(
            painter = painterResource(DeviceProductInfo.getDeviceImageResource(type)),
            contentDescription = null,
            modifier = Modifier
                .size(width = 220.dp, height = 96.dp)
                .padding(bottom = 20.dp)
        )
    }

    @Composable
    private fun Title(info: DeviceMoveCallEnhancementSceneInfo) {

        // The title and device name are joined with no separator, so any spacing must already be
        // in titleLabel's text. maxLines keeps the result on one line.
        WebexText.PrimaryText(
            text = info.titleLabel.text + info.deviceNameLabel.text,
            modifier = Modifier.padding(16.dp),
            fontSize = FontSize.XLARGE,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }

    @Composable
    private fun Subtitle(info: DeviceMoveCallEnhancementSceneInfo) {

        WebexText.SecondaryText(
            text = info.descriptionLabel.text,
            modifier = Modifier.padding(16.dp),
            fontSize = FontSize.LARGE,
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun CancelButton() {

        // Closes without moving. Its 40 dp height matches the visible height of the Move button.
        WebexButton.SecondaryOutlinedButton(
            onClick = ::dismissOrPopBackStack,
            modifier = Modifier.height(40.dp).width(276.dp),
            text = stringResource(R.string.cancel)
        )
    }

    @Composable
    private fun MoveButton() {

        // The 20 dp bottom padding falls inside the 60 dp height, leaving 40 dp (60 − 20) for the
        // button. That matches the Cancel button and spaces the two apart.
        WebexButton.PrimaryButton(
            onClick = ::moveCallOut,
            modifier = Modifier.height(60.dp).width(276.dp).padding(bottom = 20.dp),
            text = stringResource(R.string.move),
        )
    }

    private fun moveCallOut() {

        // Scene info is fetched fresh on each tap, so the checks use the current error and
        // warning, not the values from the last composition.
        val moveCallInfo = deviceMoveCallViewModel.getDeviceMoveCallSceneInfo().moveCallInfo

        val doMoveClickListener = DialogInterface.OnClickListener { _, _ ->
            doMoveCall()
        }

        // An error wins over a warning. If both strings are non-empty, only the error alert
        // appears and no move happens.
        if (moveCallInfo.moveError.isEmpty() && moveCallInfo.moveWarning.isEmpty()) {
            doMoveCall()
        } else if (moveCallInfo.moveError.isNotEmpty()) {
            showErrorAlert(
                title = moveCallInfo.moveTitle,
                msg = moveCallInfo.moveError
            )
        } else if (moveCallInfo.moveWarning.isNotEmpty()) {
            // The move runs only if the user confirms with OK. The negative button is given no
            // listener.
            showAlert(
                title = moveCallInfo.moveTitle,
                msg = moveCallInfo.moveWarning,
                positiveButtonText = getString(R.string.ok),
                negativeButtonText = getString(R.string.cancel),
                action = doMoveClickListener
            )
        }
    }

    private fun showAlert(title: String, msg: String, positiveButtonText: String, negativeButtonText: String,
                          action: DialogInterface.OnClickListener? = null
    ) {

        // The dialog is not cancelable, so the user must pick one of the two buttons to leave it.
        WebexAlertDialog.Builder(requireContext()).apply {
            setCancelable(false)
            setTitle(title)
            setMessage(msg)
            setPositiveButton(positiveButtonText, action)
            setNegativeButton(negativeButtonText, null)
        }.create().show()
    }

    private fun showErrorAlert(title: String, msg: String) {

        WebexAlertDialog.Builder(requireContext()).apply {
            setCancelable(false)
            setTitle(title)
            setMessage(msg)
            // OK has no action, so an error alert never leads to a move.
            setPositiveButton(R.string.ok, null)
        }.create().show()
    }

    private fun doMoveCall() {
        // A screen opened from call controls reports CallControl. Otherwise it reports
        // DevicePanel.
        val source = if (mInCall) MoveCallOutActionSource.CallControl else MoveCallOutActionSource.DevicePanel
        deviceMoveCallViewModel.moveCall(false, source)
        // Only the in-call flow closes after moving. From the device panel, the screen stays open
        // after the move is requested.
        if (mInCall) {
            dismissOrPopBackStack()
        }
    }

    private fun dismissOrPopBackStack() {
        // The router panel is closed first, on every screen size.
        deviceRouter.closePanel()
        // On medium or expanded screens, the screen is dismissed through the parent dialog, but
        // only when the parent is a DeviceRouterFragment. With any other parent, nothing further
        // happens. Smaller screens pop the back stack instead.
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            val parentFrag = parentFragment
            if (parentFrag is DeviceRouterFragment) {
                parentFrag.dismissDialog()
            }
        } else {
            popBackStack()
        }
    }

    @Composable
    fun Preview() {

        WebexTheme(themeType = ThemeType.DARK) {
            // Sample scene with a DeskPro image and device name. Title and description keep their
            // Label defaults, and the admin warning text is set on the info object.
            ContentView(DeviceMoveCallEnhancementSceneInfo().apply {
                deviceNameLabel = Label().apply { text = "test device" }
                deviceImageType = DeviceImageType.DeskPro
                adminSettingsModifiedWarningInfo.warningText.apply {
                    text =
                        "Your device pairing settings have been modified by your administrator, to find out, go to Settings."
                    isHidden = false
                }
            })
        }
    }

    @Composable
    fun PreviewLandscape() {

        WebexTheme(themeType = ThemeType.DARK) {
            // Also sets a description. Portrait versus landscape is still chosen by UIUtils at
            // runtime, not by this function's name.
            ContentView(DeviceMoveCallEnhancementSceneInfo().apply {
                deviceNameLabel = Label().apply { text = "test device" }
                descriptionLabel = Label().apply { text = "test device" }
                deviceImageType = DeviceImageType.DeskPro
            })
        }
    }
}
