package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AnnotationRequestInfo;
import com.daltadex.scf.commonhead.models.AnnotationStartResult;

import java.util.UUID;

/**
 * This interface defines callbacks from the {@link IAnnotationPresenterViewModel} viewmodel.
 *
 */
public interface IAnnotationPresenterViewModelCallback {
    /**
     * @callback
     * Called when annotation request arrived.
     * 
     * @param callId
     * 		Call unique ID.
     * @param info
     * 		Annotation request info.
     */
    default void onAnnotationRequestArrived(UUID callId, AnnotationRequestInfo info) { }

    /**
     * @callback
     * Called when annotation remote toolset visible status changed .
     * 
     * @param callId
     * 		Call unique ID.
     * @param visible
     * 		Visible status.
     */
    default void onAnnotationToolsetVisibleStatusChanged(UUID callId, boolean visible) { }

    /**
     * @callback
     * Called when annotation started.
     * 
     * @param callId
     * 		Call unique ID.
     * @param result
     * 		Annotation start result.
     */
    default void onAnnotationStarted(UUID callId, AnnotationStartResult result) { }

    /**
     * @callback
     * Called when annotation stopped.
     * 
     * @param callId
     * 		Call unique ID.
     * @param result
     * 		Stop success or fail.
     */
    default void onAnnotationStopped(UUID callId, boolean result) { }

    /**
     * @callback
     * Called when the annotation option type changed.
     * 
     * @param callId
     * 		Call unique ID.
     * @param result
     * 		The option change status.
     */
    default void onAnnotationOptionTypeChanged(UUID callId, boolean result) { }

    /**
     * Wraps onAnnotationRequestArrived with call and return logging. The finally block logs the
     * return even when the override throws, and the exception still reaches the caller. Log
     * entries carry the viewmodel's name, not this interface's.
     */
    default void onAnnotationRequestArrivedNative(UUID callId, AnnotationRequestInfo info) {
        LogHelper.logFunctionCall("IAnnotationPresenterViewModel", "onAnnotationRequestArrived", new String[] { "callId", "info" }, new Object[] { callId, info });
        // The call is logged before the clock starts, so the elapsed time covers only the
        // callback. It is in whole milliseconds, so a fast callback logs 0.
        long startTime = System.currentTimeMillis();
        try {
            onAnnotationRequestArrived(callId, info);
        } finally {
            // Null is logged as the return value because the callback returns void.
            LogHelper.logFunctionReturn("IAnnotationPresenterViewModel", "onAnnotationRequestArrived", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Same wrapping as above. The boolean is boxed into the Object[] argument array for logging.
     */
    default void onAnnotationToolsetVisibleStatusChangedNative(UUID callId, boolean visible) {
        LogHelper.logFunctionCall("IAnnotationPresenterViewModel", "onAnnotationToolsetVisibleStatusChanged", new String[] { "callId", "visible" }, new Object[] { callId, visible });
        long startTime = System.currentTimeMillis();
        try {
            onAnnotationToolsetVisibleStatusChanged(callId, visible);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationPresenterViewModel", "onAnnotationToolsetVisibleStatusChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationStartedNative(UUID callId, AnnotationStartResult result) {
        LogHelper.logFunctionCall("IAnnotationPresenterViewModel", "onAnnotationStarted", new String[] { "callId", "result" }, new Object[] { callId, result });
        long startTime = System.currentTimeMillis();
        try {
            onAnnotationStarted(callId, result);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationPresenterViewModel", "onAnnotationStarted", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationStoppedNative(UUID callId, boolean result) {
        // The flag appears in the log as "success", not "result".
        LogHelper.logFunctionCall("IAnnotationPresenterViewModel", "onAnnotationStopped", new String[] { "callId", "success" }, new Object[] { callId, result });
        long startTime = System.currentTimeMillis();
        try {
            onAnnotationStopped(callId, result);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationPresenterViewModel", "onAnnotationStopped", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationOptionTypeChangedNative(UUID callId, boolean result) {
        // As with the stop event, the flag is logged as "success".
        LogHelper.logFunctionCall("IAnnotationPresenterViewModel", "onAnnotationOptionTypeChanged", new String[] { "callId", "success" }, new Object[] { callId, result });
        long startTime = System.currentTimeMillis();
        try {
            onAnnotationOptionTypeChanged(callId, result);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationPresenterViewModel", "onAnnotationOptionTypeChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}
