/*
 * Wraps a Meeting as a list item that also implements MeetingItemBase: the constructor reads the
 * properties of a given meeting into this new Meeting subclass. Equality is then decided property
 * by property over those same properties. Two views built from meetings with the same values
 * compare equal, while comparing with any object that is not a MeetingItemView, a plain Meeting
 * included, gives false.
 */
package com.daltadex.teams.ui.meetings

import com.daltadex.scf.commonhead.models.Meeting

class MeetingItemView(meeting: Meeting) : Meeting(), MeetingItemBase {

    /**
     * Only the source meeting's property values are read here; the meeting itself is not stored,
     * so any Meeting property missing from this list keeps whatever value Meeting() gives it.
     */
    init {
        this.itemId = meeting.itemId
        this.meetingId = meeting.meetingId
        this.organizerId = meeting.organizerId
        this.conversationId = meeting.conversationId
        this.subject = meeting.subject
        this.organizer = meeting.organizer
        this.teamColor = meeting.teamColor
        this.conversationName = meeting.conversationName
        this.location = meeting.location
        this.meetingStartTime = meeting.meetingStartTime
        this.meetingEndTime = meeting.meetingEndTime
        this.meetingVisualEndTime = meeting.meetingVisualEndTime
        this.meetingDay = meeting.meetingDay
        this.meetingDays = meeting.meetingDays
        this.isAllDayMeeting = meeting.isAllDayMeeting
        this.isEmptyPlaceHolder = meeting.isEmptyPlaceHolder
        this.hasActiveCall = meeting.hasActiveCall
        this.isRecurring = meeting.isRecurring
        this.isSpaceMeetingList = meeting.isSpaceMeetingList
        this.isPastMeeting = meeting.isPastMeeting
        this.isWebexMeeting = meeting.isWebexMeeting
        this.startColumn = meeting.startColumn
        this.columnSpan = meeting.columnSpan
        this.columns = meeting.columns
        this.nextDay = meeting.nextDay
        this.calendarTitle = meeting.calendarTitle
        this.calendarColor = meeting.calendarColor
        this.callId = meeting.callId
    }

    /**
     * Equality covers the same properties, in the same order, as the init block, so a property
     * added to one list belongs in the other to keep views built from equal meetings equal.
     */
    override fun equals(other: Any?): Boolean {
        return otherCheck(other)
    }

    private fun otherCheck(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        // The smart cast makes the other view's properties readable, and the locals just hold them
        // for the comparison below.
        if (other is MeetingItemView) {
            val id = other.itemId
            val meetingId = other.meetingId
            val organizerId = other.organizerId
            val convId = other.conversationId
            val subject = other.subject
            val organizer = other.organizer
            val teamColor = other.teamColor
            val convName = other.conversationName
            val location = other.location
            val startTime = other.meetingStartTime
            val endTime = other.meetingEndTime
            val endVisualTime = other.meetingVisualEndTime
            val day = other.meetingDay
            val days = other.meetingDays
            val isAllDay = other.isAllDayMeeting
            val isEmpty = other.isEmptyPlaceHolder
            val hasActiveCall = other.hasActiveCall
            val isRecurring = other.isRecurring
            val isSpaceMeetingList = other.isSpaceMeetingList
            val isPastMeeting = other.isPastMeeting
            val isWebexMeeting = other.isWebexMeeting
            val colStart = other.startColumn
            val colSpan = other.columnSpan
            val columns = other.columns
            val nextDay = other.nextDay
            val title = other.calendarTitle
            val color = other.calendarColor
            val callId = other.callId

            // Each check uses ==, so a property's own equals decides and two nulls match; the &&
            // chain stops at the first mismatch, for example the same itemId with a different
            // subject returns false without reading later properties.
            return this.itemId == id
                && this.meetingId == meetingId
                && this.organizerId == organizerId
                && this.conversationId == convId
                && this.subject == subject
                && this.organizer == organizer
                && this.teamColor == teamColor
                && this.conversationName == convName
                && this.location == location
                && this.meetingStartTime == startTime
                && this.meetingEndTime == endTime
                && this.meetingVisualEndTime == endVisualTime
                && this.meetingDay == day
                && this.meetingDays == days
                && this.isAllDayMeeting == isAllDay
                && this.isEmptyPlaceHolder == isEmpty
                && this.hasActiveCall == hasActiveCall
                && this.isRecurring == isRecurring
                && this.isSpaceMeetingList == isSpaceMeetingList
                && this.isPastMeeting == isPastMeeting
                && this.isWebexMeeting == isWebexMeeting
                && this.startColumn == colStart
                && this.columnSpan == colSpan
                && this.columns == columns
                && this.nextDay == nextDay
                && this.calendarTitle == title
                && this.calendarColor == color
                && this.callId == callId
        }
        // Reached for any non-null object that is not a MeetingItemView, such as a plain Meeting
        // holding identical values.
        return false
    }
}
