package com.daltadex.teams.ui.messages.nativemessages

import java.util.UUID

/**
 * @property conversationId the conversation of the submitted card.
 * @property messageId the message of the card the action was submitted to.
 * @property success represent submit is success or not.
 */
data class AdaptiveCardSubmitStatus(
    val conversationId: UUID,
    val messageId: UUID,
    val success: Boolean
)
