package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.VideoDumpDetailState;

/**
 * The plain methods are empty defaults, so an implementer overrides only the events it needs. The
 * Native variants wrap them with logging under the "IVideoDumpViewModel" name.
 */
public interface IVideoDumpViewModelCallback {
    default void onVideoDumpStateUpdated(VideoDumpDetailState state, String text, String text2, String str) {
    }

    public default void onVideoDumpStateUpdatedNative(VideoDumpDetailState videoDumpDetailState, String text, String text2, String str) {
        LogHelper.logFunctionCall("IVideoDumpViewModel", "onVideoDumpStateUpdated", new String[]{"state", "title", "message", "dumpPath"}, new Object[]{videoDumpDetailState, text, text2, str});
        long currentTimeMillis = System.currentTimeMillis();
        try {
            onVideoDumpStateUpdated(videoDumpDetailState, text, text2, str);
        } finally {
            // This is in finally, so the return and elapsed milliseconds are logged even when the
            // override throws. The exception still propagates.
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
