/*
 * Scroll listener that keeps the message fragment's state in step with the user's scrolling. Every
 * scroll delta rechecks the new-item capsule, loading of more messages, scroll telemetry and read
 * acknowledgement, and clears the saved list position. When scrolling settles to idle, the
 * listener works out whether the list is at the bottom to set the down arrow. When a drag starts,
 * it closes open overlays.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.databinding.FragmentMessageBinding

class MessageScrollListener(private val binding: FragmentMessageBinding, private val fragment: MessageFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.checkNewItemCapsuleVisibility()
        fragment.checkLoadingForMoreMessages()
        if (fragment.shouldSendScrollingTelemetry()) {
            fragment.scrollingTimer.sendTelemetry()
        }
        // Any movement clears the saved position, just as the start of a drag does below.
        fragment.messageViewModel.lastPosition = fragment.noPosition
        fragment.ackConversationIfAtBottom()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The list's inline players release themselves as they scroll off (WebexMediaPlayerView).
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val completelyVisibleLastVisiblePosition = binding.messageList.findLastCompletelyVisibleItemPosition()
                val isLastVisibleItemNotAtTheBottomOfString = completelyVisibleLastVisiblePosition < fragment.getScrollableSize()
                val canRecyclerViewScrollDownMore = !binding.messageList.isScrolledToBottom
                // Either signal alone counts as bottom: with last fully visible index 18 and
                // scrollable size 20, the list still counts as at bottom if it cannot scroll
                // further down.
                val isScrolledToBottom = !isLastVisibleItemNotAtTheBottomOfString || !canRecyclerViewScrollDownMore
                binding.messageDownArrow.toggleVisibility(isScrolledToBottom)
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                fragment.resetInitialSpaceOpenState()
                fragment.messageAdapter.dismissReactionBar()
                fragment.messageViewModel.lastPosition = fragment.noPosition
            }
        }
    }
}
