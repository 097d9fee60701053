/*
 * Shows recording meeting participants in a RecyclerView, with an avatar, a name and join and
 * leave times on each row. ListAdapter keeps the list and diffs each submitted list with
 * RecordingParticipantsDiffCallback before binding rows. Avatars come from the injected
 * AvatarViewModel. The view lifecycle owner is set on each binding, so observable values in the
 * binding follow the view's lifecycle.
 */
package com.daltadex.teams.ui.messages.nativeplayer.participants

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.RecordingMeetingParticipant
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.ListItemRecordingParticipantBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel

class RecordingParticipantsAdapter(
    private val avatarViewModel: AvatarViewModel,
    private val viewLifecycleOwner: LifecycleOwner
) :
    ListAdapter<RecordingMeetingParticipant, RecyclerView.ViewHolder>(RecordingParticipantsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecordingParticipantViewHolder(
            ListItemRecordingParticipantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Despite its name, currentList holds only the single participant at this position.
        val currentList = getItem(position)
        (holder as RecordingParticipantViewHolder).bind(currentList)
    }

    private inner class RecordingParticipantViewHolder(
        private val binding: ListItemRecordingParticipantBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(participant: RecordingMeetingParticipant) {
            // This is set on every bind because RecyclerView reuses holders across items.
            binding.lifecycleOwner = viewLifecycleOwner
            // participantId is converted to a UUID for the contact avatar lookup.
            binding.avatar = avatarViewModel.getContactAvatarByUuid(participant.participantId.toUuid(), ImageSize.Small)
            binding.participantNameView.text = participant.displayName
            // HH:mm is a 24-hour hour-and-minute pattern. The same two strings fill both the
            // visible label and the accessibility description, so the two read alike.
            val joinTime = MeetingUtils.getDateInFormat(participant.joinTime, "HH:mm")
            val leaveTime = MeetingUtils.getDateInFormat(participant.leaveTime, "HH:mm")
            val partticipantDateMsg = itemView.context.getString(R.string.recording_participant_join_leave_time,
                joinTime, leaveTime)
            binding.joinLeaveTimeView.text = partticipantDateMsg
            // The row gets one description combining the name and both times, so a screen reader
            // announces it as a single item.
            binding.recordingParticipantContainerRoot.contentDescription =
                itemView.context.getString(
                    R.string.accessibility_recording_participant,
                    participant.displayName, joinTime, leaveTime
                )
        }

    }

    class RecordingParticipantsDiffCallback: DiffUtil.ItemCallback<RecordingMeetingParticipant>() {
        override fun areItemsTheSame(
            oldItem: RecordingMeetingParticipant,
            newItem: RecordingMeetingParticipant
        ): Boolean {
            // Identity is the participant id. A participant whose name or times changed therefore
            // stays the same row and is rebound, rather than removed and reinserted.
            return oldItem.participantId == newItem.participantId
        }

        override fun areContentsTheSame(
            oldItem: RecordingMeetingParticipant,
            newItem: RecordingMeetingParticipant
        ): Boolean {
            // This uses the model's equals, so whatever equals compares decides whether the row is
            // rebound.
            return oldItem == newItem
        }

    }
}
