package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AnnotationNotificationInfo;
import com.daltadex.scf.commonhead.models.AnnotationRequestResult;

import java.util.UUID;

/**
 * This interface defines callbacks from the {@link IAnnotationRequesterViewModel} viewmodel.
 *
 */
public interface IAnnotationRequesterViewModelCallback {
    /**
     * @callback
     * Annotation notification
     * 
     * @param callId Annotation session call ID
     * @param info Annotation notification information
     */
    default void onAnnotationNotification(UUID callId, AnnotationNotificationInfo info) { }

    /**
     * @callback
     * Annotation remote toolset visible status is changed
     * 
     * @param callId Annotation session call ID
     * @param visible Whether to display remote annotation toolset
     */
    default void onAnnotationToolsetVisibleStatusChanged(UUID callId, boolean visible) { }

    /**
     * @callback
     * Annotation session has been started
     *
     * @param callId Annotation session call ID
     * @param result Annotation session start result and information
     */
    default void onAnnotationStarted(UUID callId, AnnotationRequestResult result) { }

    /**
     * @callback
     * Annotation session stopped
     * 
     * @param callId Annotation session call ID
     * @param reason Stop description
     */
    default void onAnnotationStopped(UUID callId, String reason) { }

    /**
     * Wraps onAnnotationNotification with call and return logging under the requester viewmodel's
     * name. The finally block logs the return even if the override throws, and the exception still
     * propagates.
     */
    default void onAnnotationNotificationNative(UUID callId, AnnotationNotificationInfo info) {
        LogHelper.logFunctionCall("IAnnotationRequesterViewModel", "onAnnotationNotification", new String[] { "callId", "info" }, new Object[] { callId, info });
        // The clock starts after the call log, so the elapsed milliseconds cover only the
        // callback.
        long startTime = System.currentTimeMillis();
        try {
            onAnnotationNotification(callId, info);
        } finally {
            // Null stands for the void return.
            LogHelper.logFunctionReturn("IAnnotationRequesterViewModel", "onAnnotationNotification", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Same logging wrapper. The visible flag is boxed into the argument array.
     */
    default void onAnnotationToolsetVisibleStatusChangedNative(UUID callId, boolean visible) {
        LogHelper.logFunctionCall("IAnnotationRequesterViewModel", "onAnnotationToolsetVisibleStatusChanged", new String[] { "callId", "visible" }, new Object[] { callId, visible });
        long startTime = System.currentTimeMillis();
        try {
            onAnnotationToolsetVisibleStatusChanged(callId, visible);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationRequesterViewModel", "onAnnotationToolsetVisibleStatusChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Same logging wrapper. The result object itself is passed to the logger.
     */
    default void onAnnotationStartedNative(UUID callId, AnnotationRequestResult result) {
        LogHelper.logFunctionCall("IAnnotationRequesterViewModel", "onAnnotationStarted", new String[] { "callId", "result" }, new Object[] { callId, result });
        long startTime = System.currentTimeMillis();
        try {
            onAnnotationStarted(callId, result);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationRequesterViewModel", "onAnnotationStarted", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationStoppedNative(UUID callId, String reason) {
        // The reason string is logged under the name "description". A null reason is passed to the
        // override and the logger unchanged.
        LogHelper.logFunctionCall("IAnnotationRequesterViewModel", "onAnnotationStopped", new String[] { "callId", "description" }, new Object[] { callId, reason });
        long startTime = System.currentTimeMillis();
        try {
            onAnnotationStopped(callId, reason);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationRequesterViewModel", "onAnnotationStopped", System.currentTimeMillis() - startTime, null);
        }
    }
}
