/*
 * Shows each shared file attached to a scheduled message as a list row with its name, size and an
 * icon based on the file name. Callers replace the whole list through the scheduledMessageContents
 * setter, which redraws every row. Each view holder then fills its inflated binding from one
 * MessageSharedContentInfo.
 */
package com.daltadex.teams.ui.messages.scheduledmessages

import android.view.LayoutInflater
import android.view.ViewGroup
import com.daltadex.scf.commonhead.models.MessageSharedContentInfo
import com.daltadex.teams.databinding.ListItemScheduledMessageContentBinding
import com.daltadex.teams.util.fileIcon
import androidx.recyclerview.widget.RecyclerView

class ScheduledMessageContentAdapter :
    RecyclerView.Adapter<ScheduledMessageContentAdapter.ScheduledMessageContentViewHolder>() {

    /**
     * Assigning a new list calls notifyDataSetChanged, so every visible row rebinds with no
     * per-item diffing. Only assignment is observed, so a change made elsewhere to the list's
     * contents would not refresh the view.
     */
    var scheduledMessageContents = emptyList<MessageSharedContentInfo>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduledMessageContentViewHolder {
        val binding = ListItemScheduledMessageContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ScheduledMessageContentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScheduledMessageContentViewHolder, position: Int) {
        holder.bind(scheduledMessageContents[position])
    }

    override fun getItemCount(): Int = this.scheduledMessageContents.size

    inner class ScheduledMessageContentViewHolder(
        private val binding: ListItemScheduledMessageContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(scheduledMessageContent: MessageSharedContentInfo) {
            with(binding) {
                // The same name feeds both the text label and fileIcon, so the row's icon is
                // derived from the name alone.
                val fileName = scheduledMessageContent.sharedFileInfo.fileName
                messageContentFileName.text = fileName
                messageContentFileSize.text = scheduledMessageContent.sharedFileInfo.fileSize
                messageContentIcon.setImageDrawable(root.context.fileIcon(fileName))
                // Applies the bound values to the views now instead of on the next frame, so the
                // row is complete before RecyclerView measures it.
                executePendingBindings()
            }
        }
    }
}
