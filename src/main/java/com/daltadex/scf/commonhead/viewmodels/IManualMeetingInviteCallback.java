package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ManualMeetingInvite;

/**
 * IManualMeetingInviteCallback can be used by consumers to invoke functions on the consuming class(es).
 * An instance of this class is registered by calling the IManualMeetingInviteViewModel's register method.
 *
 * Each xxxxNative default method logs the call and forwards it to the matching xxxx method,
 * which the client IManualMeetingInviteCallback implementation overrides.
 */
public interface IManualMeetingInviteCallback {
	/**
	 * Notifies subscribers that an onMeetingDetails event has occurred.
	 */
	default void onMeetingDetailsNative(ManualMeetingInvite meetingDetails)
	{
		// The label uses the view model's name, so callback entries log under
		// IManualMeetingInviteViewModel.
		LogHelper.logFunctionCall("IManualMeetingInviteViewModel", "onMeetingDetails", new String[]{"meetingDetails"}, new Object[]{ meetingDetails } );
		long mStartTime = System.currentTimeMillis();
		// The finally block logs the return even if onMeetingDetails throws, and the exception
		// still propagates back.
		try
		{
			onMeetingDetails(meetingDetails);
		}
		finally
		{
			long mEndTime = System.currentTimeMillis();
			LogHelper.logFunctionReturn("IManualMeetingInviteViewModel", "onMeetingDetails", mEndTime - mStartTime, null);
		}
	}
	/**
	 * Implement this method to get notified with details about the meeting invitation specified in a previous
	 * call to initialize().
	 * @param meetingDetails
	 *        ManualMeetingInvite containing details of the meeting.
	 */
	default void onMeetingDetails(ManualMeetingInvite meetingDetails) {}
}
