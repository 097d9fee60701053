package com.daltadex.teams.ui.messages.nativemessages.composeview

/**
 * The states an unsent message passes through in its banner: not sent, waiting to be sent again,
 * being sent, sent.
 */
enum class UnsentMessageStatus {
    NOT_SENT,
    WAITING_TO_SEND,
    SENDING_ACTIVE,
    SENT,
}

/**
 * One step of the unsent-message banner flow: a step counter and the statuses it went from and to.
 */
data class UnsentMessagesTransition(
    val transitionId: Int,
    val lastFromStatus: UnsentMessageStatus?,
    val lastToStatus: UnsentMessageStatus?,
)
