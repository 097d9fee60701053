/*
 * Declares two layout listener hooks, both empty by default. One receives layout info entries with
 * an animation flag, and the other receives a changed available matrix. Each hook has a Native
 * method that logs the call under the "ILayoutCalculationManager" tag, runs the hook, and logs the
 * return with the elapsed milliseconds in a finally block.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.LayoutInfoEntry;
import com.daltadex.scf.commonhead.models.LayoutMatrix;

import java.util.List;

public interface ILayoutCalculationManagerCallback {

    public default void onLayoutInfosUpdated(List<LayoutInfoEntry> layoutInfos, boolean animation) {}
    public default void onAvailableMatrixChanged(LayoutMatrix availableLayoutMatrix) {}

    //Native callback methods. DO NOT MODIFY OR REMOVE.
    public default void onLayoutInfosUpdatedNative(List<LayoutInfoEntry> layoutInfos, boolean animation) {
        // The animation flag is recorded in the log under the name immediate.
        LogHelper.logFunctionCall("ILayoutCalculationManager", "onLayoutInfosUpdated", new String[] {"layoutInfos", "immediate"}, new Object[] {layoutInfos, animation});
        long beginTime = System.currentTimeMillis();
        try
        {
            onLayoutInfosUpdated(layoutInfos, animation);
        }
        finally
        {
            // This return log is written even when the handler throws; the null marks the void
            // result.
            LogHelper.logFunctionReturn("ILayoutCalculationManager", "onLayoutInfosUpdated", System.currentTimeMillis() - beginTime, null /*void*/);
        }
    }

    public default void onAvailableMatrixChangedNative(LayoutMatrix availableLayoutMatrix) {
        LogHelper.logFunctionCall("ILayoutCalculationManager", "onAvailableMatrixChanged", new String[] {"layoutMatrix"}, new Object[] {availableLayoutMatrix});
        long beginTime = System.currentTimeMillis();
        try
        {
            onAvailableMatrixChanged(availableLayoutMatrix);
        }
        finally
        {
            // The elapsed time covers only the handler, because the timer starts after the entry
            // log.
            LogHelper.logFunctionReturn("ILayoutCalculationManager", "onAvailableMatrixChanged", System.currentTimeMillis() - beginTime, null /*void*/);
        }
    }
}
