/*
 * Defines the callback that a statistics view model notifies. Each event has an empty default hook
 * for implementers to override, plus a wrapper whose name ends in Native. The wrapper logs the
 * call, runs the hook, and logs the elapsed milliseconds in a finally block, so the return is
 * logged even when the hook throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

public interface IMediaStatisticsModelCallback
{
    /**
     * Specifies the statistics information is updated.
     */
    default void onMediaStatisticsUpdated() { }
    default void onMediaStatisticsUpdatedNative()
    {
        String functionName = "onMediaStatisticsUpdated";
        LogHelper.logFunctionCall( "IMediaStatisticsViewModel", functionName, new String[]{}, new Object[]{} );
        // The timer starts after the call is logged, so the reported time covers only the hook
        // itself.
        long timeTick = System.currentTimeMillis();
        try {
            onMediaStatisticsUpdated();
        }
        finally {
            LogHelper.logFunctionReturn( "IMediaStatisticsViewModel", functionName, System.currentTimeMillis() - timeTick, null );
        }
    }

    /**
     * Notifies that the call is ended
     */
    default void onCallEnded() { }
    default void onCallEndedNative()
    {
        String functionName = "onCallEnded";
        LogHelper.logFunctionCall( "IMediaStatisticsViewModel", functionName, new String[]{}, new Object[]{} );
        long timeTick = System.currentTimeMillis();
        try {
            onCallEnded();
        }
        finally {
            LogHelper.logFunctionReturn( "IMediaStatisticsViewModel", functionName, System.currentTimeMillis() - timeTick, null );
        }
    }
}
