/*
 * Holds the sender name and message text shown for a quote; create just passes both to the
 * constructor.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

data class ComposeQuote(
    val senderName: String,
    val messageToDisplay: String,
) {
    companion object {
        fun create(
            senderName: String,
            messageToDisplay: String,
        ) = ComposeQuote(
            senderName = senderName,
            messageToDisplay = messageToDisplay,
        )
    }
}
