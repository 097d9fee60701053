/*
 * Lets rows be swiped left or right but never dragged. A swipe only forwards the row's position to
 * the listener, which is MeetingGlobalNotificationAdapter, and that adapter decides what to
 * remove.
 */
package com.daltadex.teams.ui.calls.incall.meetingglobalnotification

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a notification row be swiped away sideways and reports its position to [listener].
 */
class MeetingGlobalNotificationItemSwipedCallback(
    private val listener: MeetingGlobalNotificationSwipedListener
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * Drag directions are 0, so no move ever happens.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The position may be -1 if the holder was unbound, so the listener must range-check it.
        listener.onItemSwiped(viewHolder.bindingAdapterPosition)
    }
}
