/*
 * Wraps a set of whiteboard session callbacks with call logging and timing. Each method ending in
 * Native logs its parameter names and values through LogHelper and notes the start time. It then
 * calls the plain hook of the same base name and, in a finally block, logs the elapsed
 * milliseconds. The plain hooks have empty default bodies, so an implementer overrides only the
 * events it cares about while the Native entry points stay unchanged. No state is shared between
 * calls; each wrapper keeps its timing in local variables.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Image;

import java.util.List;

/**
 * Every method here has a default body, so a class can implement this interface with no overrides
 * at all and still accept every Native call.
 */
public interface IWhiteboardLegacyCallback {
    /**
     * Entry point for the session-started event; the log entry is tagged with the string
     * IWhiteboardLegacyViewModel and the hook's name, so log searches must use those strings.
     */
    default void onSessionStartedNative(String conversationId, String sessionId) {
        // The names array and values array are parallel: index 0 of each pairs conversationId with
        // its value, index 1 pairs sessionId with its value, and adding a parameter means
        // extending both in the same order.
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onSessionStarted", 
            new String[]{"conversationId", "sessionId"},
            new Object[]{conversationId, sessionId});
        // Wall-clock milliseconds, so a start of 1000 and an end of 1025 logs an elapsed time of
        // 25.
        long startTime = System.currentTimeMillis();
        // The finally block makes sure the return entry and elapsed time are logged even when the
        // hook throws; the exception still propagates to the caller afterwards.
        try {
            onSessionStarted(conversationId, sessionId);
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            // The last argument is null because every hook returns void and there is no result to
            // record.
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onSessionStarted", elapsedTime, null);
        }
    }

    /**
     * Unlike the other wrappers, this one carries only the session id, and its log entry lists
     * only that one name and value.
     */
    default void onSessionEndedNative(String sessionId) {
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onSessionEnded", 
            new String[]{"sessionId"},
            new Object[]{sessionId});
        long startTime = System.currentTimeMillis();
        try {
            onSessionEnded(sessionId);
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onSessionEnded", elapsedTime, null);
        }
    }

    default void onSessionReadOnlyChangedNative(String conversationId, String sessionId) {
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onSessionReadOnlyChanged", 
            new String[]{"conversationId", "sessionId"},
            new Object[]{conversationId, sessionId});
        long startTime = System.currentTimeMillis();
        try {
            onSessionReadOnlyChanged(conversationId, sessionId);
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onSessionReadOnlyChanged", elapsedTime, null);
        }
    }

    default void onSessionFatalErrorNative(String conversationId, String sessionId) {
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onSessionFatalError", 
            new String[]{"conversationId", "sessionId"},
            new Object[]{conversationId, sessionId});
        long startTime = System.currentTimeMillis();
        try {
            onSessionFatalError(conversationId, sessionId);
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onSessionFatalError", elapsedTime, null);
        }
    }

    default void onSessionShareLiveStartedNative(String conversationId, String sessionId) {
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onSessionShareLiveStarted", 
            new String[]{"conversationId", "sessionId"},
            new Object[]{conversationId, sessionId});
        long startTime = System.currentTimeMillis();
        try {
            onSessionShareLiveStarted(conversationId, sessionId);
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onSessionShareLiveStarted", elapsedTime, null);
        }
    }

    default void onSessionShareLiveStoppedNative(String conversationId, String sessionId) {
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onSessionShareLiveStopped", 
            new String[]{"conversationId", "sessionId"},
            new Object[]{conversationId, sessionId});
        long startTime = System.currentTimeMillis();
        try {
            onSessionShareLiveStopped(conversationId, sessionId);
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onSessionShareLiveStopped", elapsedTime, null);
        }
    }

    default void onSessionShareLiveFailedNative(String conversationId, String sessionId) {
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onSessionShareLiveFailed", 
            new String[]{"conversationId", "sessionId"},
            new Object[]{conversationId, sessionId});
        long startTime = System.currentTimeMillis();
        try {
            onSessionShareLiveFailed(conversationId, sessionId);
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onSessionShareLiveFailed", elapsedTime, null);
        }
    }

    /**
     * Logs and forwards all four values in the same order as the hook's parameters; the display
     * name and user id appear in the log as given.
     */
    default void onInitNative(String conversationId, String sessionId, String displayName, String userId) {
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onInit", 
            new String[]{"conversationId", "sessionId", "displayName", "userId"},
            new Object[]{conversationId, sessionId, displayName, userId});
        long startTime = System.currentTimeMillis();
        try {
            onInit(conversationId, sessionId, displayName, userId);
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onInit", elapsedTime, null);
        }
    }

    /**
     * The same list object is passed to the logger and then to the hook, and the call is logged
     * before the hook runs.
     */
    default void onAddContentsNative(String conversationId, String sessionId, List<String> contents) {
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onAddContents", 
            new String[]{"conversationId", "sessionId", "contents"},
            new Object[]{conversationId, sessionId, contents});
        long startTime = System.currentTimeMillis();
        try {
            onAddContents(conversationId, sessionId, contents);
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onAddContents", elapsedTime, null);
        }
    }

    /**
     * The Image is logged as a plain Object and handed to the hook unchanged.
     */
    default void onSetBackgroundImageNative(String conversationId, String sessionId, Image pngImage) {
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onSetBackgroundImage", 
            new String[]{"conversationId", "sessionId", "pngImage"},
            new Object[]{conversationId, sessionId, pngImage});
        long startTime = System.currentTimeMillis();
        try {
            onSetBackgroundImage(conversationId, sessionId, pngImage);
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onSetBackgroundImage", elapsedTime, null);
        }
    }

    /**
     * The JSON string is logged in full before the hook receives it.
     */
    default void onRealtimeMessageNative(String conversationId, String sessionId, String json) {
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onRealtimeMessage", 
            new String[]{"conversationId", "sessionId", "json"},
            new Object[]{conversationId, sessionId, json});
        long startTime = System.currentTimeMillis();
        try {
            onRealtimeMessage(conversationId, sessionId, json);
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onRealtimeMessage", elapsedTime, null);
        }
    }

    /**
     * The boolean success is boxed to a Boolean to fit the Object array used for logging.
     */
    default void onSaveContentsNative(String conversationId, String sessionId, String id, boolean success) {
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onSaveContents", 
            new String[]{"conversationId", "sessionId", "id", "success"},
            new Object[]{conversationId, sessionId, id, success});
        long startTime = System.currentTimeMillis();
        try {
            onSaveContents(conversationId, sessionId, id, success);
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onSaveContents", elapsedTime, null);
        }
    }

    /**
     * The message id is logged and passed through as received.
     */
    default void onGetImageSnapshotNative(String conversationId, String sessionId, String messageId) {
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onGetImageSnapshot", 
            new String[]{"conversationId", "sessionId", "messageId"},
            new Object[]{conversationId, sessionId, messageId});
        long startTime = System.currentTimeMillis();
        try {
            onGetImageSnapshot(conversationId, sessionId, messageId);
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onGetImageSnapshot", elapsedTime, null);
        }
    }

    default void onClearBoardNative(String conversationId, String sessionId) {
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onClearBoard", 
            new String[]{"conversationId", "sessionId"},
            new Object[]{conversationId, sessionId});
        long startTime = System.currentTimeMillis();
        try {
            onClearBoard(conversationId, sessionId);
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onClearBoard", elapsedTime, null);
        }
    }

    /**
     * As with success above, readOnly is boxed for the log values array while the hook receives
     * the primitive.
     */
    default void onSetReadOnlyNative(String conversationId, String sessionId, boolean readOnly) {
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onSetReadOnly", 
            new String[]{"conversationId", "sessionId", "readOnly"},
            new Object[]{conversationId, sessionId, readOnly});
        long startTime = System.currentTimeMillis();
        try {
            onSetReadOnly(conversationId, sessionId, readOnly);
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onSetReadOnly", elapsedTime, null);
        }
    }

    /**
     * The value is logged under the name hexColor, but the hook's parameter is named color; both
     * refer to the same string.
     */
    default void onSwitchColorNative(String conversationId, String sessionId, String hexColor) {
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onSwitchColor", 
            new String[]{"conversationId", "sessionId", "hexColor"},
            new Object[]{conversationId, sessionId, hexColor});
        long startTime = System.currentTimeMillis();
        try {
            onSwitchColor(conversationId, sessionId, hexColor);
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onSwitchColor", elapsedTime, null);
        }
    }

    default void onSwitchToEraserNative(String conversationId, String sessionId) {
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "onSwitchToEraser", 
            new String[]{"conversationId", "sessionId"},
            new Object[]{conversationId, sessionId});
        long startTime = System.currentTimeMillis();
        try {
            onSwitchToEraser(conversationId, sessionId);
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "onSwitchToEraser", elapsedTime, null);
        }
    }

    /**
     * Empty by default, so an unoverridden event still produces a call entry and a return entry
     * with an elapsed time close to zero.
     */
    default void onSessionStarted(String conversationId, String sessionId) {
    }

    /**
     * Takes only the session id, matching its Native wrapper; an override must use this
     * one-argument signature or it will not be called.
     */
    default void onSessionEnded(String sessionId) {
    }

    default void onSessionReadOnlyChanged(String conversationId, String sessionId) {
    }

    default void onSessionFatalError(String conversationId, String sessionId) {
    }

    default void onSessionShareLiveStarted(String conversationId, String sessionId) {
    }

    default void onSessionShareLiveStopped(String conversationId, String sessionId) {
    }

    default void onSessionShareLiveFailed(String conversationId, String sessionId) {
    }

    /**
     * Receives the four values forwarded by onInitNative in the same order.
     */
    default void onInit(String conversationId, String sessionId, String displayName, String userId) {
    }

    /**
     * Receives the same list reference that was logged by onAddContentsNative.
     */
    default void onAddContents(String conversationId, String sessionId, List<String> contents) {
    }

    default void onSetBackgroundImage(String conversationId, String sessionId, Image pngImage) {
    }

    /**
     * Receives the raw JSON text.
     */
    default void onRealtimeMessage(String conversationId, String sessionId, String json) {
    }

    /**
     * The id and the success flag arrive together, so an override can handle a success result and
     * a failure result for the same id in one place.
     */
    default void onSaveContents(String conversationId, String sessionId, String id, boolean success) {
    }

    default void onGetImageSnapshot(String conversationId, String sessionId, String messageId) {
    }

    default void onClearBoard(String conversationId, String sessionId) {
    }

    /**
     * Receives the unboxed readOnly value from onSetReadOnlyNative.
     */
    default void onSetReadOnly(String conversationId, String sessionId, boolean readOnly) {
    }

    /**
     * The color parameter receives the value that the Native wrapper logs as hexColor.
     */
    default void onSwitchColor(String conversationId, String sessionId, String color) {
    }

    /**
     * Last hook; like the others, it is only reached through its Native wrapper or a direct call.
     */
    default void onSwitchToEraser(String conversationId, String sessionId) {
    }
}
