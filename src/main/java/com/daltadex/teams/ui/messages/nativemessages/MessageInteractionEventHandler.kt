package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.messages.nativemessages.model.MessageReactionItem

/**
 * Defines the message interaction event handler i.e clicks and long clicks on various view of a message
 */

interface MessageInteractionEventHandler {
    fun addReaction(messageItem: MessageItem, messageReactionItem: MessageReactionItem)
    /**
     * Called from the trailing add-reaction slot of a reactions list. Taps on an existing reaction
     * go to addReaction instead.
     */
    fun openReactionsMenu()
    fun onHyperlinkClick(uriString: String)
    fun onCardRenderFailed()
    fun onCardSubmitStatus(status: AdaptiveCardSubmitStatus)
    fun onCardSubmitAction()
    fun onWebexMeetingClick(uriString: String)
    fun onWebexTeamsProtocolClick(uriString: String)
    fun onMentionsClick(contactId: String)
    fun onMentionSpaceClick(conversationId: String)
}
