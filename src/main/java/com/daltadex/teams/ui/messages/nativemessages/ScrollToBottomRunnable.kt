package com.daltadex.teams.ui.messages.nativemessages

import android.view.View

class ScrollToBottomRunnable(
    private val view: View,
    private val fragment: MessageFragment,
) : Runnable {

    /**
     * Scrolls the message list to the bottom once the view is about to be drawn.
     */
    override fun run() {
        // binding is read when this runs, so it must still be set then.
        fragment.binding.messageList.scrollToBottom()
    }
}
