/*
 * Listener for block-list events with four handlers whose default bodies are empty, so an
 * implementer overrides only the events it cares about. Four matching Native defaults log the
 * event with named arguments, time the plain handler and log its return, so overriding a plain
 * handler changes behaviour while the logging wrapper stays in place.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallBlockAction;
import com.daltadex.scf.commonhead.models.CallBlockStatus;

public interface IBlockUsersViewModelCallback {
	/**
	 * Empty default: the event is ignored unless overridden.
	 */
	default void onCallBlockConfigUpdated(boolean isBlockListEnabled) {
		
	}

	default void onCallBlockNumbersUpdated(CallBlockStatus status, CallBlockAction action, String errorDescription) {
		
	}
	
	default void onCallBlockNumberValidated(CallBlockStatus status, String number, boolean isBlocked, String errorDescription) {
		
	}

	/**
	 * Reports whether a number is in E.164 form; ignored by default like the other handlers.
	 */
	default void isE164PhoneNumber(String number, boolean isE164Number) {
		
	}

	default void onCallBlockConfigUpdatedNative(boolean isBlockListEnabled) {
		// The log labels this argument isEnabled rather than by its parameter name.
		LogHelper.logFunctionCall("IBlockUsersViewModel", "onCallBlockConfigUpdated", new String[] { "isEnabled" }, new Object[] { isBlockListEnabled });
		// Timing starts after the entry log, so the duration covers only the handler.
		long TimeStart = System.currentTimeMillis();
		// The finally block writes the return log even if the handler throws; the exception still
		// propagates to whoever invoked this Native method.
		try {
			onCallBlockConfigUpdated(isBlockListEnabled);
		} finally {
		LogHelper.logFunctionReturn("IBlockUsersViewModel", "onCallBlockConfigUpdated", System.currentTimeMillis()-TimeStart, null);
		}
	}

	default void onCallBlockNumbersUpdatedNative(CallBlockStatus status, CallBlockAction action, String errorDescription) {
		LogHelper.logFunctionCall("IBlockUsersViewModel", "onCallBlockNumbersUpdated", new String[] { "status", "action", "errorDescription" }, new Object[] { status, action, errorDescription });
		long TimeStart = System.currentTimeMillis();
		try {
			onCallBlockNumbersUpdated(status, action, errorDescription);
		} finally {
		LogHelper.logFunctionReturn("IBlockUsersViewModel", "onCallBlockNumbersUpdated", System.currentTimeMillis()-TimeStart, null);
		}
	}
	
	default void onCallBlockNumberValidatedNative(CallBlockStatus status, String number, boolean isBlocked, String errorDescription) {
		LogHelper.logFunctionCall("IBlockUsersViewModel", "onCallBlockNumberValidated", new String[] { "status", "number", "isBlocked", "errorDescription" }, new Object[] {status, number, isBlocked, errorDescription  });
		long TimeStart = System.currentTimeMillis();
		try {
			onCallBlockNumberValidated(status, number, isBlocked, errorDescription);
		} finally {
		LogHelper.logFunctionReturn("IBlockUsersViewModel", "onCallBlockNumberValidated", System.currentTimeMillis()-TimeStart, null);
		}
	}

	default void isE164PhoneNumberNative(String number, boolean isE164Number) {
		// The number argument is logged in full here, unlike the view model's own calls, which log
		// no arguments.
		LogHelper.logFunctionCall("IBlockUsersViewModel", "isE164PhoneNumber", new String[] { "number", "isE164PhoneNumber" }, new Object[] { number, isE164Number  });
		long TimeStart = System.currentTimeMillis();
		try {
			isE164PhoneNumber(number, isE164Number);
		} finally {
		LogHelper.logFunctionReturn("IBlockUsersViewModel", "isE164PhoneNumber", System.currentTimeMillis()-TimeStart, null);
		}
	}

}
