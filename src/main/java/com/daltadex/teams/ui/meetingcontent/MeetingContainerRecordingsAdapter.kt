/*
 * Lists meeting recordings as cards in a RecyclerView, with ListAdapter and RecordingDiffCallback
 * deciding which rows change when a new list is submitted. Each bind fills a card from one
 * recording: a title split at its first hyphen, a details line of publish date, publish time and
 * formatted duration, a play button tinted with the cobranding colors, and an accessibility
 * description built from the two texts. Tapping a card passes its recording to the
 * onRecordingClicked callback given at construction.
 */
package com.daltadex.teams.ui.meetingcontent

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MeetingContainerDetailsRecording
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.databinding.MeetingContainerRecordingCardBinding
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.util.MeetingsRecordingsUtils
import java.util.Date

class MeetingContainerRecordingsAdapter(
    private val context: Context,
    private val onRecordingClicked: ((MeetingContainerDetailsRecording) -> Unit),
    val cobrandingColorsHelper: CobrandingColorsHelper
) : ListAdapter<MeetingContainerDetailsRecording, MeetingContainerRecordingsAdapter.RecordingItemViewHolder>(
    RecordingDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordingItemViewHolder {
        val binding = MeetingContainerRecordingCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecordingItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecordingItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Inner so that bind can reach the adapter's context, click callback and cobranding helper.
     */
    inner class RecordingItemViewHolder(private val binding: MeetingContainerRecordingCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(recording: MeetingContainerDetailsRecording) {
            val recordingTitle = recording.titleSection
            // The title is split at its first hyphen, e.g. "Weekly Sync-Part 2" gives "Weekly
            // Sync" and "Part 2" as the two format arguments.
            binding.recordingTitle.text = context.getString(R.string.recording_container_title,
                recordingTitle.substringBefore("-"), recordingTitle.substringAfter("-"))

            val duration = MeetingsRecordingsUtils.getDurationStringFromSeconds(context, recording.durationSeconds)

            // publishTime is read by Date as epoch milliseconds and shown in the device's locale
            // date format, then combined with the clock time from getPublishTime and the duration
            // string.
            val compareDateAndGetDetails = context.getString(R.string.meeting_container_recording_details,
                DateFormat.getDateFormat(context).format(Date(recording.publishTime)),
                getPublishTime(recording),
                duration)
            binding.recordingDetails.text = compareDateAndGetDetails
            binding.root.setOnClickListener { onRecordingClicked.invoke(recording) }

            binding.recordingItemPlay.backgroundTintList = cobrandingColorsHelper.buttonPrimaryColorStates
            binding.recordingItemPlay.foregroundTintList = cobrandingColorsHelper.buttonPrimaryTextColorStates

            // Reads back the texts assigned above, so it must stay after both are set.
            binding.root.contentDescription = context.getString(
                R.string.meeting_container_accessibility_recording,
                binding.recordingTitle.text,
                binding.recordingDetails.text
            )
        }

        private fun getPublishTime(recording: MeetingContainerDetailsRecording): String {
            // Time and meridiem are formatted separately so that only the meridiem is uppercased,
            // e.g. "03:07" and "pm" give "03:07 PM".
            val time = MeetingUtils.getDateInFormat(recording.publishTime, "hh:mm")
            val timeMeridiem = MeetingUtils.getDateInFormat(recording.publishTime, "a").uppercase()

            return "$time $timeMeridiem"
        }
    }

    class RecordingDiffCallback : DiffUtil.ItemCallback<MeetingContainerDetailsRecording>() {
        override fun areItemsTheSame(oldItem: MeetingContainerDetailsRecording, newItem: MeetingContainerDetailsRecording): Boolean {
            // Rows are matched by recordingId, so a recording whose other fields change is updated
            // in place rather than removed and reinserted.
            return oldItem.recordingId == newItem.recordingId
        }

        override fun areContentsTheSame(oldItem: MeetingContainerDetailsRecording, newItem: MeetingContainerDetailsRecording): Boolean {
            // These are the only recording fields bind reads for the card text, so a change in any
            // other field does not rebind the row.
            return oldItem.durationSeconds == newItem.durationSeconds &&
                oldItem.publishTime == newItem.publishTime &&
                oldItem.titleSection == newItem.titleSection
        }
    }
}
