/*
 * Gives other code read and write access to the conversation id held by a MessageFragment.
 */
package com.daltadex.teams.ui.messages.nativemessages

import java.util.UUID

class ConversationIdReference(private val fragment: MessageFragment) {
    fun getConversationId(): UUID = fragment.getConversationId()

    fun setConversationId(id: UUID) {
        fragment.conversationId = id
    }
}
