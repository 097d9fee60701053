package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.appshared.utils.toUuid

/**
 * Runnable to navigate to a pinned message while the fragment is still added.
 */
class GoToPinnedMessageRunnable(
    private val fragment: MessageFragment,
    private val messageId: String
) : Runnable {
    override fun run() {
        // The runnable may run after the fragment is detached. In that case, navigation is
        // skipped.
        if (fragment.isAdded) {
            fragment.goToSpecificMessage(
                fragment.getConversationId(),
                messageId.toUuid(),
                scrollingActionTelemetry = ScrollingActionTelemetry.GO_TO_PINNED_MESSAGE
            )
        }
    }
}
