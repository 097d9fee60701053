package com.daltadex.teams.ui.messages.nativemessages

import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.databinding.FragmentMessageBinding

class MessageScrollListener(private val binding: FragmentMessageBinding, private val fragment: MessageFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.checkNewItemCapsuleVisibilityOnScroll()
        fragment.checkLoadingForMoreMessages()
        if (fragment.shouldSendScrollingTelemetry()) {
            fragment.scrollingTimer.sendTelemetry()
        }
        // Every scroll step clears the saved position held by the view model.
        fragment.messageViewModel.lastScrolledPosition = fragment.noPosition
        fragment.ackConversationIfAtBottom()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        fragment.sendScrollEventToVideoPlayer()
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible.
                val completelyVisibleLastVisiblePosition = fragment.messageListLayoutManager.findLastCompletelyVisibleItemPosition()
                val isLastVisibleItemNotAtTheBottomOfString = completelyVisibleLastVisiblePosition < fragment.messageListItemSize()
                val canRecyclerViewScrollDownMore = fragment.canScrollMore()
                // At bottom if either test holds; e.g. item 9 of 10 fully visible with no further
                // downward scroll counts as bottom.
                fragment.isScrolledToBottom = !isLastVisibleItemNotAtTheBottomOfString || !canRecyclerViewScrollDownMore
                binding.messageDownArrow.toggleVisibility(fragment.isScrolledToBottom)
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // A drag marks user-started scrolling and closes any open reaction bar.
                fragment.messageViewModel.didStartScrolling = true
                fragment.messageAdapter.dismissReactionBar()
                fragment.messageViewModel.lastScrolledPosition = fragment.noPosition
            }
        }
    }
}
