/*
 * Three load states for the meeting content screen: loading, error, success.
 */
package com.daltadex.teams.ui.meetingrecap

sealed class MeetingContentUIState {
    data object Loading : MeetingContentUIState()

    data object Error : MeetingContentUIState()

    data object Success : MeetingContentUIState()
}
