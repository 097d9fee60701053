/*
 * Forwards a conversation acknowledgement to the messages list view model.
 */
package com.daltadex.teams.ui.messages.nativemessages

internal fun MessagesViewModel.ackConversationBlock() {
    messagesListVM.ackConversation()
}
