/*
 * Lets UI code receive performance-statistics change notifications by overriding a no-op default
 * handler, while the Native-suffixed default wraps that handler with call and return logging.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

/**
 * The callback interface of IPerformanceStatisticsViewModel
 */
public interface IPerformanceStatisticsViewModelCallback{

    default void onPerformanceStatisticsChangedNative( )
    {
        LogHelper.logFunctionCall("IPerformanceStatisticsViewModel", "onPerformanceStatisticsChanged", new String[0], new Object[0]);
        long start = System.currentTimeMillis();
        try{
            onPerformanceStatisticsChanged();
        }finally{
            // Because this runs in finally, the return is logged even when the overriding handler
            // throws.
            LogHelper.logFunctionReturn("IPerformanceStatisticsViewModel", "onPerformanceStatisticsChanged", System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Performance statistics changed.
     */
    default void onPerformanceStatisticsChanged(){}

}
