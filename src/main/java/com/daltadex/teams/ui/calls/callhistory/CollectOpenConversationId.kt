/*
 * Collects openConversationId and passes each id to this fragment's openConversation, suspending
 * while collection runs.
 */
package com.daltadex.teams.ui.calls.callhistory

internal suspend fun CallRecordingDetailsFragment.collectOpenConversationId() {
    callingHubCallHistoryViewModel.openConversationId.collect(OpenConversationCollector(this))
}
