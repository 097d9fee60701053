/*
 * Converts one MeetingDetails into display strings and View visibility constants for a meeting
 * header, computing every value once when the view model is constructed.
 */
package com.daltadex.teams.ui.meetings

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.teams.R
import com.daltadex.teams.util.MeetingUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.appshared.utils.Strings

class MeetingDetailHeaderViewModel(
    context: Context,
    meetingDetail: MeetingDetails
) : ViewModel() {
    /**
     * Must stay declared above mtDateContentDescription, because isRecurring reads this property
     * during construction and property initializers run in declaration order.
     */
    val meetingDetail = meetingDetail
    val mtSubject: String = meetingDetail.subject
    val mtDate: String = MeetingUtils.getDateInFormat(meetingDetail.startTime, "EEEE, MMMM dd, yyyy")
    val mtTime: String = MeetingUtils.calculateMeetingTime(context, meetingDetail.startTime, meetingDetail.duration)
    val mtLocation: String = meetingDetail.location
    /**
     * Date text, a space, then the recurring label; a non-recurring meeting leaves a trailing
     * space.
     */
    val mtDateContentDescription: String = "$mtDate ${isRecurring(context)}"
    /**
     * Zero participants hides the people section; any other count shows it.
     */
    val viewPeopleGone: Int = if (meetingDetail.participants.size == 0) View.GONE else View.VISIBLE
    val mtPeopleCount: String = context.resources.getString(R.string.meetinghub_details_people_count, meetingDetail.participants.size)
    val viewLocationGone: Int = if (!meetingDetail.location.isNullOrBlank()) View.VISIBLE else View.GONE
    val mtCalendarTitle: String = meetingDetail.calendarTitle
    // Falls back to -1 when the calendar color cannot be parsed
    val mtCalendarColor: Int = ResourceUtils.getColorFromString(meetingDetail.calendarColor) ?: -1
    /**
     * The calendar row needs both a non-empty title and a valid color string; failing either hides
     * it.
     */
    val viewCalendarGone: Int = if (!meetingDetail.calendarTitle.isNullOrEmpty() &&
            ResourceUtils.isValidColor(meetingDetail.calendarColor)) View.VISIBLE else View.GONE

    private fun isRecurring(context: Context): String {
        return if (meetingDetail.isRecurring) context.resources.getString(R.string.recurring_meeting) else Strings.empty()
    }
}
