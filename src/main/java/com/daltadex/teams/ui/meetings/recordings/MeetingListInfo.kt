/*
 * Holds three independent meeting-list flags, each false by default.
 */
package com.daltadex.teams.ui.meetings.recordings

data class MeetingListInfo(val hasMeetings: Boolean = false, val isLoading: Boolean = false, val isEmpty: Boolean = false)
