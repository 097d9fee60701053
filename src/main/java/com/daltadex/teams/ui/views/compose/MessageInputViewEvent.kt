package com.daltadex.teams.ui.views.compose

/**
 * What the message input asks of the screen around it about the mentions popup.
 */
sealed class MessageInputViewEvent {
    /** Show the popup, filtered by the text typed after the mention trigger. */
    data class ShowMentionPopup(val filterText: String) : MessageInputViewEvent()

    /** Close the popup. */
    object DismissMentionPopup : MessageInputViewEvent()
}
