/*
 * Click listener that starts the scroll timer tagged as a button press, forces a scroll to the
 * bottom, then hides the down arrow.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.view.View
import com.daltadex.scf.commonhead.models.MessagesListScrollReason
import com.daltadex.teams.databinding.FragmentMessageBinding

internal class ScrollToBottomClickListener(private val binding: FragmentMessageBinding, private val fragment: MessageFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.scrollingTimer.startTime(MessagesListScrollReason.ScrollToBottomButtonPressed)
        fragment.takeScrollAction(ScrollingAction.ScrollToBottomForced)
        binding.messageDownArrow.visibility = View.GONE
    }
}
