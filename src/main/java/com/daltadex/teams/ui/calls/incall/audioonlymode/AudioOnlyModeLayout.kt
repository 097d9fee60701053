/*
 * A full-screen audio-only call view that the caller drives through setters for the speaker name,
 * mute state, audio level, timer, top-bar indicators, leave button, title and transcription.
 * updateAudioMuteButton does not decide the mute state itself; it reads the button's isSelected
 * and isEnabled flags, which are set elsewhere, and restyles the button to match. When the speaker
 * name becomes empty, the label is hidden after a posted delay, and startCountDown records that a
 * hide is pending. Attaching to a window resets the audio level and focuses the title. Detaching
 * cancels any pending hide and cleans the transcription area.
 */
package com.daltadex.teams.ui.calls.incall.audioonlymode

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.cisco.spark.android.util.Toaster
import com.daltadex.scf.commonhead.models.CallRecordingState
import com.daltadex.scf.commonhead.models.CallTimer
import com.daltadex.scf.commonhead.models.EndCallButton
import com.daltadex.scf.commonhead.models.LiveStreamingState
import com.daltadex.scf.commonhead.models.TranscriptionItem
import com.daltadex.teams.databinding.AudioOnlyModeLayoutBinding
import com.daltadex.teams.R
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.wrapper.R.string

import org.koin.core.component.KoinComponent

class AudioOnlyModeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    companion object {
        /**
         * Delay in milliseconds between the speaker name becoming empty and the label being
         * hidden.
         */
        private const val HIDE_SPEAKER_TIMER: Long = 3000
    }

    /**
     * With attachToRoot set to true, the inflated views become direct children of this layout.
     */
    private val binding = AudioOnlyModeLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val hideSpeakerAction = Runnable {
        binding.speaker.visibility = View.INVISIBLE
    }

    /**
     * True while a hide is pending, so repeated empty names do not restart the three-second wait.
     */
    private var startCountDown = false

    init {
        setBackgroundResource(com.daltadex.teams.palette.R.color.gray_95)
        // Clickable so touches are absorbed here and do not reach views underneath; marking the
        // container itself NO keeps it out of accessibility while its children stay reachable.
        isClickable = true
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        ViewCompat.setAccessibilityDelegate(binding.meetingStatus, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.roleDescription = resources.getString(R.string.accessibility_meeting_status)
            }
        })
    }

    fun setSpeaker(speaker: String) {
        // For example, if "Alice" is showing and "" arrives, "Alice" stays visible for 3000 ms and
        // then the label hides; a second "" during that wait does nothing; "Bob" cancels the wait
        // and shows Bob. An empty name while the label is already hidden falls through and clears
        // the text right away.
        if (speaker.isEmpty() && binding.speaker.visibility == View.VISIBLE) {
            if (!startCountDown) {
                startCountDown = true
                // Removes any stale callback before posting, so at most one hide is queued.
                removeCallbacks(hideSpeakerAction)
                postDelayed(hideSpeakerAction, HIDE_SPEAKER_TIMER)
            }
            return
        }
        removeCallbacks(hideSpeakerAction)
        startCountDown = false
        binding.speaker.visibility = if (speaker.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        binding.speaker.text = speaker
        // The description is formatted even when the name is empty.
        binding.speaker.contentDescription = context.getString(R.string.accessibility_active_speaking_note, speaker)
    }

    fun setOnMuteButtonClickListener(action: () -> Unit) {
        binding.muteButton.setOnClickListener { action() }
    }

    fun setOnLeaveMeetingClickListener(action: View.() -> Unit) {
        // The clicked view is passed as the receiver, so the caller gets the button itself, for
        // example to use as an anchor.
        binding.leaveMeeting.setOnClickListener { it.action() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Level 0 maps to image level 7000 in setAudioLevel.
        setAudioLevel(0)
        binding.title.requestFocus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(hideSpeakerAction)
        startCountDown = false
        binding.transcriptionLayout.clean()
    }

    fun updateAudioMuteButton(
        isDisallowUnmute: Boolean,
        isPairedDevice: Boolean,
        isMusicModeEnabled: Boolean
    ) {
        // Selected means muted. Within each branch, enabled selects the full styling and disabled
        // selects a dim white_alpha_20 tint. The muted and disabled path leaves hardMuteIndicator
        // and tapMuteNote as they were.
        if (binding.muteButton.isSelected) {
            if (binding.muteButton.isEnabled) {
                binding.muteButton.setImageResource(R.drawable.ic_microphone_muted_bold)
                binding.muteButton.imageTintList =
                    ColorStateList.valueOf(resources.getColor(com.daltadex.teams.palette.R.color.red_50, null))
                binding.hardMuteIndicator.visibility = if (isDisallowUnmute) View.VISIBLE else View.GONE
                // The tag is written only when it differs from the current value.
                if (binding.muteButton.tag != resources.getString(R.string.mute)) {
                    binding.muteButton.tag = resources.getString(R.string.mute)
                }
                binding.tapMuteNote.setText(R.string.tap_unmute)
            } else {
                binding.muteButton.setImageResource(R.drawable.ic_microphone_muted_bold)
                binding.muteButton.imageTintList =
                    ColorStateList.valueOf(
                        resources.getColor(com.daltadex.teams.palette.R.color.white_alpha_20, null)
                    )
            }
            binding.muteButton.contentDescription = resources.getString(string.LS_Unmute)
            // While muted, the level meter is forced to its resting level.
            setAudioLevel(0)
            binding.musicModeIcon.visibility = View.GONE
        } else {
            if (binding.muteButton.isEnabled) {
                binding.muteButton.setImageResource(R.drawable.ic_audio_only_mode_microphone_layer)
                binding.muteButton.imageTintList = null
                if (binding.muteButton.tag != resources.getString(R.string.unmute)) {
                    binding.muteButton.tag = resources.getString(R.string.unmute)
                }
                binding.tapMuteNote.setText(R.string.tap_mute)
            } else {
                binding.muteButton.setImageResource(com.daltadex.teams.palette.R.drawable.ic_microphone_on_bold)
                binding.muteButton.imageTintList =
                    ColorStateList.valueOf(
                        resources.getColor(com.daltadex.teams.palette.R.color.white_alpha_20, null)
                    )
            }
            binding.muteButton.contentDescription = resources.getString(string.LS_Mute)
            // The music mode icon shows only when unmuted, not on a paired device, and with music
            // mode enabled.
            binding.musicModeIcon.visibility = if (!isPairedDevice && isMusicModeEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.hardMuteIndicator.visibility = View.GONE
        }
    }

    /**
     * Maps the level to a drawable image level: 0 or below gives 7000, 10 or above gives 10000,
     * and values in between are multiplied by 1100, so 5 gives 5500 and 9 gives 9900.
     */
    fun setAudioLevel(level: Int) {
        val imageLevel = if (level <= 0) {
            7000
        } else if (level >= 10) {
            10000
        } else {
            level * 1100
        }
        binding.muteButton.setImageLevel(imageLevel)
    }

    fun updateCallViewTimer(getTimer: () -> CallTimer) {
        // The timer is started only once; later calls return early, and the getTimer passed to
        // them is ignored.
        if (binding.timer.isStarted) return
        // The block passed to start receives the TextView and reads a fresh CallTimer each time it
        // runs.
        binding.timer.start { textView ->
            getTimer().let { timer ->
                with(textView) {
                    text = timer.timeValue
                    contentDescription = timer.timeDescription
                }
            }
        }
    }

    private fun updateRecordingIndicator(recordingState: CallRecordingState) {
        ViewUtils.updateRecordingState(binding.meetingRecord, recordingState, true)
    }

    private fun updateLiveStreamIndicator(liveStreamState: LiveStreamingState) {
        ViewUtils.updateLiveStreamState(binding.liveStream, liveStreamState)
    }

    fun updateTopBar(
        showLockedIndicator: Boolean,
        recordingState: CallRecordingState,
        liveStreamState: LiveStreamingState
    ) {
        binding.meetingLock.visibility = if (showLockedIndicator) View.VISIBLE else View.GONE
        updateRecordingIndicator(recordingState)
        updateLiveStreamIndicator(liveStreamState)
    }

    fun updateLeaveMeetingButton(endCallButton: EndCallButton) {
        // The dropdown arrow appears only if at least one control button has showAsMenuItem set.
        val hasEndCallControlButtons = endCallButton.endCallControlButtons.any { it.showAsMenuItem }
        binding.leaveMeeting.apply {
            text = endCallButton.text
            this.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, if (hasEndCallControlButtons) {
                    R.drawable.ic_arrow_down_16_white
                } else {
                    0
                }, 0
            )
        }
    }

    /** The leave button's label, as the call control sends it. */
    fun updateLeaveMeetingState(text: String) {
        // Only the text changes; the arrow set by updateLeaveMeetingButton stays as it is.
        binding.leaveMeeting.text = text
    }

    fun showMuteToast(@StringRes textId: Int) {
        Toaster.showShort(context, textId)
    }

    fun showIllustration() {
        // Nothing in this view hides the illustration again.
        binding.illustration.visibility = View.VISIBLE
    }

    fun updateTitle(text: String) {
        binding.titleText.text = text
    }

    fun updateTranscriptionItems(transcriptionItems : List<TranscriptionItem>) {
        binding.transcriptionLayout.updateTranscriptionItems(transcriptionItems)
    }
}
