package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem

/**
 * Handler for emoji click actions
 * Processes the emoji click and dismisses the bottom sheet
 */
private class EmojiClickHandler(
    private val fragment: MessageFragment,
    private val messageItem: MessageItem,
    private val onDismiss: () -> Unit
) : (String) -> Unit {
    override fun invoke(emoji: String) {
        // The fragment receives the emoji before the sheet is dismissed.
        fragment.onEmojiClick(emoji, messageItem)
        onDismiss()
    }
}
