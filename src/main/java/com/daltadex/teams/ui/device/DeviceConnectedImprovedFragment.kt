/*
 * Shows the panel for a connected meeting-room device, drawn in Compose inside a fragment, and
 * sends every user action to DeviceConnectedViewModel. The composition waits for two LiveData
 * streams, the scene info and the volume data, and redraws from them. The composables keep only
 * small local UI state, such as the slider drag and the button position. One-shot events from the
 * view model are observed in onViewCreated and turned into dialogs, sharing steps or the space
 * search screen. Binding a space is a round trip: an event opens the search screen, and the search
 * screen's fragment result, carrying the chosen space id, comes back through the listener set in
 * onCreateView and goes to bindSpace.
 */
package com.daltadex.teams.ui.device

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AuxiliaryDeviceInfo
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.DeviceConnectedSceneInfo
import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.scf.commonhead.models.DeviceVolumeControlBar
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.ScreenShareForegroundService
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.search.SearchFragment
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexSwitch
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.SharingHelper
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.wrapper.R.string
import com.daltadex.teams.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Holds no device state of its own; everything it draws comes from the view model's LiveData, and
 * every click goes back to the view model.
 */
class DeviceConnectedImprovedFragment : BaseFragment() {
    /**
     * Koin provides this view model, scoped to the fragment. The same instance feeds the Compose
     * content and the event observers, and is also passed to the volume popup.
     */
    private val deviceConnectedViewModel: DeviceConnectedViewModel by viewModel<DeviceConnectedViewModel>()

