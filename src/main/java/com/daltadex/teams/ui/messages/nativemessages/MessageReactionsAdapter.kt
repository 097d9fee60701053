/*
 * Shows a message's reaction chips in a RecyclerView, followed by one extra chip that opens the
 * reactions menu. When the adapter is built, the message's reaction details are filtered and the
 * last one is duplicated, and that list stays fixed for the adapter's lifetime. Each bind wraps an
 * entry in a MessageReactionItem flagged as last or not. Tapping the last chip asks the handler to
 * open the reactions menu, tapping any other chip adds that reaction, and a long press on any chip
 * shows a bottom sheet of the real reactions.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MessageReaction
import com.daltadex.teams.databinding.ListItemReactionBinding
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.messages.nativemessages.model.MessageReactionItem

class MessageReactionsAdapter(
    val context: Context,
    val messageItem: MessageItem,
    val fragmentManager: FragmentManager,
    val messageInteractionEventHandler: MessageInteractionEventHandler
) : RecyclerView.Adapter<MessageReactionsAdapter.MessageReactionsViewHolder>() {
    /**
     * Overwritten on every bind, so it only holds the most recently bound item, not the item for a
     * given position. The click listeners use the item passed to bind instead.
     */
    lateinit var messageReactionItem: MessageReactionItem
    /**
     * Computed once at construction, so later changes to the message's reactions are not reflected
     * in this adapter.
     */
    private val messageReactionsData = handleAddReactionButton(messageItem.messageReactionsDetails())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageReactionsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = ListItemReactionBinding.inflate(layoutInflater, parent, false)
        return MessageReactionsViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return messageReactionsData.size
    }

    override fun onBindViewHolder(holder: MessageReactionsViewHolder, position: Int) {
        val totalItemCount = itemCount

        // The final position is the duplicated slot. For example, with three entries, position 2
        // gets isLastItem true and the others get false.
        messageReactionItem = MessageReactionItem(context, messageReactionsData[position], position == totalItemCount - 1)
        holder.bind(messageReactionItem)
    }

    // The last reaction is duplicated to serve as the "add reaction" button slot
    private fun handleAddReactionButton(messageReactions: List<MessageReaction>): List<MessageReaction> {

        // Drops reactions whose count label is exactly the string "0"; any other label, including
        // an empty one, is kept. Example: labels 2, 0, 1 on A, B, C leave [A, C], and the copy
        // then makes [A, C, C].
        val filterByZeroCount = messageReactions.filter { it.countLabel != "0" }

        return mutableListOf<MessageReaction>().apply {
            // If nothing survives filtering, no add slot is added either, so itemCount is 0 and no
            // chip is shown.
            if (filterByZeroCount.isNotEmpty()) {
                addAll(filterByZeroCount)
                add(filterByZeroCount.last())
            }
        }
    }

    inner class MessageReactionsViewHolder(private val binding: ListItemReactionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(messageReactionItem: MessageReactionItem) {
            binding.messageReaction = messageReactionItem
            initReactionActions(binding, messageReactionItem)
            binding.executePendingBindings()
        }

        private fun initReactionActions(binding: ListItemReactionBinding, messageReactionItem: MessageReactionItem) {
            binding.messageReactionLongClickListener = initOnLongReactionClickAction()
            binding.messageReactionClickListener = initOnReactionClickAction(messageReactionItem)
        }

        private fun initOnLongReactionClickAction(): View.OnLongClickListener {
            return View.OnLongClickListener {
                // dropLast(1) removes the duplicated add slot, so the sheet lists each real
                // reaction once.
                if (messageReactionsData.isNotEmpty()) {
                    ReactionDetailsBottomSheetFragment.show(
                        fragmentManager,
                        messageReactionsData.dropLast(1),
                        messageInteractionEventHandler
                    )
                }
                // Returning true consumes the long press, so no regular click fires after it.
                true
            }
        }

        private fun initOnReactionClickAction(messageReactionItem: MessageReactionItem): View.OnClickListener {
            return View.OnClickListener {
                // Because the last slot duplicates a real reaction, only this flag, not the
                // reaction data, separates opening the menu from adding a reaction.
                if (messageReactionItem.isLastItem) {
                    messageInteractionEventHandler.openReactionsMenu()
                } else {
                    messageInteractionEventHandler.addReaction(messageItem, messageReactionItem)
                }
            }
        }
    }
}
