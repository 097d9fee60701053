package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.MessageAction
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem

/**
 * Action handler for message menu item clicks
 * Handles canceling edit mode and processing the selected action
 */
private class MessageActionClickAction(
    private val fragment: MessageFragment,
    private val messageAction: MessageAction,
    private val messageItem: MessageItem,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Any edit in progress is cancelled before the chosen action is handled, and the menu is
        // dismissed last.
        if (fragment.messageViewModel.isEditMode()) {
            fragment.cancelEditMessage()
        }
        fragment.handleMessageAction(messageAction, messageItem, null)
        onDismiss()
    }
}
