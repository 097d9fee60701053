/*
 * Forwards four meeting-details events (RSVP status changed, meeting removed, details changed,
 * meeting launch status) to overridable hooks, wrapping each in call logging and timing. A *Native
 * method logs its arguments under the "IMeetingDetailsViewModel" label, records the current time,
 * calls the hook, and logs the elapsed milliseconds from a finally block. Hooks default to doing
 * nothing, so an implementer overrides only the events it needs. To keep the logging, override the
 * hook and leave the *Native wrapper as it is.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MeetingDetails;
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint;
import com.daltadex.scf.commonhead.models.WebexMeetingLaunchStatus;

public interface IMeetingDetailsCallback
{
	/**
	 * The event carries no data, so an implementer must read any new RSVP state from elsewhere.
	 */
	default void onMeetingRSVPStatusChangedNative()
	{
		LogHelper.logFunctionCall("IMeetingDetailsViewModel", "onMeetingRSVPStatusChanged", new String[]{}, new Object[]{});

		long startTick = System.currentTimeMillis();
		try
		{
			onMeetingRSVPStatusChanged();
		}
		finally
		{
			LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "onMeetingRSVPStatusChanged",
			    System.currentTimeMillis() - startTick, null);
		}
	}

	default void onMeetingRSVPStatusChanged()
	{
	}

	default void onMeetingRemovedNative()
	{
		LogHelper.logFunctionCall("IMeetingDetailsViewModel", "onMeetingRemoved", new String[]{}, new Object[]{});

		long startTick = System.currentTimeMillis();
		try
		{
			onMeetingRemoved();
		}
		finally
		{
			LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "onMeetingRemoved",
			    System.currentTimeMillis() - startTick, null);
		}
	}

	default void onMeetingRemoved()
	{
	}

	/**
	 * The boolean is autoboxed into the logged value array next to the details object.
	 */
	default void onMeetingDetailsChangedNative(MeetingDetails meetingDetails, boolean success)
	{
		LogHelper.logFunctionCall("IMeetingDetailsViewModel", "onMeetingDetailsChanged",
		    new String[]{"meetingDetails", "success"}, new Object[]{meetingDetails, success});

		long startTick = System.currentTimeMillis();
		try
		{
			onMeetingDetailsChanged(meetingDetails, success);
		}
		finally
		{
			// Runs whether the hook returns or throws, so each logged call has a matching return
			// entry with its duration.
			LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "onMeetingDetailsChanged",
			    System.currentTimeMillis() - startTick, null);
		}
	}

	/**
	 * The success flag is passed through unchanged, so the implementer decides how to treat the
	 * details when it is false.
	 */
	default void onMeetingDetailsChanged(MeetingDetails meetingDetails, boolean success)
	{
	}

	/**
	 * Logs both the launch result and the entry point, then hands both to the hook unchanged.
	 */
	default void onWebexMeetingLaunchStatusNative(WebexMeetingLaunchStatus result, WebexMeetingEntryPoint entryPoint)
	{
		LogHelper.logFunctionCall("IMeetingDetailsViewModel", "onWebexMeetingLaunchStatus",
		    new String[]{"result", "entryPoint"}, new Object[]{result, entryPoint});

		long startTick = System.currentTimeMillis();
		try
		{
			onWebexMeetingLaunchStatus(result, entryPoint);
		}
		finally
		{
			LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "onWebexMeetingLaunchStatus",
			    System.currentTimeMillis() - startTick, null);
		}
	}

	/**
	 * Empty default, so launch status reports are only logged unless this is overridden.
	 */
	default void onWebexMeetingLaunchStatus(WebexMeetingLaunchStatus result, WebexMeetingEntryPoint entryPoint)
	{
	}
}
