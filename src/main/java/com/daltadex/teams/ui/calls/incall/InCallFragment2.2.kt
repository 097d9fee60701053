package com.daltadex.teams.ui.calls.incall

import android.graphics.Paint
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.cisco.spark.android.util.Toaster
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallNotificationType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuBottomSheetListener
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils

class InCallFragment2 : Fragment(), MoreMenuBottomSheetListener {

    private lateinit var callId: String

    // Wires the view models' live data and the views' listeners to their handlers.
    private fun setupUI() {
        callManager.callIdsLiveData.observe(viewLifecycleOwner) {
            // A single call fills the screen with no toolbar margin and keeps the options menu.
            // Several calls show this one as an inset card with rounded background and no options
            // menu.
            if (callManager.callIdList.size == 1) {
                ViewUtils.updateMargin(binding.toolbar, 0, 0, 0, 0)
                binding.constraintLayoutContainer.background = ContextCompat.getDrawable(requireContext(), R.color.in_call_background_color)
                setHasOptionsMenu(true)
            } else {
                val margin = resources.getDimension(R.dimen.call_list_incall_toolbar_margin).toInt()
                ViewUtils.updateMargin(
                    binding.toolbar,
                    margin,
                    margin,
                    margin,
                    0
                )
                binding.constraintLayoutContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_border_call_list__active_card_bg)
                setHasOptionsMenu(false)
            }
            // Runs on every call-list change, after the options-menu flag is set, so the toolbar
            // matches the current single or multi-call layout.
            setupToolbar()
        }

        setMusicModeIconState()

        binding.inCallFilmstrip.onFilmStripClicked(object : FilmStripClickedListener { override fun onClick() { startNavigation(NavigationTo.CallingRosterFragment) } })

        binding.callVideoLayout.setup(callId, coreFramework, callingViewModel, avatarViewModel, mobileSettingsViewModel)
        binding.localSelfVideoView.setup(callId, coreFramework, callingViewModel)

        callingViewModel.callInfo.observe(viewLifecycleOwner) {
            handleCallInfoUpdate(it)
        }

        callingViewModel.mediaInfo.observe(viewLifecycleOwner) {
            handleMediaInfoUpdate(it)
        }

        callingViewModel.mediaStreamsInfo.observe(viewLifecycleOwner) {
            setFilmstripParticipants(it)
        }

        setupCallControlButtons()

        callingViewModel.callEndInfo.observe(viewLifecycleOwner) {
            handleEndCallNotification(it)
        }

        callingViewModel.callNotificationData.observe(viewLifecycleOwner) { notification ->
            if (notification.message.isNotEmpty()) {
                Toaster.showLongAtCenter(
                    context?.applicationContext,
                    notification.message
                )
            }
        }
        (closedCaptionViewModel.transcriptionData as LiveData<String>).observe(viewLifecycleOwner) {
            binding.closedCaptionsLayout.updateTranscription(it)
        }
        binding.escalationLayout.escalationJoinNow.setOnClickListener {
            TeamsLogger.debug("join escalate meeting with callId: $callId")
            callingViewModel.escalationJoinNowAction()
        }
        callingViewModel.escalationInviteLiveData.observe(viewLifecycleOwner) { notification ->
            if (notification.notificationType == CallNotificationType.EscalateCallToMeetingTopBarAlert) {
                binding.escalationLayout.escalationInviteContainer.visibility = View.VISIBLE
                binding.escalationLayout.escalationInviteText.text = callingViewModel.escalationTopBarAlertContext
                // OR keeps the existing paint flags and only adds the underline.
                binding.escalationLayout.escalationJoinNow.paintFlags = binding.escalationLayout.escalationJoinNow.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else if (notification.notificationType == CallNotificationType.DismissEscalateCallToMeetingTopBarAlert) {
                binding.escalationLayout.escalationInviteContainer.visibility = View.GONE
            }
        }
        callingViewModel.callAnnotateEnabled.observe(viewLifecycleOwner) {
            binding.callVideoLayout.setupAnnotateShareButton(it)
        }
        callingViewModel.cameraSwapEnabled.observe(viewLifecycleOwner) {
            binding.localSelfVideoView.setCameraSwitchEnabled(it)
        }
        callingViewModel.voiceLevel.observe(viewLifecycleOwner) {
            // In audio-only mode the level goes to the audio-only layout. Otherwise it goes to the
            // control bar's mute button.
            if (callingViewModel.callInfo.value?.isAudioOnlyMode == true) {
                if (binding.audioOnlyModeLayout.findViewById<ImageButton>(R.id.muteButton).isSelected) {
                    // If selected, mute local by user.
                    updateAudioMuteButton()
                } else {
                    binding.audioOnlyModeLayout.setAudioLevel(it.toInt())
                }
            } else {
                // While muted, or while the volume button is shown, the button keeps the mute
                // state instead of following the voice level.
                if (binding.callControlBar.callMuteButton.isSelected || binding.callControlBar.callVolumeButton.visibility == View.VISIBLE) {
                    // If selected, mute local by user.
                    updateAudioMuteButton()
                } else {
                    updateMuteButtonByLevel(it)
                }
            }
        }

        binding.callVideoLayout.setAnnotateShareListener(AnnotateShareListener(this))
        binding.callVideoLayout.setVideoViewEventListener {
            // SHOW always reveals the controls. Any other event flips their visibility.
            if (it == CallVideoLayout2.ControlBarEvent.SHOW) showCallControls() else toggleCallControls()
        }
        binding.resumeButton.setOnClickListener {
            // The action is picked by comparing the label with the localized string, so the label
            // must be set from that same resource for Resume to be sent.
            if (binding.resumeButton.text == getString(R.string.resume_call)) {
                callingViewModel.callControlAction(ButtonControlType.Resume)
            } else {
                callingViewModel.callControlAction(ButtonControlType.Retrieve)
            }
        }
        binding.touchSwitcher.setOnSwitchListener {
            callingViewModel.switchAudioOnlyMode(it)
            // Entering audio-only mode darkens the status and navigation bars. Leaving restores
            // them, so both branches must stay paired.
            if (it) {
                binding.audioOnlyModeLayout.showMuteToast(R.string.mute_all_video)
                binding.audioOnlyModeLayout.showIllustration()
                UIUtils.setDarkStatusAndNavigationBar(requireActivity())
            } else {
                UIUtils.restoreStatusAndNavigationBar(requireActivity())
            }
        }
        binding.audioOnlyModeLayout.setOnMuteButtonClickListener {
            handleAudioMute()
        }
        binding.audioOnlyModeLayout.findViewById<AppCompatButton>(R.id.leaveMeeting).setOnClickListener { endMeeting() }
    }

    private fun setMusicModeIconState() {
        // On a paired device the music-mode icon stays hidden whatever the config says. It is set
        // once here, not observed.
        if (callingViewModel.isPairedDevice()) {
            binding.callControlBar.musicModeIcon.visibility = View.GONE
        } else {
            binding.callControlBar.musicModeIcon.visibility = if (mobileSettingsViewModel.isMusicModeConfigEnabled()) View.VISIBLE else View.GONE
        }
    }
}
