package com.daltadex.teams.util

import android.view.View
import android.widget.ImageView
import com.daltadex.scf.commonhead.models.CallRecordingState
import com.daltadex.teams.R

/**
 * Recording indicator icon: the record icon while a recording runs, the paused icon while it is
 * paused, hidden (GONE) with no recording.
 */
fun ImageView.updateRecordingState(state: CallRecordingState) {
    when (state) {
        CallRecordingState.InProgress -> {
            setImageResource(R.drawable.ic_record_filled_bold)
            contentDescription = context.getString(R.string.recording_in_progress_accessibility)
            visibility = View.VISIBLE
        }
        CallRecordingState.Paused -> {
            setImageResource(R.drawable.ic_record_paused_filled)
            contentDescription = context.getString(R.string.recording_is_paused)
            visibility = View.VISIBLE
        }
        CallRecordingState.None -> visibility = View.GONE
    }
}
