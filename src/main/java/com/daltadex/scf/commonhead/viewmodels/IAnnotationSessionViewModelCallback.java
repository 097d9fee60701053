/*
 * Defines session-level annotation events as pairs of methods: a no-op default for each event that
 * implementers override, and a matching *Native default that wraps it. Each wrapper logs the call
 * under the "IAnnotationSessionViewModel" tag with parameter names and values, starts a timer,
 * calls the overridable method inside try, and in finally logs the return with the elapsed
 * milliseconds and a null result. Events therefore reach the override only through its wrapper,
 * and overriding a wrapper instead would bypass the logging. Unlike the requester and presenter
 * callbacks, none of these events carries a call ID.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AnnotationArrowPointer;
import com.daltadex.scf.commonhead.models.AnnotationClearOption;
import com.daltadex.scf.commonhead.models.AnnotationPen;
import com.daltadex.scf.commonhead.models.AnnotationSnapshotNotification;
import com.daltadex.scf.commonhead.models.AnnotationStopRenderingConfig;
import com.daltadex.scf.commonhead.models.AnnotationText;
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType;
import com.daltadex.scf.commonhead.models.AnnotationToolbarSet;
import com.daltadex.scf.commonhead.models.AnotationConfirmMessage;
import com.daltadex.scf.commonhead.models.Image;

import java.util.List;

/**
 * This interface defines callbacks from the {@link IAnnotationSessionViewModel} viewmodel.
 *
 */
public interface IAnnotationSessionViewModelCallback {
    /**
     * @callback
     * The current screenshot of the shared content
     * 
     * @param image The screenshot image of the sharing surface
     */
    default void onAnnotationFetchSnapshot(Image image) { }

    /**
     * @callback
     * The screenshot status of the current annotation content is changed
     * 
     * @param info Annotation notification info
     */
    default void onAnnotationSnapshotNotificationChanged(AnnotationSnapshotNotification info) { }

    /**
     * @callback
     * The annotation toolbar button status has changed
     * 
     * @param info Toolbar button status info
     */
    default void onAnnotationToolbarStatusChanged(AnnotationToolbarSet info) { }

    /**
     * @callback
     * Annotation toolbar visibility has changed
     * 
     * @param visible Whether to display toolbar
     */
    default void onAnnotationToolbarVisibleChanged(boolean visible) { }

    /**
     * @callback
     * Edit status has changed
     * 
     * @param editable Whether to allow editing
     */
    default void onAnnotationEditableStatusChanged(boolean editable) { }

    /**
     * @callback
     * Pen status changes
     * 
     * @param penInfo Pen configuration information
     */
    default void onAnnotationPenStatusChanged(AnnotationPen penInfo) { }

    /**
     * @callback
     * The arrow pointer annotation status has changed
     * 
     * @param arrowPointer Annotation arrow pointer information
     */
    default void onAnnotationArrowPointerStatusChanged(AnnotationArrowPointer arrowPointer) { }

    /**
     * @callback
     * Text annotation status changes
     * 
     * @param text Annotation text information
     */
    default void onAnnotationTextStatusChanged(AnnotationText text) { }

    /**
     * @callback
     * The annotation button in the toolbar is pressed.
     * 
     * @param type Pressed toolbar button type
     */
    default void onAnnotationToolbarAction(AnnotationToolButtonType type) { }

    /**
     * @callback
     * Annotation clear options clear the specified part of the content
     * 
     * @param info Annotation clear options
     */
    default void onAnnotationClearContent(AnnotationClearOption info) { }

    /**
     * @callback
     * Annotation configuration changed when stop rendering.
     * 
     * @param config When the rendering is stopped, the current annotation configuration
     */
    default void onAnnotationStopRenderingConfigChanged(AnnotationStopRenderingConfig config) { }

    /**
     * @callback
     * Received annotation message
     * 
     * @param message Annotation message content
     */
    default void onAnnotationMessageReceived(String message) { }

    /**
     * @callback
     * Received annotation content
     *
     * @param content List of annotation contents
     */
    default void onAnnotationContentsReceived(List<String> content) { }

    /**
     * @callback
     * The user needs to confirm the message of the save annotation
     * 
     * @param confirmMessage Confirmation message information for annotation
     */
    default void onAnnotationShowConfirmMessage(AnotationConfirmMessage confirmMessage) { }

    /**
     * @callback
     * Save annotation content result
     * 
     * @param messageId Message id
     * @param success Success or failed
     * @param errorReason Failed reason
     */
    default void onAnnotationContentsSaved(String messageId, boolean success, String errorReason) { }

