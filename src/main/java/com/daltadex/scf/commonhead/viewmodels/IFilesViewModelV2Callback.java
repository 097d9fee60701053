package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.FilesChanges;
import com.daltadex.scf.commonhead.models.MessageAlert;

/**
 * Callback for IFilesViewModelV2.
 */
public interface IFilesViewModelV2Callback {

    /**
     * Raised when the data of the files has changed.
     *
     * @param filesChanges The data of files.
     */
    default void onFilesChanged(FilesChanges filesChanges) {
    }

    /**
     * This wrapper logs around onFilesChanged. Implementers override onFilesChanged; overriding
     * this method would drop the logging.
     */
    default void onFilesChangedNative(FilesChanges filesChanges) {
        LogHelper.logFunctionCall("IFilesViewModelV2",
                "onFilesChanged",
                new String[]{"changes",},
                new Object[]{filesChanges});
        // The timestamp is taken after the call log, so the elapsed time covers only the handler.
        long beginTimestamp = System.currentTimeMillis();
        // The finally block writes the return log even if the handler throws, and the exception
        // still propagates to the caller.
        try {
            this.onFilesChanged(filesChanges);
        } finally {
            // The return value is null because the handler returns nothing.
            LogHelper.logFunctionReturn(
                    "IFilesViewModelV2",
                    "onFilesChanged",
                    System.currentTimeMillis() - beginTimestamp,
                    null);
        }
    }

    /**
     * Raised by view model when file upload fails validations.
     *
     * @param errorAlert alert to be shown.
     */
    default void onFileUploadValidationFailed(MessageAlert errorAlert) {
    }

    /**
     * This follows the same pattern as onFilesChangedNative. Implementers override
     * onFileUploadValidationFailed, which is empty by default.
     */
    default void onFileUploadValidationFailedNative(MessageAlert errorAlert) {
        LogHelper.logFunctionCall("IFilesViewModelV2",
                "onFileUploadValidationFailed",
                new String[]{"errorAlert",},
                new Object[]{errorAlert});
        long beginTimestamp = System.currentTimeMillis();
        try {
            this.onFileUploadValidationFailed(errorAlert);
        } finally {
            LogHelper.logFunctionReturn(
                    "IFilesViewModelV2",
                    "onFileUploadValidationFailed",
                    System.currentTimeMillis() - beginTimestamp,
                    null);
        }
    }

    /**
     * Raised when the panelist state in the current meeting changes.
     *
     * @param isPanelist whether the current user is a panelist.
     */
    default void onMeetingPanelistChanged(boolean isPanelist) {
    }

    default void onMeetingPanelistChangedNative(boolean isPanelist) {
        LogHelper.logFunctionCall("IFilesViewModelV2",
                "onMeetingPanelistChanged",
                new String[]{"isPanelist",},
                new Object[]{isPanelist});
        long beginTimestamp = System.currentTimeMillis();
        try {
            this.onMeetingPanelistChanged(isPanelist);
        } finally {
            LogHelper.logFunctionReturn(
                    "IFilesViewModelV2",
                    "onMeetingPanelistChanged",
                    System.currentTimeMillis() - beginTimestamp,
                    null);
        }
    }
}
