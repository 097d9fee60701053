/*
 * Holds the scheduler's state as one immutable value: flags, display texts, the recurrence rule,
 * time zone, start and end times both in milliseconds and as text pairs, classification details
 * and invitees. Every field has a default, so a bare constructor call gives an empty starting
 * state, and copy() gives changed states. Equality and hashing come from the data class and cover
 * all constructor fields, including the password.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.MeetingClassificationInfo
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.TimezoneItem

/**
 * Every flag defaults to false except canEditMeetingLink, which defaults to true. Both times
 * default to 0L.
 */
data class MeetingSchedulerData(
    val isMeetingUpdate: Boolean = false,
    val isOperateOnSeries: Boolean = false,
    val toolBarText: String = "",
    val scheduleButtonText: String = "",
    val canEditDescription: Boolean = false,
    val timeZoneItem: TimezoneItem = TimezoneItem(),
    val timeZoneText: String = "",
    val passwordText: String = "",
    val showPassword: Boolean = false,
    val rRule: String = "",
    val rRuleDescription: String = "",
    val featureInstanceId: String = "",
    val showRecurrencePattern: Boolean = false,
    val showScheduleAssistant: Boolean = false,
    val showAddRoom: Boolean = false,
    val meetingLinkTitle: String = "",
    val meetingLinkSubTitle: String = "",
    val canEditMeetingLink: Boolean = true,
    val startTimeInMillis: Long = 0L,
    val endTimeInMillis: Long = 0L,
    val startTimeText: Pair<String, String> = Pair("", ""),
    val endTimeText: Pair<String, String> = Pair("", ""),
    val showMeetingClassification: Boolean = false,
    val isMeetingClassificationDisabled: Boolean = false,
    val meetingClassificationInfo: MeetingClassificationInfo = MeetingClassificationInfo(),
    val invitees: List<MeetingInvitee> = emptyList()
) {
    // Leaves out texts such as the password and shows only the number of invitees
    override fun toString(): String {
        // Also leaves out isOperateOnSeries, the toolbar, button and time zone texts,
        // featureInstanceId, showRecurrencePattern, showAddRoom and both meeting link texts. With
        // three invitees, the output ends in "invitees=[3]".
        return "MeetingSchedulerData(" +
                "isMeetingUpdate=$isMeetingUpdate" +
                ",canEditDescription=$canEditDescription" +
                ",timeZoneItem=$timeZoneItem" +
                ",showPassword=$showPassword" +
                ",rRule=$rRule" +
                ",rRuleDescription=$rRuleDescription" +
                ",showScheduleAssistant=$showScheduleAssistant" +
                ",canEditMeetingLink=$canEditMeetingLink" +
                ",startTimeInMillis=$startTimeInMillis" +
                ",endTimeInMillis=$endTimeInMillis" +
                ",startTimeText=$startTimeText" +
                ",endTimeText=$endTimeText" +
                ",showMeetingClassification=$showMeetingClassification" +
                ",isMeetingClassificationDisabled=$isMeetingClassificationDisabled" +
                ",meetingClassificationInfo=$meetingClassificationInfo" +
                ",invitees=[${invitees.size}]"
    }
}
