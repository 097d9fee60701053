/*
 * Shows the panel for a paired device and keeps it in step with DeviceConnectedViewModel. Each new
 * scene info redraws the device name and image, the bound-space label, the volume bar, the share,
 * bind and sign-out area, and the in-call controls. User actions go back to the view model.
 * Screen-share start goes through SharingHelper, and meeting joins go through JoinMeetingHelper.
 * Two Compose states gate the start-share and open-space buttons: a tap sets each one false, and a
 * failure event or onResume sets it true again. The composable buttons are internal so the content
 * classes handed this fragment can render them.
 */
package com.daltadex.teams.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.DeviceConnectedSceneInfo
import com.daltadex.scf.commonhead.models.DeviceVolumeControlBar
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.DeviceConnectedDialogLayoutBinding
import com.daltadex.teams.notifications.ScreenShareForegroundService
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingViewModel
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.SharingHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeviceConnectedFragment : Fragment() {
    /**
     * Assigned in onCreateView. Any access before that throws, so every use sits in view callbacks
     * or in listeners set up after inflation.
     */
    private lateinit var binding: DeviceConnectedDialogLayoutBinding
    /**
     * Scoped to this fragment through the Koin view-model extension, so it outlives configuration
     * changes while the fragment's view does not.
     */
    internal val deviceConnectedViewModel: DeviceConnectedViewModel by viewModel()
    private val requestJoinMeetingViewModel: RequestJoinMeetingViewModel by inject()
    /**
     * Lazy, so the helper is built on first use, which is the initialize call in onViewCreated.
     */
    private val joinMeetingHelper by lazy {
        JoinMeetingHelper(this)
    }
    /**
     * Built eagerly with the fragment itself, before any view exists.
     */
    private val sharingHelper = SharingHelper(this)
    /**
     * Read as the enabled flag of StartShareButton, so writing it recomposes that button. Starts
     * true.
     */
    private val shareScreenButtonState = mutableStateOf(true)
    /**
     * Holds only the most recently opened dropdown, so onDestroyView can close it.
     */
    private var deviceOptionWindow: DeviceConnectionOptionWindow? = null
    /**
     * Read by OpenSpaceButton. closeSpaceClicked sets it false and bindStateEvent sets it true.
     */
    private val openSpaceButtonState = mutableStateOf(true)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DeviceConnectedDialogLayoutBinding.inflate(inflater)
        // Lets data-binding expressions in the layout follow the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any click can reach handleJoinMeeting in OpenCallWindowButton.
        joinMeetingHelper.initialize(this)
        // All observers use viewLifecycleOwner, so they stop with the view and are not added twice
        // when the view is recreated. Every scene emission rebuilds the whole panel.
        deviceConnectedViewModel.deviceConnectedInfoData.observe(viewLifecycleOwner) { scene ->
            setupDeviceConnectedView(scene, view)
        }
        deviceConnectedViewModel.deviceVolumeData.observe(viewLifecycleOwner) { deviceVolumeControlBar ->
            setupVolumeBar(deviceVolumeControlBar)
        }
        // A wireless-share event is passed straight to the sharing helper.
        deviceConnectedViewModel.wirelessShareData.observe(viewLifecycleOwner) {
            sharingHelper.handleStartSharingEvent(it)
        }
        // A bind failure re-enables the open-space button that closeSpaceClicked disabled, then
        // shows a long toast.
        deviceConnectedViewModel.bindStateEvent.observe(viewLifecycleOwner) {
            openSpaceButtonState.value = true
            Toaster.showLong(requireContext(), resources.getString(R.string.pairing_binding_state_error))
        }
        // A failed call closes the preparing-share dialog and re-enables the start-share button
        // that onShareScreenButtonClicked disabled.
        deviceConnectedViewModel.callFailedEvent.observe(viewLifecycleOwner) {
            sharingHelper.hidePrepareSharingDialog()
            shareScreenButtonState.value = true
        }
        // The view model's prepare signal is what starts capture. The button tap itself only calls
        // toggleShare.
        deviceConnectedViewModel.onPrepareShareEvent.observe(viewLifecycleOwner) {
            sharingHelper.startScreenSharing()
        }
        deviceConnectedViewModel.onAlertPopupEvent.observe(viewLifecycleOwner) {
            showAlertPopup(it)
        }

        // The camera lid hint uses the same OK-only dialog as general alerts.
        deviceConnectedViewModel.onCameraLidOpenHint.observe(viewLifecycleOwner) {
            showAlertPopup(it)
        }

        // The cancel label sits in the positive slot and the ok label in the negative one. Cancel
        // dismisses. Ok mutes without another alert.
        deviceConnectedViewModel.deviecAudioMuteAlert.observe(viewLifecycleOwner) {
            WebexAlertDialog.Builder(requireContext())
                .setTitle(it.title)
                .setMessage(it.message)
                .setPositiveButton(it.cancelButtonLabel) { dialog, _ -> dialog.dismiss()
                }
                .setNegativeButton(it.okButtonLabel) { _, _ ->
                    deviceConnectedViewModel.muteAudioWithoutAlert()
                }
                .create()
                .show()
        }
        // Click and seek listeners are attached once per view, after the observers.
        setupButtonListeners()
    }

    override fun onResume() {
        super.onResume()
        // Back from the share options or the capture prompt, granted or cancelled, the start
        // button can be tapped again.
        shareScreenButtonState.value = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps the dropdown from outliving the view it is anchored to.
        deviceOptionWindow?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    /**
     * Order matters only for readability: each part reads its own fields from the same scene.
     * After the redraw, the parent dialog and the prepare dialog are closed, but only if the view
     * model reports an ongoing call share or wireless share and the prepare dialog is still
     * showing.
     */
    private fun setupDeviceConnectedView(deviceConnectedInfo: DeviceConnectedSceneInfo, view: View) {
        setupDeviceInfo(deviceConnectedInfo)
        setupDeviceBindingSpaceInfo(deviceConnectedInfo)
        setupShareBindLayout(deviceConnectedInfo, view)
        setupDeviceControlView(deviceConnectedInfo, view)
        setupBookEndTimeLabel(deviceConnectedInfo)
        setupDisconnectButton()

        if (deviceConnectedViewModel.isOngoingCallShareOrWirelessShare()) {
            if (sharingHelper.isPrepareSharing()) {
                ((parentFragment) as? DeviceDialogFragment)?.dismissDialog()
                sharingHelper.hidePrepareSharingDialog()
            }
        }
    }

    private fun setupVolumeBar(deviceVolumeBar: DeviceVolumeControlBar) {
        // Written directly to the SeekBar. Because onProgressChanged ignores changes, this update
        // does not send a volume request back.
        binding.deviceVolumeControl.volumeControlBar.progress = deviceVolumeBar.deviceVolumeLevel
    }

    private fun setupDeviceInfo(info: DeviceConnectedSceneInfo) {
        binding.endpointImageView.setImageResource(DeviceProductInfo.getDeviceImageResource(info.selectedDeviceInfo.deviceImageType))
        binding.endpointNameTextView.text = info.selectedDeviceInfo.deviceName
    }

    private fun setupDeviceBindingSpaceInfo(info: DeviceConnectedSceneInfo) {
        // Visible only when the label exists and isHidden is false. A null label gives GONE and
        // null text.
        binding.currentBoundedConversationName.visibility =
            if (info.bindConversationLabel?.isHidden == false) View.VISIBLE else View.GONE
        binding.currentBoundedConversationName.text = info.bindConversationLabel?.text
    }

    private fun setupDeviceControlView(info: DeviceConnectedSceneInfo, view: View) {
        // The volume row shows only while avControlInfo.isPremeeting is true.
        binding.deviceVolumeControl.volumeControlView.visibility = if (info.avControlInfo.isPremeeting) View.VISIBLE else View.GONE

        // Compose content is replaced on every scene, so the control content always renders the
        // latest info.
        view.findViewById<ComposeView>(R.id.device_in_call_control).setContent {
            DeviceConnectedDeviceControlContent(info, this@DeviceConnectedFragment).Content()
        }
    }

    private fun setupBookEndTimeLabel(info: DeviceConnectedSceneInfo) {
        // A null label counts as hidden, the same as isHidden being true.
        if (info.bookEndTimeLabel?.isHidden == false) {
            binding.bookEndTimeComposeView.visibility = View.VISIBLE
            binding.bookEndTimeComposeView.setContent {
                DeviceConnectedBookEndTimeLabelContent(info, this@DeviceConnectedFragment).Content()
            }
        } else {
            binding.bookEndTimeComposeView.visibility = View.GONE
        }
    }

    private fun setupDisconnectButton() {
        binding.disconnectCompose.setContent {
            // The button content is wrapped in the toolkit theme chosen by toolkitThemeType.
            WebexTeamsTheme(themeType = toolkitThemeType) {
                DeviceConnectedFragmentSetupDisconnectButtonContent(this@DeviceConnectedFragment)()
            }
        }
    }

    internal fun showLogoutDialog() {
        // Returns when detached, because requireContext below would throw.
        context ?: return

        // The message comes from the view model's current scene info, not from a scene passed in.
        val message = deviceConnectedViewModel.getDeviceConnectedInfo().logoutAlertMessage
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.LS_Signout)
            .setMessage(message)
            .setPositiveButton(R.string.LS_Signout) { _, _ ->
                deviceConnectedViewModel.stopHotdesking()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    private fun setupButtonListeners() {
        binding.deviceVolumeControl.increaseVolumeButton.setOnClickListener {
            deviceConnectedViewModel.increaseVolumeLevel()
        }
        binding.deviceVolumeControl.decreaseVolumeButton.setOnClickListener {
            deviceConnectedViewModel.decreaseVolumeLevel()
        }
        // Volume is sent only when the drag ends. One drag from 20 to 60 sends a single
        // setVolumeLevel(60), not one call per step.
        binding.deviceVolumeControl.volumeControlBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                deviceConnectedViewModel.setVolumeLevel(seekBar.progress)
            }
        })
        // Each tap on the connect option opens a new dropdown window.
        binding.connectOption.setOnClickListener { v -> toggleConnectionOptionWindow(v) }
    }

    private fun onShareScreenButtonClicked() {
        // Disabled before toggling, so repeated taps do not toggle again. It comes back on
        // callFailedEvent or onResume.
        shareScreenButtonState.value = false
        deviceConnectedViewModel.toggleShare()
    }

    private fun openSpaceClicked() {
        val bundle = Bundle().apply {
            // The action crosses as the enum ordinal, so the receiver must map it back with the
            // same enum order.
            putInt("SEARCH_ACTION", SearchViewModel.SearchActions.BIND_TO_SPACE.ordinal)
        }

        ((parentFragment) as? DeviceDialogFragment)?.dismissDialog()
        findNavController().navigate(R.id.searchListFragment, bundle)
    }

    private fun closeSpaceClicked() {
        // The open-space button stays disabled until bindStateEvent reports a bind failure.
        openSpaceButtonState.value = false
        deviceConnectedViewModel.onBindClose()
    }

    private fun showAlertPopup(messageAlert: MessageAlert) {
        // Cancelable by back or by an outside touch. The single OK button has no listener of its
        // own.
        val dialog = WebexAlertDialog.Builder(requireContext())
            .setTitle(messageAlert.title)
            .setMessage(messageAlert.message)
            .setCancelable(true)
            .setNegativeButton(R.string.ok, null)
            .create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    private fun showVolumePopupView(targetView: View, isShareIconVisible: Boolean) {
        context ?: return
        // A new popup is built on each tap and shares the same view model. The share-icon flag is
        // passed through unchanged.
        val popupWindow = DeviceVolumeControlPopupWindow(requireContext(), deviceConnectedViewModel)
        popupWindow.showAboveOf(targetView, isShareIconVisible)
        popupWindow.setOnDismissListener {
        }
    }

    private fun toggleConnectionOptionWindow(targetView: View) {
        context?.let { context ->
            deviceOptionWindow = DeviceConnectionOptionWindow(context, deviceConnectedViewModel).apply {
                showDropDown(targetView)
                val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.rotate_conter_clockwise_180)
                animation.duration = 300L
                animation.fillAfter = true
                // Rotation is reset before each animation so it starts from a known angle: 0 when
                // opening and 180 when closing. fillAfter keeps the end pose.
                binding.arrow.rotation = 0f
                binding.arrow.startAnimation(animation)
                // On dismiss, the arrow turns back over 300 ms and the panel returns to full
                // opacity.
                setOnDismissListener {
                    val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.rotate_clockwise_180)
                    animation.duration = 300L
                    animation.fillAfter = true
                    binding.arrow.rotation = 180f
                    binding.arrow.startAnimation(animation)
                    binding.deviceContent.alpha = 1f
                }
                // The panel behind the open dropdown is dimmed to 20% opacity.
                binding.deviceContent.alpha = 0.2f
            }
        }
    }

    /**
     * AudioMuteOffButton and AudioMuteOnButton both call muteAudio and differ only in icon. The
     * caller picks which one to show.
     */
    @Composable
    internal fun AudioMuteOffButton() {
        WebexButton.SecondaryOutlinedImageButton(
            onClick = {
                deviceConnectedViewModel.muteAudio()
            },
            modifier = Modifier.padding(12.dp),
            size = WebexIconButtonSize.X_LARGE,
            icon = R.drawable.ic_microphone_muted_bold
        )
    }

    @Composable
    internal fun AudioMuteOnButton() {
        WebexButton.SecondaryOutlinedImageButton(
            onClick = {
                deviceConnectedViewModel.muteAudio()
            },
            modifier = Modifier.padding(12.dp),
            size = WebexIconButtonSize.X_LARGE,
            icon = R.drawable.ic_audio_microphone_on_bold
        )
    }

    /**
     * The two video buttons likewise both call muteVideo and differ only in icon. Their padding
     * has no start edge, so they sit next to the audio button.
     */
    @Composable
    internal fun VideoMuteOnButton() {
        WebexButton.SecondaryOutlinedImageButton(
            onClick = {
                deviceConnectedViewModel.muteVideo()
            },
            modifier = Modifier.padding(top = 12.dp, end = 12.dp, bottom = 12.dp),
            size = WebexIconButtonSize.X_LARGE,
            icon = R.drawable.ic_camera_on_bold
        )
    }

    @Composable
    internal fun VideoMuteOffButton() {
        WebexButton.SecondaryOutlinedImageButton(
            onClick = {
                deviceConnectedViewModel.muteVideo()
            },
            modifier = Modifier.padding(top = 12.dp, end = 12.dp, bottom = 12.dp),
            size = WebexIconButtonSize.X_LARGE,
            icon = R.drawable.ic_camera_muted_bold
        )
    }

    /**
     * The popup is anchored to the fragment's root view. After the view is destroyed, view is null
     * and the tap does nothing.
     */
    @Composable
    internal fun CallVolumeButton(isShareIconVisible: Boolean) {
        WebexButton.SecondaryOutlinedImageButton(
            onClick = {
                view?.run {
                    showVolumePopupView(this, isShareIconVisible)
                }
            },
            modifier = Modifier.padding(top = 12.dp, end = 12.dp, bottom = 12.dp),
            size = WebexIconButtonSize.X_LARGE,
            icon = R.drawable.ic_speaker_bold
        )
    }

    /**
     * Takes the same path as StartShareButton, but shareScreenButtonState does not disable it.
     */
    @Composable
    internal fun ScreenShareButton() {
        WebexButton.SecondaryOutlinedImageButton(
            onClick = {
                onShareScreenButtonClicked()
            },
            modifier = Modifier.padding(top = 12.dp, end = 12.dp, bottom = 12.dp),
            toolTipTitle = "ScreenShareIconButton",
            size = WebexIconButtonSize.X_LARGE,
            icon = R.drawable.ic_content_share_16
        )
    }

    private fun setupShareBindLayout(info: DeviceConnectedSceneInfo, view: View) {
        // Share, bind and sign-out content is rebuilt from each new scene.
        view.findViewById<ComposeView>(R.id.share_bind_logout_linear_layout).setContent {
            DeviceConnectedFragmentShareBindLayout(info, this@DeviceConnectedFragment)()
        }
    }

    /**
     * The enabled flag comes from shareScreenButtonState. The colors are rebuilt on each
     * composition from two Koin-resolved dependencies.
     */
    @Composable
    internal fun StartShareButton() {
        WebexButton.PrimaryButton(
            onClick = {
                onShareScreenButtonClicked()
            },
            modifier = Modifier
                .size(220.dp, 54.dp)
                .padding(bottom = 14.dp),
            text = stringResource(id = R.string.LS_ShareScreen),
            enabled = shareScreenButtonState.value,
            colors = CobrandingColorsHelper(
                requireContext(),
                getKoinScope().get(),
                getKoinScope().get()
            ).getPrimaryButtonColors(WebexTeamsTheme.colors.buttonPrimaryColors)
        )
    }


    /**
     * Stopping tells the view model, closes the parent dialog and stops the screen-share
     * foreground service, in that order.
     */
    @Composable
    internal fun StopShareButton() {
        WebexButton.CancelButton(
            onClick = {
                deviceConnectedViewModel.stopWirelessShare()
                ((parentFragment) as? DeviceDialogFragment)?.dismissDialog()
                ScreenShareForegroundService.stopScreenShareForegroundService()
            },
            text = stringResource(id = R.string.LS_StopShareScreen),
            modifier = Modifier
                .size(220.dp, 54.dp)
                .padding(bottom = 14.dp)
        )
    }

    /**
     * Disabled while openSpaceButtonState is false, that is, after a close-space tap until a bind
     * failure arrives.
     */
    @Composable
    internal fun OpenSpaceButton() {
        WebexButton.SecondaryOutlinedButton(
            onClick = {
                openSpaceClicked()
            },
            modifier = Modifier
                .size(220.dp, 60.dp)
                .padding(bottom = 20.dp),
            text = stringResource(id = R.string.LS_OpenSpace),
            enabled = openSpaceButtonState.value
        )
    }

    /**
     * The close-space button is never disabled here. Its tap disables the open-space button
     * instead.
     */
    @Composable
    internal fun CloseSpaceButton() {
        WebexButton.CancelOutlinedButton(
            onClick = {
                closeSpaceClicked()
            },
            modifier = Modifier
                .size(220.dp, 60.dp)
                .padding(bottom = 20.dp),
            text = stringResource(id = R.string.LS_CloseSpace)
        )
    }

    /**
     * The join helper gets the first chance to handle the call id, tagged with the origin
     * "DevicePanelButton". Only when it does not handle the join does the view model join the call
     * and start InCallActivity. The id is fetched again for that start.
     */
    @Composable
    internal fun OpenCallWindowButton() {
        WebexButton.PrimaryButton(
            onClick = {
                val callId = deviceConnectedViewModel.getJoinableCallIdOnPairedDevice()
                if (!joinMeetingHelper.handleJoinMeeting(RequestJoinMeetingParams(value = callId, callOrigin = "DevicePanelButton")).handled()) {
                    deviceConnectedViewModel.joinCall()
                    context?.let { context ->
                        InCallActivity.start(context, deviceConnectedViewModel.getJoinableCallIdOnPairedDevice())
                    }
                }
            },
            modifier = Modifier
                .size(220.dp, 60.dp)
                .padding(bottom = 20.dp),
            text = stringResource(id = R.string.LS_OpenMeetingWindow),
            colors = CobrandingColorsHelper(
                requireContext(),
                getKoinScope().get(),
                getKoinScope().get()
            ).getPrimaryButtonColors(WebexTeamsTheme.colors.buttonPrimaryColors)
        )
    }
}
