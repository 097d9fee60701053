/*
 * Gathers the caller-ID events that native code reports: menu info with a success flag, a bare
 * update failure, the result of setting a line, and a default outgoing-mode result. Each Native
 * method logs its call and arguments, runs the matching handler and, in finally, logs the elapsed
 * milliseconds. All handlers are empty by default, so an implementer overrides only the events it
 * needs.
 */
package com.daltadex.scf.commonhead.viewmodels;

public interface ICallerIdViewModelCallback {
    /**
     * Callback when view model receives callIdMenuInfo
     */
    default void onCallerIdLinesUpdatedNative(boolean success, com.daltadex.scf.commonhead.models.CallerIdMenuInfo callerIdMenuInfo) {
        // The boolean success is autoboxed into the Object array so that it can be logged with the
        // menu info.
        com.daltadex.scf.LogHelper.logFunctionCall("ICallerIdViewModel", "onCallerIdLinesUpdated", new java.lang.String[]{"success", "callerIdMenuInfo"}, new java.lang.Object[]{success, callerIdMenuInfo});
        long timeCost = System.currentTimeMillis();
        try {
            onCallerIdLinesUpdated(success, callerIdMenuInfo);
        } finally {
            // Logged in finally, so the timing entry is written even when the handler throws.
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallerIdViewModel", "onCallerIdLinesUpdated", System.currentTimeMillis() - timeCost, null);
        }
    }

    /**
     * The default is a no-op: if not overridden, the event is only logged.
     */
    default void onCallerIdLinesUpdated(boolean success, com.daltadex.scf.commonhead.models.CallerIdMenuInfo callerIdMenuInfo) {
    }

    /**
     * When there is failure in updating caller id lines
     */
    default void onCallerIdLinesUpdateFailedNative() {
        com.daltadex.scf.LogHelper.logFunctionCall("ICallerIdViewModel", "onCallerIdLinesUpdateFailed", new java.lang.String[]{}, new java.lang.Object[]{});
        long timeCost = System.currentTimeMillis();
        try {
            onCallerIdLinesUpdateFailed();
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallerIdViewModel", "onCallerIdLinesUpdateFailed", System.currentTimeMillis() - timeCost, null);
        }
    }

    /**
     * This carries no details, unlike onCallerIdLinesUpdated, which reports success as a flag next
     * to the menu info.
     */
    default void onCallerIdLinesUpdateFailed() {
    }

    /**
     * When the result for a caller id line is received
     */
    default void onCallerIdLineSetNative(boolean result) {
        com.daltadex.scf.LogHelper.logFunctionCall("ICallerIdViewModel", "onCallerIdLineSet", new java.lang.String[]{"result"}, new java.lang.Object[]{result});
        long timeCost = System.currentTimeMillis();
        try {
            onCallerIdLineSet(result);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallerIdViewModel", "onCallerIdLineSet", System.currentTimeMillis() - timeCost, null);
        }
    }

    /**
     * result is the boolean passed unchanged from onCallerIdLineSetNative.
     */
    default void onCallerIdLineSet(boolean result) {
    }

    /**
     * When the result for a default outgoing mode is updated
     */
    default void onDefaultOutgoingModeChangedNative(boolean result) {
        com.daltadex.scf.LogHelper.logFunctionCall("ICallerIdViewModel", "onDefaultOutgoingModeChanged", new java.lang.String[]{"result"}, new java.lang.Object[]{result});
        long timeCost = System.currentTimeMillis();
        try {
            onDefaultOutgoingModeChanged(result);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallerIdViewModel", "onDefaultOutgoingModeChanged", System.currentTimeMillis() - timeCost, null);
        }
    }

    /**
     * This is empty by default, like every handler here, so only the log entries record the event.
     */
    default void onDefaultOutgoingModeChanged(boolean result) {
    }

}
