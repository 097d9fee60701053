package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.WhiteboardActionConfirmation;
import com.daltadex.scf.commonhead.models.WhiteboardSessionStartStatus;

import java.util.UUID;

/**
 * Callback pairs: each *Native method wraps its same-named hook with call and return logging, and
 * the hook does the work. The hooks default to no-ops, so an implementer overrides only the events
 * it handles and leaves the *Native methods as they are.
 */
public interface IWhiteboardStarterCallback {

    /**
     * Called when session startup flow starts.
     * @param conversationId ID of the conversation.
     * @param callId ID of the call.
     * @param sessionId ID of the started whiteboard session.
     * @param channelUrl URL of the channel used by the session.
     */
    default void onWhiteboardSessionStartupFlowStartedNative(UUID conversationId, UUID callId, UUID sessionId, String channelUrl) {
        // Logged under the hook's name without the "Native" suffix. The names array and the values
        // array must keep the same length and order, or values appear under the wrong names.
        // Arguments pass through unchecked, so null IDs or URLs reach the hook as given.
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "onWhiteboardSessionStartupFlowStarted", new String[]{"conversationId", "callId", "sessionId", "channelUrl"}, new Object[]{conversationId, callId, sessionId, channelUrl});
        // Wall-clock milliseconds. A clock change while the hook runs skews the logged duration,
        // and the figure can even be negative.
        long start = System.currentTimeMillis();
        // An exception from the hook is not caught here. It propagates to the caller after the
        // finally block logs the return.
        try {
            onWhiteboardSessionStartupFlowStarted(conversationId, callId, sessionId, channelUrl);
            
        } finally {
            // In finally so a return entry with the elapsed time is written even when the hook
            // throws. The result is null because the hook is void.
            LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "onWhiteboardSessionStartupFlowStarted", System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default. An implementer that does not override this ignores the event, and the wrapper
     * still logs it.
     */
    default void onWhiteboardSessionStartupFlowStarted(UUID conversationId, UUID callId, UUID sessionId, String channelUrl) {}   

    /**
     * Called when session startup flow completed.
     * @param status Status code of this startup flow.
     * @param conversationId ID of the conversation.
     * @param callId ID of the call.
     * @param sessionId ID of this session.
     */
    default void onWhiteboardSessionStartupFlowCompletedNative(WhiteboardSessionStartStatus status, UUID conversationId, UUID callId, UUID sessionId) {
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "onWhiteboardSessionStartupFlowCompleted", new String[]{"status", "conversationId", "callId", "sessionId"}, new Object[]{status, conversationId, callId, sessionId});
        long start = System.currentTimeMillis();
        try {
            // The status is passed as received. Any branching on success or failure belongs in the
            // hook.
            onWhiteboardSessionStartupFlowCompleted(status, conversationId, callId, sessionId);
            
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "onWhiteboardSessionStartupFlowCompleted", System.currentTimeMillis() - start, null);
        }
    }

    default void onWhiteboardSessionStartupFlowCompleted(WhiteboardSessionStartStatus status, UUID conversationId, UUID callId, UUID sessionId) {}

    /**
     * Called when the share service successfully started.
     * @param callId ID of the call.
     * @param sessionId ID of the started whiteboard session.
     * @param channelUrl URL of the channel for sharing whiteboard.
     */
    default void onWhiteboardSessionShareStartedNative(UUID callId, UUID sessionId, String channelUrl) {
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "onWhiteboardSessionShareStarted", new String[]{"callId", "sessionId", "channelUrl"}, new Object[]{callId, sessionId, channelUrl});
        long start = System.currentTimeMillis();
        try {
            onWhiteboardSessionShareStarted(callId, sessionId, channelUrl);
            
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "onWhiteboardSessionShareStarted", System.currentTimeMillis() - start, null);
        }
    }

    default void onWhiteboardSessionShareStarted(UUID callId, UUID sessionId, String channelUrl) {}



    /**
     * Called when the share service recovered from failure.
     * @param callId ID of the call.
     * @param sessionId ID of the started whiteboard session.
     * @param channelUrl URL of the channel for sharing whiteboard.
     */
    default void onWhiteboardSessionShareRecoveryNative(UUID callId, UUID sessionId, String channelUrl) {
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "onWhiteboardSessionShareRecovery", new String[]{"callId", "sessionId", "channelUrl"}, new Object[]{callId, sessionId, channelUrl});
        long start = System.currentTimeMillis();
        try {
            // Recovery is a separate event from share start. An implementer that treats both the
            // same must override both hooks.
            onWhiteboardSessionShareRecovery(callId, sessionId, channelUrl);
            
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "onWhiteboardSessionShareRecovery", System.currentTimeMillis() - start, null);
        }
    }

    default void onWhiteboardSessionShareRecovery(UUID callId, UUID sessionId, String channelUrl) {}



    /**
     * Called when share service stopped.
     * @param callId ID of the call.
     * @param sessionId ID of the stopped whiteboard session.
     */
    default void onWhiteboardSessionShareStoppedNative(UUID callId, UUID sessionId) {
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "onWhiteboardSessionShareStopped", new String[]{"callId", "sessionId"}, new Object[]{callId, sessionId});
        long start = System.currentTimeMillis();
        try {
            onWhiteboardSessionShareStopped(callId, sessionId);
            
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "onWhiteboardSessionShareStopped", System.currentTimeMillis() - start, null);
        }
    }

    default void onWhiteboardSessionShareStopped(UUID callId, UUID sessionId) {}

    /**
     * Called when whiteboard session completely ended.
     * @param sessionId ID of the ended whiteboard session.
     */
    default void onWhiteboardSessionEndedNative(UUID sessionId) {
        // Only the session ID is given. The hook cannot tell which call the ended session belonged
        // to from these arguments.
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "onWhiteboardSessionEnded", new String[]{"sessionId"}, new Object[]{sessionId});
        long start = System.currentTimeMillis();
        try {
            onWhiteboardSessionEnded(sessionId);
            
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "onWhiteboardSessionEnded", System.currentTimeMillis() - start, null);
        }
    }

    default void onWhiteboardSessionEnded(UUID sessionId) {}

    /**
     * Called with the result of fetching the web view URL.
     * @param success Whether the fetch succeeded.
     * @param webviewUrl The fetched web view URL.
     */
    default void onFetchWebViewUrlResultNative(boolean success, String webviewUrl) {
        // The boolean is autoboxed into the Object array for logging. When success is false,
        // webviewUrl is still forwarded as received, whatever its value.
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "onFetchWebViewUrlResult", new String[]{"success", "webviewUrl"}, new Object[]{success, webviewUrl});
        long start = System.currentTimeMillis();
        try {
            onFetchWebViewUrlResult(success, webviewUrl);
            
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "onFetchWebViewUrlResult", System.currentTimeMillis() - start, null);
        }
    }

    default void onFetchWebViewUrlResult(boolean success, String webviewUrl) {}

    /**
     * Called when the info for the user action confirm dialog changes.
     * @param confirmInfo Info for user action confirm dialog.
     */
    default void onActionConfirmInfoChangedNative(WhiteboardActionConfirmation confirmInfo) {
        // Logged under the name "info", while the parameter is confirmInfo. Search logs by "info".
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "onActionConfirmInfoChanged", new String[]{"info"}, new Object[]{confirmInfo});
        long start = System.currentTimeMillis();
        try {
            onActionConfirmInfoChanged(confirmInfo);
            
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "onActionConfirmInfoChanged", System.currentTimeMillis() - start, null);
        }
    }

    default void onActionConfirmInfoChanged(WhiteboardActionConfirmation confirmInfo) {}

    /**
     * Called when want to hide old whiteboard picker window and display a new one.
     * @param callId ID of the call.
     * @param sessionId ID of whiteboard session that the new picker corresponding to.
     */
    default void onShowWhiteboardPickerWindowNative(UUID callId, UUID sessionId) {
        // The hook receives only the new picker's IDs. Hiding the old window is left to the
        // implementer.
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "onShowWhiteboardPickerWindow", new String[]{"callId", "sessionId"}, new Object[]{callId, sessionId});
        long start = System.currentTimeMillis();
        try {
            onShowWhiteboardPickerWindow(callId, sessionId);
            
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "onShowWhiteboardPickerWindow", System.currentTimeMillis() - start, null);
        }
    }

    default void onShowWhiteboardPickerWindow(UUID callId, UUID sessionId) {}



    /**
     * Called when a warmup whiteboard view has been created.
     * @param callId ID of the call.
     * @param sessionId ID of the whiteboard session.
     */
    default void onWhiteboardViewWarmupCreatedNative(UUID callId, UUID sessionId) {
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "onWhiteboardViewWarmupCreated", new String[]{"callId", "sessionId"}, new Object[]{callId, sessionId});
        long start = System.currentTimeMillis();
        try {
            onWhiteboardViewWarmupCreated(callId, sessionId);
            
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "onWhiteboardViewWarmupCreated", System.currentTimeMillis() - start, null);
        }
    }

    default void onWhiteboardViewWarmupCreated(UUID callId, UUID sessionId) {}

    /**
     * Called when a warmup whiteboard view has been cleaned up.
     * @param callId ID of the call.
     */
    default void onWhiteboardViewWarmupCleanupNative(UUID callId) {
        // Cleanup is keyed by call ID alone, unlike creation, which also carries a session ID.
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "onWhiteboardViewWarmupCleanup", new String[]{"callId"}, new Object[]{callId});
        long start = System.currentTimeMillis();
        try {
            onWhiteboardViewWarmupCleanup(callId);
            
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "onWhiteboardViewWarmupCleanup", System.currentTimeMillis() - start, null);
        }
    }

    default void onWhiteboardViewWarmupCleanup(UUID callId) {}

}
