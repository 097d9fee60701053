/*
 * Shows the call's global notifications as a RecyclerView list that DiffUtil compares by
 * notification id. MeetingGlobalNotificationItemSwipedCallback passes a swiped row's position to
 * onItemSwiped, which turns it into the notification's id and hands that to onRemoved. The adapter
 * does not drop the row itself. The list only changes when the owner submits a new list without
 * that notification. Each bind sets the text, icon visibility and both buttons again, so a
 * recycled row keeps nothing from its previous item.
 */
package com.daltadex.teams.ui.calls.incall.meetingglobalnotification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MeetingGlobalNotification
import com.daltadex.scf.commonhead.models.MeetingGlobalNotificationActionType
import com.daltadex.scf.commonhead.models.MeetingGlobalNotificationControl
import com.daltadex.scf.commonhead.models.MeetingGlobalNotificationIconType
import com.daltadex.teams.databinding.MeetingGlobalNotificationItemBinding
import java.util.UUID

/**
 * Rows of the global notification list: message and up to two control buttons. A tapped button
 * goes to [actionListener]; a swiped row is reported removed through [onRemoved].
 */
class MeetingGlobalNotificationAdapter(
    private val actionListener: MeetingGlobalNotificationActionListener,
    private val onRemoved: (UUID) -> Unit
) : ListAdapter<MeetingGlobalNotification, MeetingGlobalNotificationAdapter.ViewHolder>(DiffCallback),
    MeetingGlobalNotificationSwipedListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(MeetingGlobalNotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * bindingAdapterPosition can be -1 when the holder is no longer bound, and the list may have
     * shrunk since the swipe, so out-of-range positions are ignored. A notification with a null id
     * is never reported.
     */
    override fun onItemSwiped(position: Int) {
        if (position < 0 || position >= itemCount) return
        getItem(position).id?.let(onRemoved)
    }

    inner class ViewHolder(private val binding: MeetingGlobalNotificationItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(notification: MeetingGlobalNotification) {
            binding.message.text = notification.message
            // An empty accessibility string becomes null, so the row gets no empty description.
            binding.root.contentDescription = notification.accessibilityString.takeIf { it.isNotEmpty() }
            // The icon is hidden both when no icon type is set and when the type is None.
            binding.icon.visibility =
                if (notification.iconType == null || notification.iconType == MeetingGlobalNotificationIconType.None) View.GONE else View.VISIBLE
            bindControl(binding.primaryButton, notification.id, notification.primaryControl)
            bindControl(binding.secondaryButton, notification.id, notification.secondaryControl)
        }

        /**
         * Rows are recycled, so the hidden path also clears the click listener. Otherwise a hidden
         * button would still carry the previous item's action.
         */
        private fun bindControl(button: android.widget.TextView, id: UUID?, control: MeetingGlobalNotificationControl?) {
            val actionType = control?.actionType
            if (control == null || actionType == null || actionType == MeetingGlobalNotificationActionType.None) {
                button.visibility = View.GONE
                button.setOnClickListener(null)
                return
            }
            button.visibility = View.VISIBLE
            button.text = control.text
            // The id and action type are captured at bind time. A null id makes the click do
            // nothing.
            button.setOnClickListener {
                id?.let { actionListener.onNotificationControlClicked(it, actionType) }
            }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<MeetingGlobalNotification>() {
        /**
         * Rows match by id, so two notifications with null ids count as the same item. Contents
         * use the model's equals.
         */
        override fun areItemsTheSame(oldItem: MeetingGlobalNotification, newItem: MeetingGlobalNotification) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MeetingGlobalNotification, newItem: MeetingGlobalNotification) =
            oldItem == newItem
    }
}
