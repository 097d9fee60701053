package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.LocalCalendar;

import java.util.List;

/**
 * ILocalCalendarAdapterHelperCallback receives requests from the native layer for local calendars
 * and their scheduled meetings.
 *
 * Each xxxxNative default method logs the call and forwards it to the matching xxxx method,
 * which the client ILocalCalendarAdapterHelperCallback implementation overrides.
 */

public interface ILocalCalendarAdapterHelperCallback {
	/**
	 * Called when the native layer requests a list of scheduled meetings.
	 */
	default void requestMeetingListNative(String since, List<LocalCalendar> enabledLocalCalendars, long offset, long max, long requestId)
	{
		// The label "sinceDate" names the since string. The whole calendar list is logged, and
		// offset, max and requestId are boxed.
		LogHelper.logFunctionCall("ILocalCalendarAdapterHelper", "requestMeetingList", new String[]{"sinceDate", "enabledLocalCalendars", "offset", "max", "requestId"}, new Object[]{ since, enabledLocalCalendars, offset, max, requestId } );
		long mStartTime = System.currentTimeMillis();
		// The finally block logs the return even if the client method throws, and the exception
		// still propagates back.
		try
		{
			// The client answers through pushMeetingList, passing back this requestId.
			requestMeetingList(since, enabledLocalCalendars, offset, max, requestId);
		}
		finally
		{
			long mEndTime = System.currentTimeMillis();
			LogHelper.logFunctionReturn("ILocalCalendarAdapterHelper", "requestMeetingList", mEndTime - mStartTime, null);
		}
	}
	/**
	 * Implement this method to be notified when the native layer requests a meeting list.
	 * Parameters:
	 *        since - Date from which meetings are requested.
	 *        enabledLocalCalendars - Enabled local calendars.
	 *        offset - Offset of items where the data will begin from.
	 *        max - Maximum number of items to be returned.
	 *        requestId - Associated request id.
	 */
	default void requestMeetingList(String since, List<LocalCalendar> enabledLocalCalendars, long offset, long max, long requestId) {}

	/**
	 * Called when the native layer requests a specific meeting.
	 */
	default void requestMeetingNative(String meetingId, long requestId)
	{
		LogHelper.logFunctionCall("ILocalCalendarAdapterHelper", "requestMeeting", new String[]{"meetingId", "requestId"}, new Object[]{ meetingId, requestId } );
		long mStartTime = System.currentTimeMillis();
		try
		{
			// The client answers through pushMeeting with this requestId; the meeting may be null.
			requestMeeting(meetingId, requestId);
		}
		finally
		{
			long mEndTime = System.currentTimeMillis();
			LogHelper.logFunctionReturn("ILocalCalendarAdapterHelper", "requestMeeting", mEndTime - mStartTime, null);
		}
	}
	/**
	 * Implement this method to be notified when the native layer requests a specific meeting.
	 * meetingId - meetingId of interest.
	 * requestId - Associated request id.
	 *
	 * The answer is given through the pushMeeting() method of ILocalCalendarAdapterHelper.
	 */
	default void requestMeeting(String meetingId, long requestId) {}

	/**
	 * Called when the native layer requests the list of calendars.
	 */
	default void requestCalendarListNative(long requestId)
	{
		LogHelper.logFunctionCall("ILocalCalendarAdapterHelper", "requestCalendarList", new String[]{"requestId"}, new Object[]{ requestId } );
		long mStartTime = System.currentTimeMillis();
		try
		{
			// The client answers through pushCalendarList with this requestId.
			requestCalendarList(requestId);
		}
		finally
		{
			long mEndTime = System.currentTimeMillis();
			LogHelper.logFunctionReturn("ILocalCalendarAdapterHelper", "requestCalendarList", mEndTime - mStartTime, null);
		}
	}
	/**
	 * Implement this method to be notified when the native layer requests the calendar list.
	 * The answer is given through the pushCalendarList() method of ILocalCalendarAdapterHelper.
	 * Parameters:
	 *        requestId - Associated request id.
	 */
	default void requestCalendarList(long requestId) {}
}
