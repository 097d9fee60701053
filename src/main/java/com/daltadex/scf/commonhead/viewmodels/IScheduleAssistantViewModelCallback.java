/*
 * Delivers free/busy schedule status to the app: the caller invokes the Native variant, which logs
 * the call, runs the overridable handler and then logs the return with elapsed milliseconds.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.FreeBusyItems;

public interface IScheduleAssistantViewModelCallback
{
    /**
     * Notify user's scheduling status is updated.
     */
    default void onFreeBusyScheduleStatusUpdated(boolean availability, FreeBusyItems freeBusyItems) {}

    default void onFreeBusyScheduleStatusUpdatedNative(boolean availability, FreeBusyItems freeBusyItems)
    {
        LogHelper.logFunctionCall("IScheduleAssistantViewModel",
            "onFreeBusyScheduleStatusUpdated", new String[] { "success", "freeBusyItems" },
            new Object[] { availability, freeBusyItems });
        long beginTime = System.currentTimeMillis();
        // The finally block logs the return even when the handler throws, and the exception still
        // propagates to the caller.
        try
        {
            onFreeBusyScheduleStatusUpdated(availability, freeBusyItems);
        }
        finally
        {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IScheduleAssistantViewModel",
                "onFreeBusyScheduleStatusUpdated", (endTime - beginTime), null);
        }
    }
}
