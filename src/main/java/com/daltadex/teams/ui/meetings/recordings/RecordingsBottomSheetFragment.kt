/*
 * Shows a bottom sheet that lists a meeting container's recordings and reports the one the user
 * taps. Callers go through show(), which stores the container and callback in companion fields
 * before the sheet exists. The view setup, the adapter and each row read those fields instead of
 * arguments, so every sheet shares whatever values were stored last. Each row shows a title and
 * duration, and a tap passes the container and recording to the callback, then closes the sheet.
 */
package com.daltadex.teams.ui.meetings.recordings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.Recording
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.databinding.RecordingBottomSheetItemBinding
import com.daltadex.teams.databinding.RecordingsBottomSheetBinding
import com.daltadex.teams.ui.bottomsheet.TeamsBottomSheet
import com.daltadex.teams.util.MeetingsRecordingsUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.focusOnFirstResult

class RecordingsBottomSheetFragment : TeamsBottomSheet() {

    /**
     * Resolved lazily through Koin; here it only converts each recording's duration before
     * formatting.
     */
    private val meetingRecordingsViewModel by viewModel<MeetingRecordingsViewModel>()

    private lateinit var binding: RecordingsBottomSheetBinding

    companion object {
        // Shared with the sheet instance created by show()
        lateinit var meetingContainer: MeetingContainerInfo
        lateinit var meetingRecordingActions : MeetingRecordingActions

        /**
         * The fields must be assigned before the sheet is created, because onViewCreated reads
         * them. A second call replaces them for any sheet already open.
         */
        fun show(fragmentManager: FragmentManager, container: MeetingContainerInfo, callback : MeetingRecordingActions) {
            this.meetingContainer = container
            this.meetingRecordingActions = callback
            RecordingsBottomSheetFragment().show(fragmentManager)
        }

        /**
         * Once set, the lateinit fields stay set, so this is false only if show() never ran in
         * this process.
         */
        private fun hasSharedState() =
            this::meetingContainer.isInitialized && this::meetingRecordingActions.isInitialized
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecordingsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A sheet recreated without show() has nothing to list, so it closes.
        if (!hasSharedState()) {
            dismiss()
            return
        }
        // With 3 recordings, "3" is passed as a string argument to the header format.
        binding.recordingContainerDetails.text = getString(R.string.recording_header_details, meetingContainer.recordings.size.toString())
        binding.recordings.adapter = RecordingsListAdapter()

        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
            binding.recordings.focusOnFirstResult()
        }
    }

    /**
     * Inner so that rows can use the fragment's getString, view model and dismiss.
     */
    inner class RecordingsListAdapter : RecyclerView.Adapter<RecordingsListAdapter.RecordingViewHolder>() {

        inner class RecordingViewHolder(private val binding: RecordingBottomSheetItemBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(recording: Recording, callback: MeetingRecordingActions) {
                binding.root.setOnClickListener {
                    callback.onRecordingClicked(meetingContainer, recording)
                    this@RecordingsBottomSheetFragment.dismiss()
                }
                binding.recordingTitle.text = getString(
                    R.string.recording_container_title,
                    recording.titleSection,
                    recording.dateTimePartSection
                )
                val recordingDate = MeetingUtils.getDateInFormat(recording.publishTime, "HH:mm")
                // requireContext throws if a row is bound after the fragment detaches.
                val duration = meetingRecordingsViewModel.roundUpToNextMinute(recording.durationSeconds)
                val durationStr = MeetingsRecordingsUtils.getDurationStringFromMinutes(requireContext(), duration)

                binding.recordingDetails.text = durationStr

                // The HH:mm publish time appears only in this spoken description, not in the
                // visible row text.
                binding.recordingContainerRoot.contentDescription =
                    "${recording.titleSection}, $recordingDate, $durationStr, " +
                            getString(R.string.accessibility_recording_card_tap)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordingViewHolder {
            val binding = RecordingBottomSheetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RecordingViewHolder(binding)
        }

        /**
         * The count is read from the shared container each time, so it follows a later show()
         * call.
         */
        override fun getItemCount() = meetingContainer.recordings.size

        override fun onBindViewHolder(holder: RecordingViewHolder, position: Int) {
            val recording = meetingContainer.recordings[position]
            holder.bind(recording, meetingRecordingActions)
        }
    }
}
