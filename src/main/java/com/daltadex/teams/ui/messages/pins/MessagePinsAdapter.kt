/*
 * Shows pinned messages as selectable rows: each row gets the message's formatted time, a "pinned
 * by" line, a checkbox and an avatar LiveData that data binding observes. The diff callback treats
 * rows with the same messageId as the same item, and rebinds one only when a listed field changes.
 * Checkbox toggles go to onMessageChecked with the row's item; the adapter keeps no selection
 * state of its own.
 */
package com.daltadex.teams.ui.messages.pins

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LifecycleOwner
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PinnedListItem
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ListItemMessagePinnedBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.appshared.utils.DateUtils

class MessagePinsAdapter(
    private val context: Context,
    private val viewLifecycleOwner: LifecycleOwner,
    private val avatarViewModel: AvatarViewModel,
    private val onMessageChecked: (PinnedListItem, Boolean) -> Unit
) :
    ListAdapter<PinnedListItem, MessagePinsAdapter.PinnedMessageViewHolder>(
        PinnedMessageDiffCallback()
    ) {

    /**
     * Inflates without attaching to parent; RecyclerView attaches the row itself when laying it
     * out.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PinnedMessageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListItemMessagePinnedBinding.inflate(layoutInflater, parent, false)
        return PinnedMessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PinnedMessageViewHolder, position: Int) {
        val pinnedMessage = getItem(position)
        holder.bind(pinnedMessage)
    }

    inner class PinnedMessageViewHolder(private val binding: ListItemMessagePinnedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pinnedMessageItem: PinnedListItem) {
            // Data-binding expressions observe LiveData, such as the avatar, only while a
            // lifecycle owner is set, so this must come before the avatar is assigned.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.pinnedMessage = pinnedMessageItem
            binding.timestamp.text =
                DateUtils.formatTimeForMessagePin(context, pinnedMessageItem.publishedTime)
            // The listener is removed before the reset below, so unchecking a recycled row does
            // not report a false toggle for the previous item.
            binding.checkBox.setOnCheckedChangeListener(null)
            // Every bind shows the row unchecked, so a checked row that scrolls away and is
            // rebound appears unchecked, though the caller was already told it was checked.
            binding.checkBox.isChecked = false
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                onMessageChecked(
                    pinnedMessageItem,
                    isChecked
                )
            }
            val senderDisplayName: String = pinnedMessageItem.senderDisplayName
            // This is the same formatted publishedTime as the timestamp above.
            val pinnedOn =
                DateUtils.formatTimeForMessagePin(context, pinnedMessageItem.publishedTime)
            binding.pinnedByText.text =
                context.getString(R.string.pinned_by, senderDisplayName, pinnedOn)
            // Messages sent by the current user use the self avatar, and all others use the
            // sender's contactId; both ask for ImageSize.Small.
            val liveData = avatarViewModel.run {
                if (pinnedMessageItem.isMessageFromSelf) getSelfContactAvatar(
                    ImageSize.Small
                )
                else getContactAvatar(pinnedMessageItem.contactId, ImageSize.Small)
            }
            binding.avatar = liveData
        }
    }

    class PinnedMessageDiffCallback : DiffUtil.ItemCallback<PinnedListItem>() {
        override fun areItemsTheSame(oldItem: PinnedListItem, newItem: PinnedListItem): Boolean {
            return oldItem.messageId == newItem.messageId
        }

        override fun areContentsTheSame(oldItem: PinnedListItem, newItem: PinnedListItem): Boolean {
            // Fields not listed here do not cause a rebind when they change.
            return oldItem.conversationId == newItem.conversationId && oldItem.messageId == newItem.messageId
                    && oldItem.contactId == newItem.contactId
                    && oldItem.rootMessageId == newItem.rootMessageId
                    && oldItem.messageText == newItem.messageText
                    && oldItem.senderDisplayName == newItem.senderDisplayName
                    && oldItem.sharedFileText == newItem.sharedFileText
                    && oldItem.publishedTime == newItem.publishedTime
                    && oldItem.messageType == newItem.messageType
                    && oldItem.isRichText == newItem.isRichText
                    && oldItem.isMessageFromSelf == newItem.isMessageFromSelf
                    && oldItem.isBannerMessage == newItem.isBannerMessage
        }
    }

}
