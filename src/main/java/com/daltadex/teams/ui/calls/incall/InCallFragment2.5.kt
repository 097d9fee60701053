package com.daltadex.teams.ui.calls.incall

import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallAssociationButton
import com.daltadex.scf.commonhead.models.CallAssociationButtonType
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.MediaStream
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.permissions.PermissionsHelper
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuBottomSheetListener

class InCallFragment2 : Fragment(), MoreMenuBottomSheetListener {

    private var volumePopupWindowShowing: Boolean = false
    private var previewPopupWindow: LocalPreviewPopupWindow? = null
    private var shouldAlwaysShowCallControl = false
    private var callControlButtonsVisible = false

    private val hideControlsHandler: Handler = Handler()

    private lateinit var callId: String

    private fun handleAudioMute() {
        if (permissionsHelper.hasMicrophonePermission()) {
            callingViewModel.callControlAction(ButtonControlType.AudioMuted)
        } else {
            // The permission result is matched by request code 11.
            requestPermissions(
                PermissionsHelper.permissionsForMicrophone(),
                11
            )
        }
    }

    private fun startHideCallControlsCountdown() {
        // A null preview popup counts as not showing; while either popup is open the controls are
        // left up with no pending hide.
        if (!volumePopupWindowShowing && previewPopupWindow?.isShowing != true) {
            // Clearing first keeps at most one pending hide, so repeated calls restart the 5
            // second window instead of stacking.
            stopHideCallControlsCountdown()
            hideControlsHandler.postDelayed({ hideCallControls() }, 5000L)
        }
    }

    private fun stopHideCallControlsCountdown() {
        // A null token removes every callback and message posted to this handler, not only the
        // hide runnable.
        hideControlsHandler.removeCallbacksAndMessages(null)
    }

    private fun toggleCallControls() {
        if (callControlButtonsVisible) {
            hideCallControls()
        } else {
            showCallControls()
        }
    }

