/*
 * Defines the callback contract for a debug screen: plain handlers with empty default bodies, each
 * paired with a wrapper that records the event through LogHelper before it dispatches to the
 * handler. Because every handler has a default body, an implementer overrides only the events it
 * cares about, and the wrappers still log events that no override handles. Each wrapper reads the
 * clock just before dispatch and reports the difference on return. The logged duration therefore
 * covers the handler call and neither log write.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

/**
 * Debug view model callbacks. Each *Native method logs the call, forwards it to
 * the matching handler and logs the elapsed time on return.
 */
public interface IMobileDebugViewModelCallback {
	/**
	 * Left empty so the wrapper can always dispatch here. A handler that is not overridden still
	 * appears in the log, with an elapsed time of about 0 ms.
	 */
	default void onDebugModeChanged(boolean enabled) {

	}

	default void onShowAudioDumpOption(boolean show) {

	}

	default void onAudioRecordSuccess(boolean showRecordAgain) {

	}

	/**
	 * Takes four display strings plus the flag, and none is checked here. Null values pass
	 * straight through to the log and to the override.
	 */
	default void onAudioRecordSuccessWithDescription(String title, String description, String retryDescription,
			String doneDescription, boolean showRecordAgain) {

	}

	default void onAudioDumpStateChanged(String desc, boolean checked) {

	}

	default void onRemoveDumpFiles() {

	}

	default void onShowAudioDumpMessage(String title, String message) {

	}

	default void onDebugModeChangedNative(boolean enabled) {
		// The boolean is autoboxed so it fits the Object array, and the name array and value array
		// are built in matching order, one name per value. The tag has no Callback suffix, so
		// these entries group under IMobileDebugViewModel.
		LogHelper.logFunctionCall("IMobileDebugViewModel", "onDebugModeChanged",
				new String[] { "enabled" }, new Object[] { enabled });
		// Wall-clock milliseconds, so a handler that finishes in under 1 ms logs an elapsed time
		// of 0.
		long stime = System.currentTimeMillis();
		// The finally block writes the return entry even when the override throws. The exception
		// then continues to the wrapper's caller; nothing here swallows it.
		try {
			this.onDebugModeChanged(enabled);
		} finally {
			// The result argument is null because every handler here returns void.
			LogHelper.logFunctionReturn("IMobileDebugViewModel", "onDebugModeChanged", System.currentTimeMillis() - stime, null);
		}
	}

	default void onShowAudioDumpOptionNative(boolean show) {
		LogHelper.logFunctionCall("IMobileDebugViewModel", "onShowAudioDumpOption", new String[] { "show" },
				new Object[] { show });
		long stime = System.currentTimeMillis();
		try {
			this.onShowAudioDumpOption(show);
		} finally {
			LogHelper.logFunctionReturn("IMobileDebugViewModel", "onShowAudioDumpOption", System.currentTimeMillis() - stime, null);
		}
	}

	default void onAudioRecordSuccessNative(boolean showRecordAgain) {
		LogHelper.logFunctionCall("IMobileDebugViewModel", "onAudioRecordSuccess", new String[] { "showRecordAgain" },
				new Object[] { showRecordAgain });
		long stime = System.currentTimeMillis();
		try {
			this.onAudioRecordSuccess(showRecordAgain);
		} finally {
			LogHelper.logFunctionReturn("IMobileDebugViewModel", "onAudioRecordSuccess", System.currentTimeMillis() - stime, null);
		}
	}

	default void onAudioRecordSuccessWithDescriptionNative(String title, String description, String retryDescription,
			String doneDescription, boolean showRecordAgain) {
		LogHelper.logFunctionCall("IMobileDebugViewModel", "onAudioRecordSuccessWithDescription",
				new String[] { "title", "description", "retryDescription", "doneDescription", "showRecordAgain" },
				new Object[] { title, description, retryDescription, doneDescription, showRecordAgain });
		long stime = System.currentTimeMillis();
		try {
			this.onAudioRecordSuccessWithDescription(title, description, retryDescription, doneDescription, showRecordAgain);
		} finally {
			LogHelper.logFunctionReturn("IMobileDebugViewModel", "onAudioRecordSuccessWithDescription", System.currentTimeMillis() - stime, null);
		}
	}

	default void onAudioDumpStateChangedNative(String desc, boolean checked) {
		LogHelper.logFunctionCall("IMobileDebugViewModel", "onAudioDumpStateChanged",
				new String[] { "desc", "checked" }, new Object[] { desc, checked });
		long stime = System.currentTimeMillis();
		try {
			this.onAudioDumpStateChanged(desc, checked);
		} finally {
			LogHelper.logFunctionReturn("IMobileDebugViewModel", "onAudioDumpStateChanged", System.currentTimeMillis() - stime, null);
		}
	}

	default void onRemoveDumpFilesNative() {
		// An event with no arguments is still logged, with two empty arrays rather than null.
		LogHelper.logFunctionCall("IMobileDebugViewModel", "onRemoveDumpFiles", new String[] {}, new Object[] {});
		long stime = System.currentTimeMillis();
		try {
			this.onRemoveDumpFiles();
		} finally {
			LogHelper.logFunctionReturn("IMobileDebugViewModel", "onRemoveDumpFiles", System.currentTimeMillis() - stime, null);
		}
	}

	default void onShowAudioDumpMessageNative(String title, String message) {
		LogHelper.logFunctionCall("IMobileDebugViewModel", "onShowAudioDumpMessage",
				new String[] { "title", "message" }, new Object[] { title, message });
		long stime = System.currentTimeMillis();
		try {
			this.onShowAudioDumpMessage(title, message);
		} finally {
			LogHelper.logFunctionReturn("IMobileDebugViewModel", "onShowAudioDumpMessage", System.currentTimeMillis() - stime, null);
		}
	}

}
