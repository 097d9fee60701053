/*
 * Carries schedule updates from native code to the app through onScheduleUpdatedNative, which logs
 * the call, runs the overridable onScheduleUpdated and logs the return with its duration.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CreateScheduleDialog;

public interface IScheduleViewModelCallback
{
    /**
     * Notify schedule details are updated.
     */
    default void onScheduleUpdated(CreateScheduleDialog scheduleDetails) {}

    default void onScheduleUpdatedNative(CreateScheduleDialog scheduleDetails)
    {
        LogHelper.logFunctionCall("IScheduleViewModel", "onScheduleUpdated",
            new String[] { "scheduleDetails" }, new Object[] { scheduleDetails });
        // Timing starts after the call log, so a handler that starts at 1000 ms and returns at
        // 1012 ms logs 12.
        long beginTime = System.currentTimeMillis();
        try
        {
            onScheduleUpdated(scheduleDetails);
        }
        finally
        {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IScheduleViewModel", "onScheduleUpdated", (endTime - beginTime), null);
        }
    }
}
