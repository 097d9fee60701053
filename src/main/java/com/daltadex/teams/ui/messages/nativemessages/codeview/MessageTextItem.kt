/*
 * Bundles one message's spanned text with its click, long-click and context-click listeners, its
 * source MessageItem, and focus and nested-scrolling flags that are both off by default.
 */
package com.daltadex.teams.ui.messages.nativemessages.codeview

import android.text.Spanned
import android.view.View

import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.util.dp

class MessageTextItem(
    val position: Int,
    val messageText: Spanned,
    val messageClickListener: View.OnClickListener,
    val messageLongClickListener: View.OnLongClickListener,
    val messageContextClickListener: View.OnContextClickListener,
    val messageItem: MessageItem,
    val isFocusable: Boolean = false,
    val isNestedScrollingEnabled: Boolean = false
) {
    /**
     * The first item gets no top padding and every later one gets 5 converted by dp, so position 0
     * gives 0 and position 3 gives 5.dp.
     */
    fun paddingTop(): Int =
        (if (position == 0) { 0 } else { 5 }).dp
}