    /**
     * Built together with the fragment, so it already exists when the first sharing event is
     * observed.
     */
    private val sharingHelper = SharingHelper(this)
    /**
     * Lazy, so it is built on first use. initialize in onViewCreated and teardown in onDestroyView
     * tie it to the view's lifecycle, and OpenMeetingWindow uses it between those two calls.
     */
    private val joinMeetingHelper: JoinMeetingHelper by lazy {
        JoinMeetingHelper(this@DeviceConnectedImprovedFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The listener must sit on the FragmentManager that receives the search screen's result.
        // On medium or expanded devices openSpace shows the search as a dialog on
        // childFragmentManager. Otherwise the search is reached by navigation, and this code
        // listens on parentFragment's parentFragmentManager instead.
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            // Bound to viewLifecycleOwner, so results are delivered only while the view is at
            // least started, and the listener is removed when the view is destroyed.
            childFragmentManager.setFragmentResultListener(BIND_SPACE, viewLifecycleOwner) { requestKey, bundle ->
                if (activity == null || activity!!.isFinishing()) {
                    return@setFragmentResultListener
                }
                // If the bundle has no BIND_SPACE_ID, bindSpace is not called, but the result is
                // still cleared below.
                val spaceId = bundle.getString(BIND_SPACE_ID)
                spaceId?.let {
                    deviceConnectedViewModel!!.bindSpace(it)
                }
                // Clearing the stored result keeps the same space id from being delivered and
                // bound a second time.
                childFragmentManager.clearFragmentResult(requestKey)
            }
        } else {
            // No listener is registered when this fragment has no parent fragment.
            parentFragment?.let {
                val parentFragmentManager = it.parentFragmentManager
                parentFragmentManager.setFragmentResultListener(BIND_SPACE, viewLifecycleOwner) { requestKey, bundle ->
                    if (activity == null || activity!!.isFinishing()) {
                        return@setFragmentResultListener
                    }
                    val spaceId = bundle.getString(BIND_SPACE_ID)
                    spaceId?.let {
                        deviceConnectedViewModel!!.bindSpace(it)
                    }
                    // Clears the result on the same manager the listener was registered on.
                    parentFragment?.let {
                        it.parentFragmentManager.clearFragmentResult(requestKey)
                    }
                }
            }
        }
        val context = requireContext()
        // The view is built in code rather than from a layout file; all content comes from the
        // composition below.
        return ComposeView(context).apply {
            setContent {
                // observeAsState triggers a redraw whenever either stream emits a new value.
                val deviceConnectedInfo = deviceConnectedViewModel.deviceConnectedInfoData.observeAsState().value
                val deviceVolumeData = deviceConnectedViewModel.deviceVolumeData.observeAsState().value
                // Nothing is drawn until both streams have emitted at least once, so ContentView
                // never receives null.
                if (deviceConnectedInfo == null || deviceVolumeData == null) return@setContent
                WebexTheme {
                    ContentView(deviceConnectedInfo, deviceVolumeData)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists and is paired with teardown in onDestroyView.
        joinMeetingHelper.initialize()
        // Observers use viewLifecycleOwner, so they are removed with the view and added again on
        // the next onViewCreated.
        deviceConnectedViewModel!!.callFailedEvent.observe(viewLifecycleOwner) {
            // Only a true value counts. The sharing preparation dialog is then hidden, but not if
            // the fragment is no longer attached to an activity.
            if (!it) return@observe
            if (activity == null) return@observe
            sharingHelper.hidePrepareSharingDialog()
        }
        // A true value starts the space binding round trip; the chosen space comes back through
        // the BIND_SPACE listener.
        deviceConnectedViewModel!!.prepareBindSpaceEvent.observe(viewLifecycleOwner) {
            if (!it) return@observe
            openSpace()
        }
        // The emitted value is ignored; each emission starts screen sharing through the helper.
        deviceConnectedViewModel!!.onPrepareShareEvent.observe(viewLifecycleOwner) {
            sharingHelper.startScreenSharing()
        }
        // Each sharing event is passed to the helper exactly as received.
        deviceConnectedViewModel!!.wirelessShareData.observe(viewLifecycleOwner) { startSharingEventData ->
            sharingHelper.handleStartSharingEvent(startSharingEventData)
        }
        // This observer and the camera hint observer below both use the same dismissible
        // information dialog.
        deviceConnectedViewModel!!.onAlertPopupEvent.observe(viewLifecycleOwner) { messageAlert ->
            showAlertPopup(messageAlert)
        }
        deviceConnectedViewModel!!.onCameraLidOpenHint.observe(viewLifecycleOwner) { messageAlert ->
            showAlertPopup(messageAlert)
        }
        // Asks for confirmation before muting. The positive button carries cancelButtonLabel and
        // only closes the dialog. The negative button carries okButtonLabel and calls
        // muteAudioWithoutAlert.
        deviceConnectedViewModel!!.deviecAudioMuteAlert.observe(viewLifecycleOwner) { alert: MessageAlert ->
            WebexAlertDialog.Builder(requireContext())
                .setTitle(alert.title)
                .setMessage(alert.message)
                .setPositiveButton(alert.cancelButtonLabel) { dialog, _ ->
                    dialog.dismiss()
                }
                .setNegativeButton(alert.okButtonLabel) { _, _ ->
                    deviceConnectedViewModel.muteAudioWithoutAlert()
                }
                .create().show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes initialize from onViewCreated; a recreated view initializes the helper again.
        joinMeetingHelper.teardown()
    }

    @Composable
    internal fun ContentView(deviceConnectedInfo: DeviceConnectedSceneInfo, volumeData: DeviceVolumeControlBar) {
        // The close toolbar sits on top and the auto-connect row at the bottom. The main content
        // gets the scaffold's padding so it stays clear of both bars.
        Scaffold(
            topBar = {
                Toolbar()
            },
            bottomBar = {
                BottomBar(deviceConnectedInfo)
            },
            containerColor = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        ) {
            MainContent(deviceConnectedInfo, volumeData, it)
        }
    }

    @Composable
    private fun MainContent(deviceConnectedInfo: DeviceConnectedSceneInfo, volumeData: DeviceVolumeControlBar, paddingValues: PaddingValues) {
        // Portrait and dual-panel layouts stack everything in one centred column. Otherwise two
        // columns are used: device info and call controls on the left, action buttons on the
        // right.
        if (UIUtils.isInPortrait() || UIUtils.isDualPanel()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BookEndTimeBanner(deviceConnectedInfo)
                DeviceImage(deviceConnectedInfo.selectedDeviceInfo.deviceImageType)
                DeviceNameText(deviceConnectedInfo.selectedDeviceInfo.deviceName)
                VolumeBar(volumeData.deviceVolumeLevel, deviceConnectedInfo.avControlInfo.isPremeeting)
                CallControlBar(deviceConnectedInfo)
                ScreenShareButton(deviceConnectedInfo.shareButton)
                OpenMeetingWindow(deviceConnectedInfo.openCallWindowButton)
                BindSpaceButton(deviceConnectedInfo.spaceButton)
                DisconnectText()
            }
        } else {
            // SpaceEvenly puts equal gaps before, between and after the two columns.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // wrapContentWidth makes each column only as wide as its widest child.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .wrapContentWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    BookEndTimeBanner(deviceConnectedInfo)
                    DeviceImage(deviceConnectedInfo.selectedDeviceInfo.deviceImageType)
                    DeviceNameText(deviceConnectedInfo.selectedDeviceInfo.deviceName)
                    VolumeBar(volumeData.deviceVolumeLevel, deviceConnectedInfo.avControlInfo.isPremeeting)
                    CallControlBar(deviceConnectedInfo)
                }
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .wrapContentWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ScreenShareButton(deviceConnectedInfo.shareButton)
                    OpenMeetingWindow(deviceConnectedInfo.openCallWindowButton)
                    BindSpaceButton(deviceConnectedInfo.spaceButton)
                    DisconnectText()
                }
            }
        }
    }

