/*
 * Lets an implementer receive video dump state updates and a notice to remove dump files by
 * overriding two handlers that do nothing by default. Each ...Native default method logs the call
 * under the name IVideoDumpViewModel with its argument names and values. It then times the
 * matching handler in milliseconds and logs the return in a finally block, so an exception from
 * the handler still leaves a return entry before it propagates.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.VideoDumpDetailState;

public interface IVideoDumpViewModelCallback {
    default void onVideoDumpStateUpdated(VideoDumpDetailState state, String title, String message, String dumpPath) {
    }

    public default void onVideoDumpStateUpdatedNative(VideoDumpDetailState videoDumpDetailState, String title, String message, String dumpPath) {
        LogHelper.logFunctionCall("IVideoDumpViewModel", "onVideoDumpStateUpdated", new String[]{"state", "title", "message", "dumpPath"}, new Object[]{videoDumpDetailState, title, message, dumpPath});
        // The timer starts after the call log, so the logged time covers only the handler.
        long currentTimeMillis = System.currentTimeMillis();
        try {
            onVideoDumpStateUpdated(videoDumpDetailState, title, message, dumpPath);
        } finally {
            LogHelper.logFunctionReturn("IVideoDumpViewModel", "onVideoDumpStateUpdated", System.currentTimeMillis() - currentTimeMillis, null);
        }
    }

    default void onRemoveDumpFiles() {
    }

    public default void onRemoveDumpFilesNative() {
        LogHelper.logFunctionCall("IVideoDumpViewModel", "onRemoveDumpFiles", new String[0], new Object[0]);
        long currentTimeMillis = System.currentTimeMillis();
        try {
            onRemoveDumpFiles();
        } finally {
            LogHelper.logFunctionReturn("IVideoDumpViewModel", "onRemoveDumpFiles", System.currentTimeMillis() - currentTimeMillis, null);
        }
    }
}
