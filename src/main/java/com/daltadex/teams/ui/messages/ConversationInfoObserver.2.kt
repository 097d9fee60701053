package com.daltadex.teams.ui.messages

/**
 * Suspends the caller until the flow completes or the calling coroutine is cancelled.
 */
internal suspend fun ConversationInfoFragment.observeConversationInfo() {
    getConversationInfoFlow(getConversationInfoViewModel())
        .collect(ConversationInfoCollector(this))
}
