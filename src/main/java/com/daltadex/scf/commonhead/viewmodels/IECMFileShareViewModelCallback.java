/*
 * Defines the listener for file-share view model events: four hooks whose default bodies do
 * nothing, so an implementer overrides only the events it needs, and four Native wrappers, one per
 * hook. Each wrapper logs the call with labelled arguments through LogHelper, times the hook with
 * System.currentTimeMillis, and logs the return with the elapsed milliseconds. The wrappers share
 * no state; each one only dispatches to its matching hook, so whatever override an implementer
 * supplies is what the wrapper runs.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ECMFileMetaData;
import com.daltadex.scf.commonhead.models.ECMFileShareModel;
import com.daltadex.scf.commonhead.models.ECMFileSharedLink;

import java.util.List;

public interface IECMFileShareViewModelCallback {

    /**
     * Because the defaults are empty, a Native wrapper that calls a hook nobody overrode just logs
     * the call and returns.
     */
    default void onECMFolderLinked(boolean isSuccess, ECMFileMetaData fileMetadata, boolean showDefaultOption) {};
    default void onECMFolderUpdated(boolean isSuccess, String folderName) {};
    default void onFileShareOptionsChanged(ECMFileShareModel shareOptionsModel) {}
    default void onSharedLinksCreated(boolean success, List<ECMFileSharedLink> sharedLinks, String errMsg) {};

    default void onFileShareOptionsChangedNative(ECMFileShareModel shareOptionsModel) {
        // The string array supplies the labels shown in the log and is paired by position with the
        // values array, so both arrays must keep the same length and order.
        LogHelper.logFunctionCall("IECMFileShareViewModel", "onFileShareOptionsChanged", new String[]{"shareOptionsModel"}, new Object[]{shareOptionsModel});
        long startTimeMs = System.currentTimeMillis();
        try {
            onFileShareOptionsChanged(shareOptionsModel);
        }
        finally {
            // This runs in finally, so the return entry and duration are logged even when the hook
            // throws, and the exception still reaches the caller. For a start of 1000 ms and an
            // end of 1012 ms, the logged duration is 12.
            LogHelper.logFunctionReturn("IECMFileShareViewModel", "onFileShareOptionsChanged", System.currentTimeMillis() - startTimeMs, null);
        }
    }

    default void onSharedLinksCreatedNative(boolean success, List<ECMFileSharedLink> sharedLinks, String errMsg) {
        LogHelper.logFunctionCall("IECMFileShareViewModel", "onSharedLinksCreated", new String[]{"success", "sharedLinks", "message"}, new Object[]{success, sharedLinks, errMsg});
        long startTimeMs = System.currentTimeMillis();
        try {
            onSharedLinksCreated(success, sharedLinks, errMsg);
        }
        finally {
            LogHelper.logFunctionReturn("IECMFileShareViewModel", "onSharedLinksCreated", System.currentTimeMillis() - startTimeMs, null);
        }
    }

    default void onECMFolderLinkedNative(boolean isSuccess, ECMFileMetaData fileMetadata, boolean showDefaultOption) {
        LogHelper.logFunctionCall("IECMFileShareViewModel", "onECMFolderLinked", new String[]{"success", "fileMetadata", "showDefaultOption"}, new Object[]{isSuccess, fileMetadata, showDefaultOption});
        long startTimeMs = System.currentTimeMillis();
        try {
            onECMFolderLinked(isSuccess, fileMetadata, showDefaultOption);
        }
        finally {
            LogHelper.logFunctionReturn("IECMFileShareViewModel", "onECMFolderLinked", System.currentTimeMillis() - startTimeMs, null);
        }
    }

    default void onECMFolderUpdatedNative(boolean isSuccess, String folderName) {
        LogHelper.logFunctionCall("IECMFileShareViewModel", "onECMFolderUpdated", new String[]{"success", "folderName"}, new Object[]{isSuccess, folderName});
        long startTimeMs = System.currentTimeMillis();
        try {
            onECMFolderUpdated(isSuccess, folderName);
        }
        finally {
            LogHelper.logFunctionReturn("IECMFileShareViewModel", "onECMFolderUpdated", System.currentTimeMillis() - startTimeMs, null);
        }
    }
}