    private fun showCallControls() {
        if (context == null) {
            TeamsLogger.warn("Context is null. InCallFragment (callID = $callId) seems to be detached from the activity")
            return
        }
        callControlButtonsVisible = true
        binding.toolbar.visibility = View.VISIBLE
        binding.inCallFilmstrip.visibility = if (isFilmstripVisible() && showRosterButton()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.callControlBar.callControlBar.visibility = View.VISIBLE
        startHideCallControlsCountdown()
        updateRecordingIndicator()
        updateVideoMargins(false)
    }

    private fun hideCallControls() {
        if (context == null) {
            TeamsLogger.warn("Context is null. InCallFragment (callID = $callId) seems to be detached from the activity ")
            return
        }
        // Returning here also leaves any pending countdown in place.
        if (shouldAlwaysShowCallControl) {
            TeamsLogger.warn("should always show call control when system accessibility is turned on or call not connected or call is audioOnly ")
            return
        }
        stopHideCallControlsCountdown()
        callControlButtonsVisible = false
        binding.inCallFilmstrip.visibility = View.GONE
        binding.toolbar.visibility = View.GONE
        binding.callControlBar.callControlBar.visibility = View.GONE
        updateRecordingIndicator()
        updateVideoMargins(true)
    }

    private fun updateVideoMargins(isFullScreen: Boolean) {
        // The resources lookups below need an attached context, so a detached fragment returns
        // before touching them.
        if (context == null) {
            TeamsLogger.warn("Context is null. InCallFragment (callID = $callId) seems to be detached from the activity ")
            return
        }
        val totalWidth = binding.callVideoLayout.width
        if (isFullScreen) {
            val topMargin =
                resources.getDimensionPixelSize(R.dimen.incall_callcontrol_margin_bottom)
            val bottomMargin =
                resources.getDimensionPixelSize(R.dimen.incall_callcontrol_margin_bottom)
            // In full screen the video may use the width left beside the control bar, e.g. 1080 -
            // 600 = 480 px.
            val delCallLeftMargin = totalWidth - binding.callControlBar.callControlBar.width
            binding.callVideoLayout.updateVideoMargins(
                isFullScreen,
                topMargin,
                bottomMargin,
                delCallLeftMargin
            )
        } else {
            val topMargin = binding.toolbar.height + binding.inCallFilmstrip.height +
                    resources.getDimensionPixelSize(R.dimen.overlay_video_margin)
            val delCallLeftMargin = resources.getDimensionPixelSize(R.dimen.overlay_video_margin)
            // Bottom margin stacks the overlay margin, the bar height and the bar's own margin,
            // e.g. 16 + 200 + 24 = 240 px.
            var bottomMargin = delCallLeftMargin + (binding.callControlBar.callControlBar.height +
                    resources.getDimensionPixelSize(R.dimen.incall_callcontrol_margin_bottom))
            val rightMargin = totalWidth - binding.callControlBar.callControlBar.width
            // When the space beside the bar is wider than the largest overlay, the overlay fits
            // beside the bar and only needs the bar margin below it.
            if (rightMargin > resources.getDimensionPixelSize(R.dimen.overlay_video_max_size)) {
                bottomMargin =
                    resources.getDimensionPixelSize(R.dimen.incall_callcontrol_margin_bottom)
            }
            binding.callVideoLayout.updateVideoMargins(
                isFullScreen,
                topMargin,
                bottomMargin,
                rightMargin
            )
        }
    }

    private fun setFilmstripParticipants(vmPips: List<MediaStream>?, delta: Boolean = true) {
        TeamsLogger.debug("InCallFragment", "setFilmstripParticipants delta: $delta")
        if (isFilmstripVisible() && showRosterButton()) {
            vmPips?.forEach { TeamsLogger.debug("InCallFragment", "${it.contactId} / ${it.streamType}") }
            // Skip unknown streams and the one already shown as the primary remote video
            val filmstripParticipants = vmPips?.filter {
                it.streamType != MediaStreamType.Unknown && it.contactId != callingViewModel.mediaInfo.value?.primaryRemoteVideo?.contactId
            }?.map { FilmStrip.FilmStripParticipant(it) }
            // An empty list leaves the strip's previous participants and roster untouched.
            if (filmstripParticipants?.isNotEmpty() == true) {
                binding.inCallFilmstrip.setCallParticipants(filmstripParticipants, delta)
                binding.inCallFilmstrip.showRoster(true)
            }
            // The filmstrip follows the toolbar, so it only appears while the call controls are
            // shown.
            binding.inCallFilmstrip.visibility =
                if (binding.toolbar.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        } else {
            binding.inCallFilmstrip.hide()
        }
    }

    private fun isFilmstripVisible(): Boolean {
        val displayState = callingViewModel.callInfo.value?.displayState
        TeamsLogger.debug("ParticipantFilmStrip", displayState.toString())
        // Only these three display states allow the filmstrip.
        return (displayState == CallDisplayState.Default) || (displayState == CallDisplayState.WaitingForOthers) || (displayState == CallDisplayState.PairedDevice)
    }

    // End call related
    private fun endCall() {
        // Decline is never offered here; if nothing else remains the call ends without a menu.
        val endCallControlButtonList =
            callingViewModel.callInfo.value?.endCallControlButtons?.filter { it.buttonControlType != EndCallButtonOptions.Decline }
        if (endCallControlButtonList.isNullOrEmpty()) {
            TeamsLogger.info("EndCallButtons is empty, end call directly")
            endCall(EndCallButtonOptions.EndCall)
            // State loss is allowed so the removal still goes through after the activity has saved
            // its state.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        } else {
            showEndCallMenuDialog(endCallControlButtonList)
        }
    }

    private fun endCall(endCallButtonOption: EndCallButtonOptions) {
        // Cancelling first stops a queued hide from touching views after the call has ended.
        stopHideCallControlsCountdown()
        callingViewModel.endCall(endCallButtonOption)
        callManager.removeCall(callId)
    }

    private fun endMeeting() {
        val endCallControlButtonList =
            callingViewModel.callInfo.value?.endCallControlButtons?.filter { it.buttonControlType != EndCallButtonOptions.Decline }
        if (endCallControlButtonList.isNullOrEmpty()) {
            TeamsLogger.info("EndCallButtons is empty, end meeting directly")
            endCall(EndCallButtonOptions.EndCall)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        } else {
            // Only the list's emptiness matters here; the dialog always offers ending for
            // everyone, and this path does not remove the fragment.
            AlertDialog.Builder(requireContext(), R.style.AudioOnlyModeDialogStyle)
                .setTitle(R.string.LS_EndMeeting)
                .setMessage(R.string.end_meeting_for_all_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.LS_EndMeeting) { _, _ ->
                    endCall(EndCallButtonOptions.EndCallForEveryone)
                }.create().show()
        }
    }

    private fun updateAssociationButton(associationBtn: CallAssociationButton?) {
        // Visibility is set before the early return so a null or hidden button also hides the
        // view.
        binding.associationButton.visibility =
            if (associationBtn == null || associationBtn.isHidden) View.GONE else View.VISIBLE
        if (associationBtn == null || associationBtn.isHidden) {
            return
        }
        with(binding.associationButton) {
            isEnabled = associationBtn.isEnabled
            text = associationBtn.text
            // The listener uses the button passed in this call; each update replaces it.
            setOnClickListener {
                when (associationBtn.associationType) {
                    CallAssociationButtonType.Transfer -> {
                        TeamsLogger.debug("invoke complete call transfer")
                        callingViewModel.completeTransfer()
                    }
                    CallAssociationButtonType.Merge -> {
                        TeamsLogger.debug("invoke complete call merge")
                        callingViewModel.completeMerge()
                    }
                    else -> TeamsLogger.warn("Should not show this ${associationBtn.associationType}")
                }
            }
        }
    }

    private fun updateCallConnectingIndicator(callConnectingString: String?) {
        // This reads the resume and association button visibility, so those must be updated first
        // to reflect the current state.
        if (TextUtils.isEmpty(callConnectingString)
            || binding.resumeButton.visibility == View.VISIBLE
            || binding.associationButton.visibility == View.VISIBLE
        ) {
            binding.callConnectingIndicator.visibility = View.GONE
        } else {
            binding.callConnectingIndicator.visibility = View.VISIBLE
            binding.callingProgressIndicator.findViewById<TextView>(R.id.connecting_text).text =
                callConnectingString
        }
    }
}
