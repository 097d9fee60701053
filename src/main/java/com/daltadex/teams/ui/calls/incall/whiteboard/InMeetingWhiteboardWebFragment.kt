/*
 * Hosts the whiteboard web view inside an active call, bound to the call named by the "callId"
 * fragment argument. onCreateView reads that id before anything reads callingViewModel, whose lazy
 * lookup through CallManager captures it, so that order must hold. onViewCreated wires the
 * toolbar, reload and mute clicks and observes call info, control-bar visibility, the speaking
 * bubble and the watermark, while collapsing the call's group for sharing and pushing
 * status-indicator and caption margins to the parent. onDestroyView undoes the collapse and resets
 * both margins, and onStart/onStop switch the parent's interception of audio-only mode on and off.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.DeviceSceneOrigin
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentWhiteboardInMeetingBinding
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.needDraw
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.LayoutMarginInfo
import com.daltadex.teams.ui.calls.incall.LayoutViewType
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.calls.incall.videolayout.LayoutMargin
import com.daltadex.teams.ui.whiteboard.BaseWhiteboardWebFragment
import com.daltadex.teams.ui.whiteboard.WhiteboardCallOrigin
import com.daltadex.teams.ui.whiteboard.WhiteboardStarterViewModel
import com.daltadex.teams.ui.widget.WatermarkDrawable
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getDp
import com.daltadex.teams.wrapper.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class InMeetingWhiteboardWebFragment : BaseWhiteboardWebFragment() {

    /**
     * Set in onAttach only when the parent fragment implements ParentFragmentCallback; otherwise
     * it stays null and every parent call below is skipped.
     */
    private var parentFragmentCallback: ParentFragmentCallback? = null
    /**
     * Stays empty until onCreateView reads the arguments, and a missing argument also leaves it as
     * "".
     */
    private var callId: String = ""

    private val callManager: CallManager by inject()
    /**
     * Resolved on first read and fixed afterwards, so any read before callId is assigned would
     * bind the view model for the empty id.
     */
    private val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(callId)
    }
    private val videoLayoutViewModel by lazy {
        callingViewModel.mediaLayoutViewModel
    }

    private lateinit var binding: FragmentWhiteboardInMeetingBinding

    override val whiteboardStarterViewModel: WhiteboardStarterViewModel by activityViewModel()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragmentCallback = parentFragment as? ParentFragmentCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = FragmentWhiteboardInMeetingBinding.inflate(inflater, container, false)
        // Must run before any use of callingViewModel or videoLayoutViewModel, since their lazy
        // initializers capture callId at first read.
        callId = requireArguments().getString("callId", "")
        whiteboardStarterViewModel.initialize(NULL_UUID.toString(), callId, WhiteboardCallOrigin.CallView)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.whiteboardWebLayout.showMaximizeButton(false)

        binding.toolBar.setNavigationOnClickListener { handleBackPressed() }

        binding.reloadWhiteboard.setOnClickListener { whiteboardStarterViewModel.reloadWhiteboard() }

        binding.callMuteButton.setOnClickListener {
            callingViewModel.callControlAction(ButtonControlType.AudioMuted)
        }

        // Each time the call's control bar turns visible it is toggled hidden again, keeping it
        // out of the way while the whiteboard is shown.
        callingViewModel.isCallControlBarVisible().observe(viewLifecycleOwner) { isCallControlBarVisible ->
            if (isCallControlBarVisible) hideCallControlBar()
        }

        videoLayoutViewModel.speakingBubbleLiveData.observe(viewLifecycleOwner) { displayInfo ->
            binding.title.isInvisible = displayInfo.displayName.isNotEmpty()
        }

        initializeAudioStatus()
        updateLayoutMargin()
    }

    override fun onStart() {
        super.onStart()
        parentFragmentCallback?.interceptSwitchToAudioOnlyMode(true)
    }

    override fun onStop() {
        super.onStop()
        parentFragmentCallback?.interceptSwitchToAudioOnlyMode(false)
    }

    override fun onDestroyView() {
        // Undoes the collapse made in initializeAudioStatus; the margins are reset with zero
        // values after super, so the action-bar height is not read.
        updateGroupCollapse(false)
        super.onDestroyView()
        updateLayoutMargin(true)
    }

    private fun updateGroupCollapse(isCollapse: Boolean) {
        callingViewModel.updateGroupCollapseForShare(isCollapse)
    }

    private fun hideCallControlBar() {
        // Rechecks the current value because TOGGLE flips the bar, and sending it while the bar is
        // already hidden would show it.
        if (callingViewModel.isCallControlBarVisible().value == true) {
            parentFragmentCallback?.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
            updateLayoutMargin()
        }
    }

    private fun updateLayoutMargin(reset: Boolean = false) {
        updateIndicatorMargin(reset)
        updateClosedCaptionMargin(reset)
    }

    private fun updateIndicatorMargin(isRemove: Boolean) {
        // The top value is the action-bar height so the indicator sits below this fragment's
        // toolbar; it is 0 on reset.
        val margin = LayoutMarginInfo(LayoutViewType.STATUS_INDICATOR, LayoutMargin(0, if (isRemove) 0 else UIUtils.getActionBarHeight(requireContext())))
        parentFragmentCallback?.updateLayoutViewMargin(margin)
    }

    private fun updateClosedCaptionMargin(isRemove: Boolean) {
        // Only the last margin argument changes: 60 dp to clear the mute controls, or 0 on reset.
        val closedCaptionMargin = LayoutMarginInfo(LayoutViewType.CLOSED_CAPTION, LayoutMargin(0, 0, 0, if (isRemove) 0 else getDp(60)))
        parentFragmentCallback?.updateLayoutViewMargin(closedCaptionMargin)
    }

    private fun initializeAudioStatus() {
        callingViewModel.getCallInfo().observe(viewLifecycleOwner) { callInfo ->
            handleCallInfoUpdate(callInfo)
        }
        callingViewModel.watermarkInfoLiveData.observe(viewLifecycleOwner) {
            binding.whiteboardWebLayout.foreground = if (it.needDraw) WatermarkDrawable(it) else null
        }
        // Runs once per view creation, paired with updateGroupCollapse(false) in onDestroyView.
        updateGroupCollapse(true)
    }

    private fun handleCallInfoUpdate(callInfo: CallInfo) {
        // Without an AudioMuted button the whole update is skipped and the views keep their
        // previous state.
        val callControlButton = callInfo.callControlButtons.find {
            it.buttonControlType == ButtonControlType.AudioMuted
        } ?: return
        // The container shows only if the button is not hidden, audio recording permission is held
        // and the state is not ConnectAudio; for example a visible button in state On with
        // permission shows the container with the button selected.
        val isShow = !callControlButton.isHidden && permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)
            && callControlButton.buttonState != ButtonState.ConnectAudio
        binding.callMuteButtonContainer.isVisible = isShow
        binding.callMuteButton.isVisible = !callControlButton.isHidden
        binding.callMuteButton.isEnabled = callControlButton.isEnabled
        binding.callMuteButton.isSelected = callControlButton.buttonState == ButtonState.On
        binding.callMuteButton.tag = callControlButton.buttonState == ButtonState.ConnectAudio
        // Selected means the state is On; when that button is disabled the hard-mute indicator
        // keeps whatever visibility it had before.
        if (binding.callMuteButton.isSelected) {
            if (binding.callMuteButton.isEnabled) {
                binding.hardMuteIndicator.isVisible = callInfo.isDisallowUnmute
            }
            binding.callMuteButton.contentDescription = resources.getString(R.string.LS_Unmute)
            binding.musicModeIcon.isVisible = false
        } else {
            binding.callMuteButton.contentDescription = resources.getString(R.string.LS_Mute)
            // The music-mode icon appears only while the state is not On, the call is not on a
            // paired device and the setting is enabled.
            binding.musicModeIcon.isVisible = !callingViewModel.isPairedDevice() && mobileSettingsViewModel.isMusicModeConfigEnabled
            binding.hardMuteIndicator.isVisible = false
        }
    }

    override fun handleBackPressed() {
        // Returns early once detached, so binding and the view models are not touched after the
        // fragment leaves its host.
        if (!isAdded) return
        binding.whiteboardWebLayout.requestFocus()
        whiteboardStarterViewModel.minimizeContentView()
        // Clears the call's whiteboard state after the starter view model minimizes the content
        // view.
        callingViewModel.updateWhiteboardState(false)
    }

    override fun navigateToDeviceRouter(id: WhiteboardHubItemID) {
        parentFragmentCallback?.openDeviceRouter(id.boardId, DeviceSceneOrigin.WhiteboardHub)
    }

    override fun displayShareWhiteboardScreen(id: WhiteboardHubItemID) {
        parentFragmentCallback?.openWhiteboardShareToPeopleFragment(
            whiteboardStarterViewModel.currentSession?.sessionId.toUuid(),
            id
        )
    }

    override fun updateWhiteboardTitle() {
        // Falls back to an empty title when there is no current session.
        whiteboardName = whiteboardStarterViewModel.currentSession?.getBoardName() ?: ""
        binding.title.text = whiteboardName
    }
}
