/*
 * Callback for switching the meetings display between a list view and a week view.
 */
package com.daltadex.teams.ui.meetings.recordings

interface MeetingsViewTypeOnChangeListener {
    fun onMeetingsViewTypeChanged(meetingsViewType: MeetingsViewType)
    enum class MeetingsViewType {
        List,
        Week;
    }
}
