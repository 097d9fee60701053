/*
 * Receives list-change events for shared recordings. Each Native-suffixed default method logs the
 * event with its list argument, forwards it to the matching plain handler, and logs the elapsed
 * time on return. Implementers override onSharedRecordingsAdded, Removed or Updated; the defaults
 * do nothing, so any event left alone is logged and dropped.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.SharedRecording;

import java.util.List;

public interface ISharedRecordingsListViewModelCallback
{
	default void onSharedRecordingsAddedNative(List<SharedRecording> addedSharedRecording)
	{
		LogHelper.logFunctionCall("ISharedRecordingsListViewModel", "onSharedRecordingsAdded", new String[] {"sharedRecordings"}, new Object[] {addedSharedRecording});
		// The timestamp is taken after the entry log, so the logged time measures only the
		// handler.
		long startTimestamp = System.currentTimeMillis();
		try
		{
			onSharedRecordingsAdded(addedSharedRecording);
		}
		finally
		{
			// Runs in a finally block, so the return log is written even when the handler throws;
			// the exception still propagates to the caller.
			long elapsedTime = System.currentTimeMillis() - startTimestamp;
			LogHelper.logFunctionReturn("ISharedRecordingsListViewModel", "onSharedRecordingsAdded", elapsedTime, null);
		}

	}

	default void onSharedRecordingsAdded(List<SharedRecording> addedSharedRecording) {}

	default void onSharedRecordingsRemovedNative(List<SharedRecording> removedSharedRecording)
	{
		// Logged under the ISharedRecordingsListViewModel name with one argument labeled
		// sharedRecordings, the same label the added and updated events use.
		LogHelper.logFunctionCall("ISharedRecordingsListViewModel", "onSharedRecordingsRemoved", new String[] {"sharedRecordings"}, new Object[] {removedSharedRecording});
		long startTimestamp = System.currentTimeMillis();
		try
		{
			onSharedRecordingsRemoved(removedSharedRecording);
		}
		finally
		{
			long elapsedTime = System.currentTimeMillis() - startTimestamp;
			LogHelper.logFunctionReturn("ISharedRecordingsListViewModel", "onSharedRecordingsRemoved", elapsedTime, null);
		}

	}

	default void onSharedRecordingsRemoved(List<SharedRecording> removedSharedRecording) {}

	default void onSharedRecordingsUpdatedNative(List<SharedRecording> updatedSharedRecording)
	{
		LogHelper.logFunctionCall("ISharedRecordingsListViewModel", "onSharedRecordingsUpdated", new String[] {"sharedRecordings"}, new Object[] {updatedSharedRecording});
		long startTimestamp = System.currentTimeMillis();
		try
		{
			onSharedRecordingsUpdated(updatedSharedRecording);
		}
		finally
		{
			long elapsedTime = System.currentTimeMillis() - startTimestamp;
			LogHelper.logFunctionReturn("ISharedRecordingsListViewModel", "onSharedRecordingsUpdated", elapsedTime, null);
		}

	}

	default void onSharedRecordingsUpdated(List<SharedRecording> updatedSharedRecording) {}
}
