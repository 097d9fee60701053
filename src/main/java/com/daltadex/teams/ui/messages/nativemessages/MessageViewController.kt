package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.MessageContent

/**
 * Defines the context needed to control some aspect of the message view from different levels.
 */

interface MessageViewController {
    /**
     * Implementations decide where this content comes from; callers only read it.
     */
    val messageContent: MessageContent
    fun hasTextMessage(): Boolean
    fun resetMessageInput()
    fun updateRewrittenText(newText: String)
}
