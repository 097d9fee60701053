/*
 * Binds one row for each MessageAckAvatarInfo entry, in list order. onCreateViewHolder inflates a
 * data-binding row, and onBindViewHolder hands the position to that holder's bind. bind sets the
 * row's AckItem, click listener and typing indicator, then applies the bindings at once. Clicking
 * a row navigates from the message fragment to the contact card for that entry's contactId.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MessageAckAvatarInfo
import com.daltadex.teams.databinding.ListItemMessageAckLastSeenBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.messages.nativemessages.model.AckItem
import com.daltadex.teams.util.navigateOrCatch

class MessageAckAdapter(
    val context: Context,
    val messageAckAvatarData: List<MessageAckAvatarInfo>,
    val avatarViewModel: AvatarViewModel,
    val lifecycleOwner: LifecycleOwner?
) : RecyclerView.Adapter<MessageAckAdapter.BaseViewHolder>() {

    /**
     * The shown code never calls a notify method, so the row count only follows the list given at
     * construction.
     */
    override fun getItemCount(): Int {
        return messageAckAvatarData.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val itemBinding = ListItemMessageAckLastSeenBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BaseViewHolder(itemBinding)
    }

    /**
     * Inner so that bind can read the adapter's list, context, avatar view model and lifecycle
     * owner.
     */
    inner class BaseViewHolder(val binding: ListItemMessageAckLastSeenBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // LiveData used in the row's binding expressions only updates when an owner is set;
            // with a null owner it is not observed.
            binding.lifecycleOwner = lifecycleOwner
            val messageAckAvatarInfo = messageAckAvatarData[position]
            binding.ackItem = AckItem(avatarViewModel, messageAckAvatarInfo, context)

            binding.ackItemClickListener = View.OnClickListener { openAckFragmentList(messageAckAvatarInfo) }
            handleTypingState(messageAckAvatarInfo)
            // Applies the new values now rather than on the next frame, so a recycled row does not
            // briefly show its previous entry.
            binding.executePendingBindings()
        }

        /**
         * Opens the contact card of the clicked avatar.
         */
        private fun openAckFragmentList(messageAckAvatarInfo: MessageAckAvatarInfo) {
            // The directions argument takes the contact id as a String.
            binding.root.findNavController().navigateOrCatch(context,
                MessageFragmentDirections.actionMessageFragmentToContactCardFragment(
                    messageAckAvatarInfo.contactId.toString()
                )
            )
        }

        private fun handleTypingState(messageAckAvatarInfo: MessageAckAvatarInfo) {
            when (messageAckAvatarInfo.isTyping) {
                true -> binding.ackProgressDots.startProgress()
                false -> binding.ackProgressDots.stopProgress()
            }
            // The dots and overlay show only while isTyping is true and are hidden otherwise.
            binding.ackProgressDots.isVisible = messageAckAvatarInfo.isTyping
            binding.ackProgressOverlay.isVisible = messageAckAvatarInfo.isTyping

            /**
             * If the user is typing, we want to show the typing indicator instead of
             * user avatar presence state (unreachable, do not disturb, etc)
             */
            if (messageAckAvatarInfo.isTyping) {
                binding.ackAvatar.disableShowPresenceState()
            }
        }
    }
}
