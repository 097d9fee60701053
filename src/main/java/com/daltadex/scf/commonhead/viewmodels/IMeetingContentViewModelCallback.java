/*
 * Wraps four meeting-content events (content added or changed, content removed, nothing more to
 * fetch, attendee list ready) with call logging and timing. Each *Native method logs its
 * arguments, records a start time, runs the matching hook and logs the elapsed milliseconds in a
 * finally block. Each hook is an empty default, so implementers override only the events they
 * handle and get logging without extra code.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.RecordingDay;

import java.util.List;
import java.util.UUID;

public interface IMeetingContentViewModelCallback
{
	/**
	 * Callers should invoke this wrapper rather than the hook so the call and its duration are
	 * logged; the parameter name array and value array are matched by position.
	 */
	default void onMeetingContentAddedOrChangedNative(List<RecordingDay> recordingDays)
	{
		LogHelper.logFunctionCall("IMeetingContentViewModel", "onMeetingContentAddedOrChanged",
		    new String[]{"recordingDays"}, new Object[]{recordingDays});

		// Elapsed time is wall-clock milliseconds: a start of 1000 and an end of 1025 logs 25.
		long startTick = System.currentTimeMillis();
		try
		{
			onMeetingContentAddedOrChanged(recordingDays);
		}
		finally
		{
			// Being in finally, the return entry is written even if the hook throws, and the
			// exception still propagates; null is passed as the return value because the hook is
			// void.
			LogHelper.logFunctionReturn("IMeetingContentViewModel", "onMeetingContentAddedOrChanged",
			    System.currentTimeMillis() - startTick, null);
		}
	}

	/**
	 * Left empty so an implementer that ignores this event still gets the logged call and return.
	 */
	default void onMeetingContentAddedOrChanged(List<RecordingDay> recordingDays)
	{
	}

	default void onMeetingContentRemovedNative(List<UUID> meetingContainerIds)
	{
		LogHelper.logFunctionCall("IMeetingContentViewModel", "onMeetingContentRemoved",
		    new String[]{"meetingContainerIds"}, new Object[]{meetingContainerIds});

		long startTick = System.currentTimeMillis();
		try
		{
			onMeetingContentRemoved(meetingContainerIds);
		}
		finally
		{
			LogHelper.logFunctionReturn("IMeetingContentViewModel", "onMeetingContentRemoved",
			    System.currentTimeMillis() - startTick, null);
		}
	}

	default void onMeetingContentRemoved(List<UUID> meetingContainerIds)
	{
	}

	default void onNoMoreToFetchNative()
	{
		// Both arrays are empty because the event carries no arguments.
		LogHelper.logFunctionCall("IMeetingContentViewModel", "onNoMoreToFetch", new String[]{}, new Object[]{});

		long startTick = System.currentTimeMillis();
		try
		{
			onNoMoreToFetch();
		}
		finally
		{
			LogHelper.logFunctionReturn("IMeetingContentViewModel", "onNoMoreToFetch",
			    System.currentTimeMillis() - startTick, null);
		}
	}

	default void onNoMoreToFetch()
	{
	}

	default void onAttendeeListReadyNative(UUID containerId)
	{
		LogHelper.logFunctionCall("IMeetingContentViewModel", "onAttendeeListReady",
		    new String[]{"containerId"}, new Object[]{containerId});

		long startTick = System.currentTimeMillis();
		try
		{
			onAttendeeListReady(containerId);
		}
		finally
		{
			LogHelper.logFunctionReturn("IMeetingContentViewModel", "onAttendeeListReady",
			    System.currentTimeMillis() - startTick, null);
		}
	}

	default void onAttendeeListReady(UUID containerId)
	{
	}
}
