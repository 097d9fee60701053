/*
 * Wraps a native shared-recordings list view model. Each public data method first checks that the
 * native handle is still live, then times and logs a call into its private native counterpart and
 * returns that result. Callers register one callback to receive list changes, call initialize with
 * a meeting container id and activity config, and then read the recordings or activities lists.
 * Teardown goes through unregister and destructor, and finalization calls destructor as a
 * fallback.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.RecordingActivity;
import com.daltadex.scf.commonhead.models.RecordingActivityConfig;
import com.daltadex.scf.commonhead.models.SharedRecording;

import java.util.List;

public class ISharedRecordingsListViewModel
{
	/**
	 * Nonzero while the native object is usable; destructor sets it to 0, after which every data
	 * method throws IllegalStateException.
	 */
	protected long m_handle;
	protected long m_callbackHandle;

	/**
	 * Runs destructor when the object is finalized, so the native object is released even if no
	 * caller did it; the handle check makes a second call harmless.
	 */
	protected void finalize()
	{
		destructor();
	}

	public final void destructor()
	{
		// Zero means already destroyed, so repeated calls skip destructorNative.
		if (m_handle != 0)
		{
			destructorNative();
			m_handle = 0;
		}
	}

	/**
	 * Unlike the data methods, register and unregister do not check m_handle before calling native
	 * code.
	 */
	public void register(ISharedRecordingsListViewModelCallback cb)
	{
		registerNative(cb);
	}

	public void unregister()
	{
		unregisterNative();
	}

	public void unregisterAndDestructor()
	{
		// Unregisters before destroying, so the callback is detached while the native object still
		// exists.
		unregister();
		destructor();
	}

	public void initialize(String meetingContainerId, RecordingActivityConfig activityConfig)
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel ISharedRecordingsListViewModel is destroyed");

		long startTimestamp = System.currentTimeMillis();
		// Logs only the method name; neither the container id nor the config is passed to the
		// logger.
		LogHelper.logFunctionCall("ISharedRecordingsListViewModel", "initialize", new String[0], new Object[0]);
		initializeNative(meetingContainerId, activityConfig);
		// Elapsed time covers the entry log and the native call; a start of 1000 ms and an end of
		// 1012 ms logs 12.
		long elapsedTime = System.currentTimeMillis() - startTimestamp;
		LogHelper.logFunctionReturn("ISharedRecordingsListViewModel", "initialize", elapsedTime, "void");
	}

	public List<SharedRecording> getSharedRecordingsList()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel ISharedRecordingsListViewModel is destroyed");

		long startTimestamp = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISharedRecordingsListViewModel", "getSharedRecordingsList", new String[0], new Object[0]);
		List<SharedRecording> result = getSharedRecordingsListNative();
		long elapsedTime = System.currentTimeMillis() - startTimestamp;
		LogHelper.logFunctionReturn("ISharedRecordingsListViewModel", "getSharedRecordingsList", elapsedTime, result);
		return result;
	}

	public List<RecordingActivity> getActivities()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel ISharedRecordingsListViewModel is destroyed");

		long startTimestamp = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISharedRecordingsListViewModel", "getActivities", new String[0], new Object[0]);
		List<RecordingActivity> result = getActivitiesNative();
		long elapsedTime = System.currentTimeMillis() - startTimestamp;
		LogHelper.logFunctionReturn("ISharedRecordingsListViewModel", "getActivities", elapsedTime, result);
		return result;
	}

	public void fetchMeetingContainer(String meetingContainerId)
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel ISharedRecordingsListViewModel is destroyed");

		long startTimestamp = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISharedRecordingsListViewModel", "fetchMeetingContainer", new String[0], new Object[0]);
		fetchMeetingContainerNative(meetingContainerId);
		long elapsedTime = System.currentTimeMillis() - startTimestamp;
		LogHelper.logFunctionReturn("ISharedRecordingsListViewModel", "fetchMeetingContainer", elapsedTime, "void");
	}

	private native void registerNative(ISharedRecordingsListViewModelCallback cb);

	private native void unregisterNative();

	private native void destructorNative();

	private final native void initializeNative(String meetingContainerId, RecordingActivityConfig activityConfig);

	private final native List<SharedRecording> getSharedRecordingsListNative();

	private final native List<RecordingActivity> getActivitiesNative();

	private final native void fetchMeetingContainerNative(String meetingContainerId);
}
