/*
 * A LinearLayout that inflates its indicator views into itself and offers two setters: one hands
 * the recording state to the recording indicator, the other shows or hides the lock icon.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.daltadex.scf.commonhead.models.CallRecordingState
import com.daltadex.teams.databinding.CallIndicatorLayoutBinding
import com.daltadex.teams.util.updateRecordingState

class CallIndicatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to this view means the indicators exist once construction ends; GONE on the lock
     * icon also frees its layout space.
     */
    private val binding = CallIndicatorLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun updateRecordingIndicator(recordingState: CallRecordingState) {
        binding.meetingRecordingIndicator.updateRecordingState(recordingState)
    }

    fun updateMeetingLockIndicator(isLocked: Boolean) {
        binding.meetingLockIndicator.visibility = if (isLocked) VISIBLE else GONE
    }
}
