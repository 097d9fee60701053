/*
 * Closed set of meeting details screen states, each a stateless singleton object.
 */
package com.daltadex.teams.appshared.meetings.details

sealed class MeetingDetailsUIState {
    object Loading : MeetingDetailsUIState()

    object Empty : MeetingDetailsUIState()

    object Error : MeetingDetailsUIState()

    object Success : MeetingDetailsUIState()
}
