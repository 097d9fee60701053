/*
 * Listener for scheduled-message changes. onScheduledMessagesChangedNative logs the incoming
 * changes under its parameter name and calls the overridable onScheduledMessagesChanged. It logs
 * the elapsed time in a finally block, so the return is recorded even when the hook throws, and
 * the exception still propagates.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ScheduledMessagesChanges;

public interface IScheduledMessagesViewModelCallback {

    default void onScheduledMessagesChangedNative(ScheduledMessagesChanges changes) {
        LogHelper.logFunctionCall("IScheduledMessagesViewModel", "onScheduledMessagesChanged", new String[]{"changes"},
                new Object[]{changes});
        long logFunctionCallStartTime = System.currentTimeMillis();

        try {
            onScheduledMessagesChanged(changes);
        } finally {
            long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;
            LogHelper.logFunctionReturn("IScheduledMessagesViewModel", "onScheduledMessagesChanged",
                    logFunctionReturnElapsed, null);
        }
    }

    /**
     * Empty by default, so an implementer that ignores changes needs no override.
     */
    default void onScheduledMessagesChanged(ScheduledMessagesChanges changes) {}
}
