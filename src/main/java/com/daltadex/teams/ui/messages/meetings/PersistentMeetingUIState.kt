/*
 * Lists the persistent-meeting screen states: loading, success, a details-fetch error, and a
 * disable-toggle error carrying the title, message, OK and cancel label text.
 */
package com.daltadex.teams.ui.messages.meetings

sealed class PersistentMeetingUIState {
    object Loading : PersistentMeetingUIState()
    object Success : PersistentMeetingUIState()
    object MeetingDetailsFetchError : PersistentMeetingUIState()
    data class DisableToggleError(
        val disableToggleTitle: String,
        val disableToggleMessage: String,
        val disableToggleOkLabel: String,
        val disableToggleCancelLabel: String
    ) : PersistentMeetingUIState()
}
