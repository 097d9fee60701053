package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem

/**
 * Action to open the reactions picker
 * Shows the reactions picker and dismisses the current menu
 */
private class OpenReactionsPickerAction(
    private val fragment: MessageFragment,
    private val messageItem: MessageItem,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The picker is opened first, then the current menu is dismissed.
        fragment.openReactionsPicker(messageItem)
        onDismiss()
    }
}