    /**
     * Wrapper for the snapshot event; the same sequence of log, time, call and finally-log is
     * repeated in every wrapper below, so any change to the logging format must be made in all
     * fifteen.
     */
    default void onAnnotationFetchSnapshotNative(Image image) {
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationFetchSnapshot", new String[] { "image" }, new Object[] { image });
        // The timer starts after logFunctionCall, so the measured time covers only the overridden
        // callback, not the call logging.
        long startTime = System.currentTimeMillis();
        // If the override throws, finally still logs the return with its duration, and the
        // exception then propagates to whoever invoked the wrapper.
        try {
            onAnnotationFetchSnapshot(image);
        } finally {
            // Elapsed time is end minus start in milliseconds; for example, 5000 at start and 5003
            // at end logs 3. The result argument is null because the callback returns nothing.
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationFetchSnapshot", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationSnapshotNotificationChangedNative(AnnotationSnapshotNotification info) {
        // The parameter is logged as "notification", not under its Java name info, which matters
        // when searching logs.
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationSnapshotNotificationChanged", new String[] { "notification" }, new Object[] { info });
        long startTime = System.currentTimeMillis();
        try {
            onAnnotationSnapshotNotificationChanged(info);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationSnapshotNotificationChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationToolbarStatusChangedNative(AnnotationToolbarSet info) {
        // The parameter is logged as "toolbarSet" even though the Java parameter is named info.
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationToolbarStatusChanged", new String[] { "toolbarSet" }, new Object[] { info });
        long startTime = System.currentTimeMillis();
        try {
            onAnnotationToolbarStatusChanged(info);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationToolbarStatusChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationToolbarVisibleChangedNative(boolean visible) {
        // The boolean is boxed into the Object array for logging and passed unchanged to the
        // override.
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationToolbarVisibleChanged", new String[] { "visible" }, new Object[] { visible });
        long startTime = System.currentTimeMillis();
        try {
            onAnnotationToolbarVisibleChanged(visible);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationToolbarVisibleChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationEditableStatusChangedNative(boolean editable) {
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationEditableStatusChanged", new String[] { "editable" }, new Object[] { editable });
        long startTime = System.currentTimeMillis();
        try {
            onAnnotationEditableStatusChanged(editable);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationEditableStatusChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationPenStatusChangedNative(AnnotationPen penInfo) {
        // The pen configuration is logged as "pen"; what appears in the log is whatever the logger
        // makes of the AnnotationPen object.
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationPenStatusChanged", new String[] { "pen" }, new Object[] { penInfo });
        long startTime = System.currentTimeMillis();
        try {
            onAnnotationPenStatusChanged(penInfo);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationPenStatusChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationArrowPointerStatusChangedNative(AnnotationArrowPointer arrowPointer) {
        // The log name "arrowPointer" matches the Java parameter, unlike several other wrappers
        // here.
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationArrowPointerStatusChanged", new String[] { "arrowPointer" }, new Object[] { arrowPointer });
        long startTime = System.currentTimeMillis();
        try {
            onAnnotationArrowPointerStatusChanged(arrowPointer);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationArrowPointerStatusChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationTextStatusChangedNative(AnnotationText text) {
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationTextStatusChanged", new String[] { "text" }, new Object[] { text });
        long startTime = System.currentTimeMillis();
        try {
            onAnnotationTextStatusChanged(text);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationTextStatusChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Forwards the pressed toolbar button type; a null type is passed through to the override as
     * it is, because the wrapper does no checking.
     */
    default void onAnnotationToolbarActionNative(AnnotationToolButtonType type) {
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationToolbarAction", new String[] { "type" }, new Object[] { type });
        long startTime = System.currentTimeMillis();
        try {
            onAnnotationToolbarAction(type);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationToolbarAction", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationClearContentNative(AnnotationClearOption info) {
        // The clear option is logged as "option" while the Java parameter is named info.
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationClearContent", new String[] { "option" }, new Object[] { info });
        long startTime = System.currentTimeMillis();
        try {
            onAnnotationClearContent(info);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationClearContent", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Forwards the configuration that applies while rendering is stopped, logged under the name
     * "config".
     */
    default void onAnnotationStopRenderingConfigChangedNative(AnnotationStopRenderingConfig config) {
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationStopRenderingConfigChanged", new String[] { "config" }, new Object[] { config });
        long startTime = System.currentTimeMillis();
        try {
            onAnnotationStopRenderingConfigChanged(config);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationStopRenderingConfigChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationMessageReceivedNative(String message) {
        // The whole message string is placed in the call log before the override sees it.
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationMessageReceived", new String[] { "message" }, new Object[] { message });
        long startTime = System.currentTimeMillis();
        try {
            onAnnotationMessageReceived(message);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationMessageReceived", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationContentsReceivedNative(List<String> content) {
        // The list is logged under the name "contents" and the same list reference is then handed
        // to the override, so changes the override makes to it happen after logging.
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationContentsReceived", new String[] { "contents" }, new Object[] { content });
        long startTime = System.currentTimeMillis();
        try {
            onAnnotationContentsReceived(content);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationContentsReceived", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The wrapper's parameter is named info while the overridable method calls it confirmMessage;
     * both refer to the same AnotationConfirmMessage object.
     */
    default void onAnnotationShowConfirmMessageNative(AnotationConfirmMessage info) {
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationShowConfirmMessage", new String[] { "info" }, new Object[] { info });
        long startTime = System.currentTimeMillis();
        try {
            onAnnotationShowConfirmMessage(info);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationShowConfirmMessage", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationContentsSavedNative(String messageId, boolean success, String errorReason) {
        // This wrapper alone logs three parameters, in the same order they are passed to
        // onAnnotationContentsSaved: message ID, success flag and error reason.
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationContentsSaved", new String[] { "messageId", "success", "errorReason" }, new Object[] { messageId, success, errorReason });
        long startTime = System.currentTimeMillis();
        try {
            // The error reason is forwarded as received whatever the success flag, so an override
            // should check success before relying on it.
            onAnnotationContentsSaved(messageId, success, errorReason);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationContentsSaved", System.currentTimeMillis() - startTime, null);
        }
    }
}
