/*
 * Defines the events a reminders list view model reports. It has two empty default handlers that
 * implementers override as needed, and two Native-suffixed wrappers that log each event with its
 * argument, time the handler and forward to it.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.ReminderChanges;

public interface IRemindersListViewModelCallback {
	/*
	*Called when the reminders change.
	*/
	default void onRemindersChanged(ReminderChanges changes) {
	}

	/*
	*Called when an error occurs for the reminders.
	*/
	default void onRemindersError(MessageAlert alertDetail) {
	}

	default void onRemindersChangedNative(ReminderChanges changes) {
		LogHelper.logFunctionCall("IRemindersListViewModel", "onRemindersChanged", new String[]{"changes"},
				new Object[]{changes});
		long callbackStartTime = System.currentTimeMillis();
		// The finally block writes the return log with the elapsed time even when the handler
		// throws, and the exception still propagates to the caller.
		try {
			onRemindersChanged(changes);
		} finally {
			LogHelper.logFunctionReturn("IRemindersListViewModel", "onRemindersChanged", System.currentTimeMillis() - callbackStartTime, null);
		}
	} 

	default void onRemindersErrorNative(MessageAlert alertDetail) {
		LogHelper.logFunctionCall("IRemindersListViewModel", "onRemindersError", new String[]{"alertDetails"},
				new Object[]{alertDetail});
		long callbackStartTime = System.currentTimeMillis();
		try {
			onRemindersError(alertDetail);
		} finally {
			LogHelper.logFunctionReturn("IRemindersListViewModel", "onRemindersError", System.currentTimeMillis() - callbackStartTime, null);
		}
	} 

}
