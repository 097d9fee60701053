/*
 * Declares the listener for ECM options view model events: six hooks with empty default bodies,
 * plus a Native wrapper for each. Each wrapper logs the call and its labelled arguments through
 * LogHelper, runs the matching hook, and then, in a finally block, logs the return with the
 * milliseconds spent in the hook. Nothing is stored between calls, so the wrappers can be invoked
 * in any order and each is independent of the others.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ECMOptionsModel;
import com.daltadex.scf.commonhead.models.ECMProvider;

public interface IECMOptionsViewModelCallback {

    /**
     * Implementers override only the hooks they need; calls to the others through the Native
     * wrappers still produce log entries.
     */
    default void onAttemptToAuthenticateCompleted(boolean success, ECMProvider desiredConnection, String message) {};
    default void onECMOptionsChanged(ECMOptionsModel ecmOptionsModel) {};
    default void onErrorHappened(int errorCode) {};
    default void onLoadFilePickerUrl(String filePickerUrl, String authenticationRequestMsg) {};
    default void onLoadOAuthUrl(ECMProvider provider, String oauthUrl) {};
    default void onMsAttemptToAuthenticateCompleted(boolean success) {};

    default void onAttemptToAuthenticateCompletedNative(boolean success, ECMProvider desiredConnection, String message) {
        // The logged labels, such as provider and description, differ from the Java parameter
        // names, so log readers must match values to parameters by position.
        LogHelper.logFunctionCall("IECMOptionsViewModel", "onAttemptToAuthenticateCompleted", new String[]{"success", "provider", "description"}, new Object[]{success, desiredConnection, message});
        long startTimeMs = System.currentTimeMillis();
        try {
            onAttemptToAuthenticateCompleted(success, desiredConnection, message);
        }
        finally {
            LogHelper.logFunctionReturn("IECMOptionsViewModel", "onAttemptToAuthenticateCompleted", System.currentTimeMillis() - startTimeMs, null);
        }
    }

    default void onECMOptionsChangedNative(ECMOptionsModel ecmOptionsModel) {
        LogHelper.logFunctionCall("IECMOptionsViewModel", "onECMOptionsChanged", new String[]{"ecmOptionsModel"}, new Object[]{ecmOptionsModel});
        long startTimeMs = System.currentTimeMillis();
        try {
            onECMOptionsChanged(ecmOptionsModel);
        }
        finally {
            LogHelper.logFunctionReturn("IECMOptionsViewModel", "onECMOptionsChanged", System.currentTimeMillis() - startTimeMs, null);
        }
    }

    default void onErrorHappenedNative(int errorCode) {
        // The int errorCode is autoboxed to Integer so it fits the Object array passed to the
        // logger.
        LogHelper.logFunctionCall("IECMOptionsViewModel", "onErrorHappened", new String[]{"errorCode"}, new Object[]{errorCode});
        long startTimeMs = System.currentTimeMillis();
        try {
            onErrorHappened(errorCode);
        }
        finally {
            LogHelper.logFunctionReturn("IECMOptionsViewModel", "onErrorHappened", System.currentTimeMillis() - startTimeMs, null);
        }
    }

    default void onLoadFilePickerUrlNative(String filePickerUrl, String authenticationRequestMsg) {
        // These two strings are logged under the labels clientUrl and javascriptMethod, so
        // searches of the log for this call should use those labels.
        LogHelper.logFunctionCall("IECMOptionsViewModel", "onLoadFilePickerUrl", new String[]{"clientUrl", "javascriptMethod"}, new Object[]{filePickerUrl, authenticationRequestMsg});
        long startTimeMs = System.currentTimeMillis();
        try {
            onLoadFilePickerUrl(filePickerUrl, authenticationRequestMsg);
        }
        finally {
            LogHelper.logFunctionReturn("IECMOptionsViewModel", "onLoadFilePickerUrl", System.currentTimeMillis() - startTimeMs, null);
        }
    }

    default void onLoadOAuthUrlNative(ECMProvider provider, String oauthUrl) {
        LogHelper.logFunctionCall("IECMOptionsViewModel", "onLoadOAuthUrl", new String[]{"ecmProvider", "oauthUrl"}, new Object[]{provider, oauthUrl});
        long startTimeMs = System.currentTimeMillis();
        try {
            onLoadOAuthUrl(provider, oauthUrl);
        }
        finally {
            LogHelper.logFunctionReturn("IECMOptionsViewModel", "onLoadOAuthUrl", System.currentTimeMillis() - startTimeMs, null);
        }
    }

    default void onMsAttemptToAuthenticateCompletedNative(boolean success) {
        LogHelper.logFunctionCall("IECMOptionsViewModel", "onMsAttemptToAuthenticateCompleted", new String[]{"success"}, new Object[]{success});
        long startTimeMs = System.currentTimeMillis();
        try {
            onMsAttemptToAuthenticateCompleted(success);
        }
        finally {
            // As in the other wrappers, this finally block logs the return and elapsed time
            // whether or not the hook completes normally, and passes null as the logged value
            // because the hook is void.
            LogHelper.logFunctionReturn("IECMOptionsViewModel", "onMsAttemptToAuthenticateCompleted", System.currentTimeMillis() - startTimeMs, null);
        }
    }
}
