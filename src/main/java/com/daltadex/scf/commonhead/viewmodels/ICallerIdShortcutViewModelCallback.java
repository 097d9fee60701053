/*
 * Receives caller-line shortcut changes through the Native entry point, which logs the call with
 * its argument, runs the overridable handler and logs the elapsed time. Implementers override only
 * onCallerLineInfoShortcutDidChange; by default the event is logged and ignored.
 */
package com.daltadex.scf.commonhead.viewmodels;

public interface ICallerIdShortcutViewModelCallback {
    /**
     * Callback when there is change in CallerLineInfoShortcutData
     */
    default void onCallerLineInfoShortcutDidChangeNative(com.daltadex.scf.commonhead.models.CallerLineInfoShortcutData callerLineInfoShortcutData) {
        com.daltadex.scf.LogHelper.logFunctionCall("ICallerIdShortcutViewModel", "onCallerLineInfoShortcutDidChange", new java.lang.String[]{"callerLineInfoShortcutData"}, new java.lang.Object[]{callerLineInfoShortcutData});
        long timeCost = System.currentTimeMillis();
        try {
            onCallerLineInfoShortcutDidChange(callerLineInfoShortcutData);
        } finally {
            // This is in finally, so the return entry and its timing are logged even when the
            // handler throws.
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallerIdShortcutViewModel", "onCallerLineInfoShortcutDidChange", System.currentTimeMillis() - timeCost, null);
        }
    }

    default void onCallerLineInfoShortcutDidChange(com.daltadex.scf.commonhead.models.CallerLineInfoShortcutData callerLineInfoShortcutData) {
    }

}
