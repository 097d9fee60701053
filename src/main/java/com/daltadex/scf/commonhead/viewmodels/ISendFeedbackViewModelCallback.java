package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.UrlType;

/** Provides callbacks to the View for many properties changes and functionalities. */
public interface ISendFeedbackViewModelCallback {
    /**
     * Called when a URL request is successful.
     *
     * @param type the type of the completed request.
     * @param url the URL obtained as a result of the successful request.
     */
    default void onUrlRequestedSuccess(UrlType type, String url) {}
    /**
     * Called when a URL request fails.
     *
     * @param type the type of the request that failed.
     */
    default void onUrlRequestedFailed(UrlType type) {}
    /**
     * Called when the feedback file is uploaded successfully.
     */
    default void onFeedbackFileUploadSuccesful() {}
    /**
     * Called when the feedback file fails to upload.
     */
    default void onFeedbackFileUploadFailed() {}
    /**
     * Called when the log replacement file generation finishes.
    *
    * @param success indicates whether the operation was successful.
    * @param filePath the path to the generated file.
     */
    default void onGenerateLogReplacementFile(boolean success, String filePath) {}

    //Native Callbacks
    default void onUrlRequestedSuccessNative(UrlType type, String url) {
        // Same wrapper as the other callbacks. It logs the call under "ISendFeedbackViewModel",
        // runs the handler inside try, and logs the return in finally, so the entry is written
        // even if the handler throws. Elapsed time is in milliseconds. The URL is logged in full
        // here, while the view model getters log only string lengths.
        LogHelper.logFunctionCall("ISendFeedbackViewModel", "onUrlRequestedSuccess", new String[]{"type", "url"}, new Object[]{type, url});
        long startNS = System.currentTimeMillis();
        try {
            onUrlRequestedSuccess(type, url);
        } finally {
            LogHelper.logFunctionReturn("ISendFeedbackViewModel","onUrlRequestedSuccess", (System.currentTimeMillis() - startNS), null);
        }
    }
    /**
     * A failure carries only the type, with no URL or error code.
     */
    default void onUrlRequestedFailedNative(UrlType type) {
        LogHelper.logFunctionCall("ISendFeedbackViewModel", "onUrlRequestedFailed", new String[]{"type"}, new Object[]{type});
        long startNS = System.currentTimeMillis();
        try {
            onUrlRequestedFailed(type);
        } finally {
            LogHelper.logFunctionReturn("ISendFeedbackViewModel","onUrlRequestedFailed", (System.currentTimeMillis() - startNS), null);
        }
    }
    /**
     * No arguments, so both arrays are empty. The logged name keeps the handler's spelling, so log
     * searches must use it as written.
     */
    default void onFeedbackFileUploadSuccesfulNative() {
        LogHelper.logFunctionCall("ISendFeedbackViewModel", "onFeedbackFileUploadSuccesful", new String[]{}, new Object[]{});
        long startNS = System.currentTimeMillis();
        try {
            onFeedbackFileUploadSuccesful();
        } finally {
            LogHelper.logFunctionReturn("ISendFeedbackViewModel","onFeedbackFileUploadSuccesful", (System.currentTimeMillis() - startNS), null);
        }
    }
    default void onFeedbackFileUploadFailedNative() {
        LogHelper.logFunctionCall("ISendFeedbackViewModel", "onFeedbackFileUploadFailed", new String[]{}, new Object[]{});
        long startNS = System.currentTimeMillis();
        try {
            onFeedbackFileUploadFailed();
        } finally {
            LogHelper.logFunctionReturn("ISendFeedbackViewModel","onFeedbackFileUploadFailed", (System.currentTimeMillis() - startNS), null);
        }
    }
    /**
     * success and filePath are logged together, and filePath reaches the handler whatever the
     * value of success.
     */
    default void onGenerateLogReplacementFileNative(boolean success, String filePath) {
        LogHelper.logFunctionCall("ISendFeedbackViewModel", "onGenerateLogReplacementFile", new String[]{"success", "filePath"}, new Object[]{success, filePath});
        long startNS = System.currentTimeMillis();
        try {
            onGenerateLogReplacementFile(success, filePath);
        } finally {
            LogHelper.logFunctionReturn("ISendFeedbackViewModel","onGenerateLogReplacementFile", (System.currentTimeMillis() - startNS), null);
        }
    }
}