    @Composable
    private fun Toolbar() {
        // remember(this) keeps one click lambda per fragment instance, so recomposition does not
        // create a new one.
        Toolbar(
            navigationIconRes = R.drawable.ic_cancel_24,
            onNavigate = remember(this) {
                {
                    // On medium or expanded devices, closing dismisses the parent's dialog when
                    // the parent is a DeviceRouterFragment. With any other parent, the close icon
                    // does nothing.
                    if (OSUtils.isMediumOrExpandedDevice(context)) {
                        if (parentFragment is DeviceRouterFragment) {
                            (parentFragment as DeviceRouterFragment).dismissDialog()
                        }
                    } else {
                        // On compact devices, closing pops this screen off the navigation back
                        // stack.
                        popBackStack()
                    }
                }
            }
        )
    }

    @Composable
    internal fun BottomBar(deviceConnectedInfo: DeviceConnectedSceneInfo) {
        // The auto-connect label is placed on the left and the switch on the right.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AutoConnectText(deviceConnectedInfo.autoConnectText)
            // A null autoConnectButton, or any state other than On, shows the switch as off.
            AutoConnectToggle(deviceConnectedInfo.autoConnectButton?.buttonState == ButtonState.On)
        }
    }

    @Composable
    private fun BookEndTimeBanner(deviceConnectedInfo: DeviceConnectedSceneInfo) {
        // Comparing with false shows the banner only when the label exists and is not hidden; a
        // null label hides the banner.
        if (deviceConnectedInfo.bookEndTimeLabel?.isHidden == false) {
            // The banner's button shows logoutButton's text, and clicking it opens the sign-out
            // confirmation.
            WebexBanner.AnnouncementBanner(
                modifier = Modifier.padding(bottom = 20.dp),
                label = deviceConnectedInfo.bookEndTimeLabel.text,
                showButton = true,
                buttonText = deviceConnectedInfo.logoutButton.text,
                onButtonClick = remember(this) {
                    { showSignOutDialog() }
                }
            )
        }
    }

    private fun showSignOutDialog() {
        // A detached fragment has no context, so no dialog is shown.
        if (context == null) {
            return
        }
        // The message is read from the view model at click time, not taken from the values the
        // composition last drew.
        val message: String = deviceConnectedViewModel!!.getDeviceConnectedInfo().logoutAlertMessage
        // Confirming calls stopHotdesking; cancelling only closes the dialog.
        WebexAlertDialog.Builder(requireContext())
            .setTitle(string.LS_Signout)
            .setMessage(message)
            .setPositiveButton(string.LS_Signout) { _: DialogInterface?, _: Int -> deviceConnectedViewModel!!.stopHotdesking() }
            .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            .create()
            .show()
    }

    @Composable
    private fun AutoConnectText(autoConnectText: String) {
        WebexText.PrimaryText(
            text = autoConnectText,
            modifier = Modifier.padding(start = 20.dp),
            fontSize = FontSize.LARGE
        )
    }

    @Composable
    private fun AutoConnectToggle(isOn: Boolean) {
        // isOn sets the local state only on first composition. After that, the switch shows the
        // local value, and each toggle updates it immediately.
        val isChecked = remember { mutableStateOf(isOn) }
        WebexSwitch.PrimarySwitch(
            checked = isChecked.value,
            onCheckChanged = remember(this) {
                {
                    isChecked.value = it
                    // Each toggle also passes the new checked value to setAlwaysUltrasoundPair.
                    deviceConnectedViewModel!!.setAlwaysUltrasoundPair(it)
                }
            },
            modifier = Modifier.padding(end = 8.dp)
        )
    }

    @Composable
    private fun DeviceImage(deviceImageType: DeviceImageType) {
        // DeviceProductInfo picks the drawable from the image type. The null content description
        // marks the image as decorative; the device name appears as text below it.
        Image(
            painter = painterResource(DeviceProductInfo.getDeviceImageResource(deviceImageType)),
            contentDescription = null,
            modifier = Modifier
                .size(220.dp, 96.dp)
                .padding(bottom = 20.dp)
        )
    }

    @Composable
    private fun DeviceNameText(deviceName: String) {
        WebexText.PrimaryText(
            text = deviceName,
            fontSize = FontSize.XLARGE,
            isBold = true
        )
    }

    @Composable
    private fun VolumeLowerImage() {
        // A 60 dp tap target with the Button role, so accessibility services announce it with its
        // description. Each tap calls decreaseVolumeLevel.
        Image(
            painter = painterResource(R.drawable.ic_volume_lower),
            contentDescription = stringResource(id = R.string.device_panel_volume_down_button_acc),
            modifier = Modifier
                .size(60.dp, 60.dp)
                .clickable(
                    enabled = true,
                    role = Role.Button,
                    onClick = remember(this) {
                        {
                            deviceConnectedViewModel!!.decreaseVolumeLevel()
                        }
                    }
                )
        )
    }

    @Composable
    private fun VolumeHigherImage() {
        // Mirrors the lower-volume button; each tap calls increaseVolumeLevel.
        Image(
            painter = painterResource(R.drawable.ic_volume_higher),
            contentDescription = stringResource(id = R.string.device_panel_volume_up_button_acc),
            modifier = Modifier
                .size(60.dp, 60.dp)
                .clickable(
                    enabled = true,
                    role = Role.Button,
                    onClick = remember(this) {
                        {
                            deviceConnectedViewModel!!.increaseVolumeLevel()
                        }
                    }
                )
        )
    }

    @Composable
    private fun VolumeSlider(level: Int) {
        // Overwritten with the device level on every recomposition, so it always holds the latest
        // reported value.
        val currentLevel = remember { mutableStateOf(0) }
        currentLevel.value = level
        // sliderPosition holds the user's drag value. lastSelectedLevel holds the device level
        // seen when the last drag ended; it starts at -1 so the first draw shows the device level.
        val sliderPosition = remember { mutableStateOf(0f) }
        val lastSelectedLevel = remember { mutableStateOf(-1) }
        // make sure the slider is not trying to trigger any update when user is actively dragging the slider
        val needsUpdate = remember { mutableStateOf(false) }

        // Values run from 0 to 100. On release the value is truncated with toInt, so a release at
        // 72.9 sends 72.
        var valueRange = 0f..100f

        val colors = SliderDefaults.colors(
            thumbColor = webexColors.sliderColors.sliderThumbBackground,
            activeTrackColor = webexColors.sliderColors.sliderThumbBackground,
            inactiveTrackColor = webexColors.sliderColors.sliderInactiveTrack
        )

        Slider(
            value = if (!needsUpdate.value && currentLevel.value != lastSelectedLevel.value) currentLevel.value.toFloat() else sliderPosition.value,
            onValueChange = remember {
                {
                    sliderPosition.value = it
                    // Marks a drag in progress, so the shown value follows the finger rather than
                    // the device level.
                    needsUpdate.value = true
                }
            },
            modifier = Modifier
                .size(194.dp, 0.dp)
                .padding(start = 8.dp, end = 8.dp),
            valueRange = valueRange,
            onValueChangeFinished = remember(this) {
                {
                    // The order matters. Clearing the flag and recording the current device level
                    // before sending lets the check above hold the thumb at the release point
                    // until the device reports a different level.
                    needsUpdate.value = false
                    lastSelectedLevel.value = currentLevel.value
                    deviceConnectedViewModel!!.setVolumeLevel(sliderPosition.value.toInt())
                }
            },
            colors = colors
        )
    }

    @Composable
    private fun VolumeBar(level: Int, showBar: Boolean) {
        // Vertical padding applies only to the single-column layout; the landscape column gets
        // none.
        val paddingModifier = if (UIUtils.isInPortrait() || UIUtils.isDualPanel()) {
            PaddingValues(top = 20.dp, bottom = 20.dp)
        } else {
            PaddingValues()
        }

        // Callers pass isPremeeting, so this row appears only before a meeting. During a meeting,
        // the speaker button in CallControlBar is shown instead.
        if (!showBar) {
            return
        }

        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(paddingModifier)
                .testTag("volume_bar"),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            VolumeLowerImage()
            VolumeSlider(level)
            VolumeHigherImage()
        }
    }

    @Composable
    private fun CallControlBar(callInfo: DeviceConnectedSceneInfo) {
        Row(
            modifier = Modifier.testTag("call_control_bar"),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Each mute control is drawn only when its button exists and is not hidden. The
            // speaker button depends only on isInmeeting.
            val avControlInfo = callInfo.avControlInfo
            avControlInfo.audioMuteButton?.let {
                // return@let leaves only this block, so the controls after it are still drawn.
                if (it.isHidden) {
                    return@let
                }
                // The On state shows the microphone-on icon; any other state shows the muted icon.
                if (it.buttonState == ButtonState.On) {
                    MuteAudioButton()
                } else {
                    UnMuteAudioButton()
                }
            }

            if (avControlInfo.isInmeeting) {
                AdjustCallVolumeButton()
            }

            avControlInfo.videoMuteButton?.let {
                if (it.isHidden) {
                    return@let
                }
                // Same rule for video: On shows the camera-on icon, and anything else shows the
                // muted camera.
                if (it.buttonState == ButtonState.On) {
                    MuteVideoButton()
                } else {
                    UnMuteVideoButton()
                }
            }
        }
    }

    @Composable
    private fun MuteAudioButton() {
        // Shown when the audio button's state is On; a click calls muteAudio.
        WebexButton.SecondaryOutlinedImageButton(
            onClick = remember(this) {
                {
                    deviceConnectedViewModel!!.muteAudio()
                }
            },
            icon = R.drawable.ic_audio_microphone_on_bold,
            modifier = Modifier.padding(12.dp),
            size = WebexIconButtonSize.X_LARGE
        )
    }

    @Composable
    private fun UnMuteAudioButton() {
        // Uses the same click action as MuteAudioButton, muteAudio; only the icon differs.
        WebexButton.SecondaryOutlinedImageButton(
            onClick = remember(this) {
                {
                    deviceConnectedViewModel!!.muteAudio()
                }
            },
            icon = R.drawable.ic_microphone_muted_bold,
            modifier = Modifier.padding(12.dp),
            size = WebexIconButtonSize.X_LARGE
        )
    }

    @Composable
    private fun MuteVideoButton() {
        // Has no start padding; the button before it already adds 12 dp on its end side.
        WebexButton.SecondaryOutlinedImageButton(
            onClick = remember(this) {
                {
                    deviceConnectedViewModel!!.muteVideo()
                }
            },
            icon = R.drawable.ic_camera_on_bold,
            modifier = Modifier.padding(
                top = 12.dp,
                bottom = 12.dp,
                end = 12.dp
            ),
            size = WebexIconButtonSize.X_LARGE
        )
    }

    @Composable
    private fun UnMuteVideoButton() {
        // Uses the same click action as MuteVideoButton, muteVideo; only the muted camera icon
        // differs.
        WebexButton.SecondaryOutlinedImageButton(
            onClick = remember(this) {
                {
                    deviceConnectedViewModel!!.muteVideo()
                }
            },
            icon = R.drawable.ic_camera_muted_bold,
            modifier = Modifier.padding(
                top = 12.dp,
                bottom = 12.dp,
                end = 12.dp
            ),
            size = WebexIconButtonSize.X_LARGE
        )
    }

    @Composable
    private fun AdjustCallVolumeButton() {
        // Holds the button's position and size in root coordinates, refreshed on every layout
        // pass, so a click anchors the popup to the button's current place.
        var xPosition by remember { mutableStateOf(0) }
        var yPosition by remember { mutableStateOf(0) }
        var width by remember { mutableStateOf(0) }
        var height by remember { mutableStateOf(0) }
        WebexButton.SecondaryOutlinedImageButton(
            onClick = {
                val view = view
                if (view != null) {
                    showVolumePopupView(view, xPosition, yPosition, width, height)
                }
            },
            icon = R.drawable.ic_speaker_bold,
            modifier = Modifier
                .padding(
                    top = 12.dp,
                    bottom = 12.dp,
                    end = 12.dp
                )
                .onGloballyPositioned {
                    // positionInRoot is relative to the Compose root, and the size is in pixels.
                    xPosition = it.positionInRoot().x.toInt()
                    yPosition = it.positionInRoot().y.toInt()
                    width = it.size.width
                    height = it.size.height
                },
            size = WebexIconButtonSize.X_LARGE
        )
    }

    private fun showVolumePopupView(targetView: View, xPosition: Int, yPosition: Int, width: Int, height: Int) {
        // A detached fragment has no context, so the popup is skipped.
        if (context == null) {
            return
        }
        // A new popup is built on every click. It gets this fragment's view model, so it acts on
        // the same device state as the panel.
        val popupWindow = DeviceVolumeControlPopupWindow(requireContext(), deviceConnectedViewModel)
        popupWindow.showAboveOf(targetView, xPosition, yPosition, width, height)
        popupWindow.setOnDismissListener({})
    }

    @Composable
    private fun ScreenShareButton(shareButton: Button) {
        // A hidden button draws nothing, and that return leaves ScreenShareButton entirely. On
        // shows the primary start button; any other state shows the cancel-style stop button; both
        // use the model's text.
        shareButton?.let {
            if (it.isHidden) {
                return
            }
            if (it.buttonState == ButtonState.On) {
                StartShareScreenButton(it.text)
            } else {
                StopShareScreenButton(it.text)
            }
        }
    }

    @Composable
    private fun StartShareScreenButton(text: String) {
        WebexButton.PrimaryButton(
            onClick = remember(this) {
                {
                    // Clicking the start button calls toggleShare.
                    deviceConnectedViewModel!!.toggleShare()
                }
            },
            modifier = Modifier
                .size(220.dp, 60.dp)
                .padding(bottom = 20.dp),
            text = text
        )
    }

    @Composable
    private fun StopShareScreenButton(text: String) {
        WebexButton.CancelButton(
            onClick = remember(this) {
                {
                    // One click first stops the wireless share in the view model, then stops the
                    // screen-share foreground service.
                    deviceConnectedViewModel!!.stopWirelessShare()
                    ScreenShareForegroundService.stopScreenShareForegroundService()
                }
            },
            modifier = Modifier
                .size(220.dp, 60.dp)
                .padding(bottom = 20.dp),
            text = (text),
            size = WebexButtonSize.MEDIUM,
        )
    }

    @Composable
    private fun BindSpaceButton(spaceButton: Button) {
        // A hidden space button draws nothing. Otherwise, the outlined button shows the model's
        // text and calls toggleSpace when clicked.
        spaceButton?.let {
            if (it.isHidden) {
                return
            }
            OpenSpaceButton(spaceButton.text)
        }
    }

    @Composable
    private fun OpenSpaceButton(text: String) {
        WebexButton.SecondaryOutlinedButton(
            onClick = remember(this) {
                {
                    deviceConnectedViewModel!!.toggleSpace()
                }
            },
            modifier = Modifier
                .size(220.dp, 60.dp)
                .padding(bottom = 20.dp),
            text = (text)
        )
    }

    @Composable
    private fun OpenMeetingWindow(joinMeetingButton: Button) {
        // No button is drawn when joinMeetingButton is null or hidden.
        if (joinMeetingButton == null || joinMeetingButton.isHidden) {
            return
        }
        WebexButton.PrimaryButton(
            onClick = remember(this) {
                {
                    // The joinable call id is read at click time, so the current call on the
                    // paired device is used.
                    val callId = deviceConnectedViewModel!!.getJoinableCallIdOnPairedDevice()
                    val params = RequestJoinMeetingParams(
                        value = callId,
                        callOrigin = "DevicePanelButton"
                    )
                    // JoinMeetingHelper gets the first chance, with the origin
                    // "DevicePanelButton". Only when it reports the request unhandled does the
                    // fragment log, join through the view model and open InCallActivity.
                    if (!joinMeetingHelper.handleJoinMeeting(params).handled()) {
                        TeamsLogger.info("JoinMeeting", "not handled by JoinMeetingHelper")
                        deviceConnectedViewModel.joinCall()
                        context?.let {
                            // The call id is read again here rather than reusing callId from
                            // above.
                            InCallActivity.start(it, deviceConnectedViewModel.getJoinableCallIdOnPairedDevice())
                        }
                    }
                }
            },
            modifier = Modifier
                .size(220.dp, 60.dp)
                .padding(bottom = 20.dp),
            text = (joinMeetingButton.text)
        )
    }

    private fun openSpace() {
        // Must match the branch in onCreateView. On medium or expanded devices the dialog goes on
        // childFragmentManager, where the BIND_SPACE listener was registered.
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            SearchFragment.newInstance(
                searchActions = SearchViewModel.SearchActions.BIND_TO_SPACE.ordinal
            ).show(childFragmentManager, "SEARCH_FRAGMENT_DIALOG")
        } else {
            // Single-top launch keeps repeated events from stacking several search screens.
            val navOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .build()
            val bundle = Bundle()
            // The search action is passed as an enum ordinal under "SEARCH_ACTION", so the
            // receiving screen must read the int back with the same enum order.
            bundle.putInt("SEARCH_ACTION", SearchViewModel.SearchActions.BIND_TO_SPACE.ordinal)
            findNavController().navigateOrCatch(R.id.searchListFragment, bundle, navOptions)
        }
    }

    @Composable
    private fun DisconnectText() {
        WebexButton.GhostCancelButton(
            onClick = remember(this) {
                {
                    // The ghost-style button calls disconnectDevice.
                    deviceConnectedViewModel!!.disconnectDevice()
                }
            },
            modifier = Modifier.padding(top = 30.dp),
            text = (stringResource(string.LS_Disconnect)),
            size = WebexButtonSize.LARGE
        )
    }

    private fun showAlertPopup(messageAlert: MessageAlert) {
        // An information dialog with a single OK button; the back key or a tap outside also closes
        // it.
        val dialog = WebexAlertDialog.Builder(requireContext())
            .setTitle(messageAlert.title)
            .setMessage(messageAlert.message)
            .setCancelable(true)
            .setNegativeButton(R.string.ok, null)
            .create()

        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    @Preview
    @Composable
    fun Preview() {
        // Sample data for the design preview. isPremeeting is true so the volume bar appears, and
        // both mute buttons are visible with their state left at Button's default.
        WebexTeamsTheme(themeType = ThemeType.DARK) {
            val deviceConnectedInfo = DeviceConnectedSceneInfo().apply {
                selectedDeviceInfo = AuxiliaryDeviceInfo().apply {
                    deviceId = "12345"
                    deviceName = "test device"
                    deviceImageType = DeviceImageType.DeskPro
                }
                avControlInfo.apply {
                    isPremeeting = true
                    audioMuteButton = Button().apply { isHidden = false }
                    videoMuteButton = Button().apply { isHidden = false }
                }
                shareButton = Button().apply {
                    text = "Start Share"
                    // Off draws StopShareScreenButton even though the text reads "Start Share",
                    // because only On selects the start button.
                    buttonState = ButtonState.Off
                    isHidden = false
                }
                adminSettingsModifiedWarningInfo.warningText.apply {
                    text =
                        "Your device pairing settings have been modified by your administrator, to find out, go to Settings."
                    isHidden = false
                }
            }
            val volumeData = DeviceVolumeControlBar().apply {
                // A level of 50 puts the thumb at the middle of the 0 to 100 range.
                deviceVolumeLevel = 50
            }
            ContentView(deviceConnectedInfo, volumeData)
        }
    }

    @Preview
    @Composable
    fun PreviewLandscape() {
        // Same data as Preview except the share state. Whether one or two columns are drawn
        // depends on UIUtils at preview time.
        WebexTeamsTheme(themeType = ThemeType.DARK) {
            val deviceConnectedInfo = DeviceConnectedSceneInfo().apply {
                selectedDeviceInfo = AuxiliaryDeviceInfo().apply {
                    deviceId = "12345"
                    deviceName = "test device"
                    deviceImageType = DeviceImageType.DeskPro
                }
                avControlInfo.apply {
                    isPremeeting = true
                    audioMuteButton = Button().apply { isHidden = false }
                    videoMuteButton = Button().apply { isHidden = false }
                }
                shareButton = Button().apply {
                    text = "Start Share"
                    // On draws StartShareScreenButton with the primary style.
                    buttonState = ButtonState.On
                    isHidden = false
                }
                adminSettingsModifiedWarningInfo.warningText.apply {
                    text =
                        "Your device pairing settings have been modified by your administrator, to find out, go to Settings."
                    isHidden = false
                }
            }
            val volumeData = DeviceVolumeControlBar().apply {
                deviceVolumeLevel = 50
            }
            ContentView(deviceConnectedInfo, volumeData)
        }
    }

    companion object {
        /**
         * The request key shared by the search result and the listeners in onCreateView.
         */
        const val BIND_SPACE = "bind_space"
        /**
         * The bundle key under which the search result carries the chosen space id.
         */
        const val BIND_SPACE_ID = "bind_space_id"
    }
}
