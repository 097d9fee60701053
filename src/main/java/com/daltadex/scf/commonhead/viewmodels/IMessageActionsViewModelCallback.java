/*
 * Declares callbacks for message actions: failed actions, joined conversations, adaptive card
 * submit results, link and mention clicks, file previews, whiteboard edits and reminder outcomes.
 * Every event comes as a pair of methods. The first is a plain default method that does nothing,
 * which an implementation overrides to react. The second has the same name with a Native suffix
 * and wraps the first. Each wrapper logs the call with parallel arrays of parameter labels and
 * values, times the plain method with the wall clock, and logs the return with the elapsed
 * milliseconds in a finally block. The wrapper dispatches virtually, so overriding only the plain
 * method is enough for the logged path to reach the implementation.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ACardSubmitStatus;
import com.daltadex.scf.commonhead.models.ECMProvider;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.WhiteboardHubClickLinkActionInfo;

import java.util.UUID;

/**
 * Every method has a default body, so an implementation overrides only the events it cares about.
 * With no abstract method, this interface cannot be implemented by a lambda.
 */
public interface IMessageActionsViewModelCallback {
    /**
     * An implementation that does not override this leaves the failure with no reaction beyond the
     * wrapper's logging.
     */
    default void onMessageActionFailed(String title, String message){}
    /**
     * The same steps recur in every Native method below: log the call, record the start time,
     * invoke the handler, then in finally compute the elapsed time and log the return.
     */
    default void onMessageActionFailedNative(String title, String message) {
        final String className = "IMessageActionsViewModel";
        final String funcName = "onMessageActionFailed";
        // Labels and values are matched by position, so the label at index 0 describes the value
        // at index 0. Adding a parameter means extending both arrays in the same order.
        final String[] paramNames = {"messageTitle", "message"};
        final Object[] paramValues = {title, message};
        LogHelper.logFunctionCall(className, funcName, paramNames, paramValues);
        // The start time is taken after the call log, so the logged duration covers the handler
        // rather than the logging.
        long begin = System.currentTimeMillis();
        try {
            // Exceptions from the handler are not caught here. They propagate to the caller after
            // the finally block has logged the return.
            onMessageActionFailed(title, message);
        } finally {
            long end = System.currentTimeMillis();
            // Worked example: a begin of 1000 and an end of 1003 give a duration of 3. A handler
            // that finishes within the same clock millisecond logs 0.
            long duration = end - begin;
            // The result argument is null because every handler returns void, so there is no value
            // to record.
            LogHelper.logFunctionReturn(className, funcName, duration, null);
        }
    }

    default void onConversationJoined(UUID conversationId, UUID messageId){}
    default void onConversationJoinedNative(UUID conversationId, UUID messageId) {
        final String className = "IMessageActionsViewModel";
        final String funcName = "onConversationJoined";
        final String[] paramNames = {"conversationId", "messageId"};
        final Object[] paramValues = {conversationId, messageId};
        LogHelper.logFunctionCall(className, funcName, paramNames, paramValues);
        long begin = System.currentTimeMillis();
        try {
            // Both ids are forwarded unchanged; the wrapper does no checks of its own, so null
            // reaches the handler as is.
            onConversationJoined(conversationId, messageId);
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - begin;
            LogHelper.logFunctionReturn(className, funcName, duration, null);
        }
    }

    default void onAdaptiveCardSubmitStatus(UUID conversationId, UUID messageId, boolean success){}
    default void onAdaptiveCardSubmitStatusNative(UUID conversationId, UUID messageId, boolean success) {
        final String className = "IMessageActionsViewModel";
        final String funcName = "onAdaptiveCardSubmitStatus";
        final String[] paramNames = {"conversationId", "messageId", "success"};
        // The primitive success flag is autoboxed to Boolean so it fits the Object array.
        final Object[] paramValues = {conversationId, messageId, success};
        LogHelper.logFunctionCall(className, funcName, paramNames, paramValues);
        long begin = System.currentTimeMillis();
        try {
            // The success flag is passed to the handler as a primitive, so it can never be null
            // there.
            onAdaptiveCardSubmitStatus(conversationId, messageId, success);
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - begin;
            LogHelper.logFunctionReturn(className, funcName, duration, null);
        }
    }

    default void onNativeAdaptiveCardSubmitStatusChanged(UUID conversationId, UUID messageId, ACardSubmitStatus submitStatus){}
    default void onNativeAdaptiveCardSubmitStatusChangedNative(UUID conversationId, UUID messageId, ACardSubmitStatus submitStatus) {
        final String className = "IMessageActionsViewModel";
        final String funcName = "onNativeAdaptiveCardSubmitStatusChanged";
        final String[] paramNames = {"conversationId", "messageId", "submitStatus"};
        // The status object is logged and forwarded as the same reference, with no inspection of
        // its contents.
        final Object[] paramValues = {conversationId, messageId, submitStatus};
        LogHelper.logFunctionCall(className, funcName, paramNames, paramValues);
        long begin = System.currentTimeMillis();
        try {
            onNativeAdaptiveCardSubmitStatusChanged(conversationId, messageId, submitStatus);
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - begin;
            LogHelper.logFunctionReturn(className, funcName, duration, null);
        }
    }

    default void onAtMentionClicked(String atText){}
    default void onAtMentionClickedNative(String atText) {
        final String className = "IMessageActionsViewModel";
        final String funcName = "onAtMentionClicked";
        final String[] paramNames = {"contactId"};
        final Object[] paramValues = {atText};
        // This is a single-value case: one label pairs with the one argument.
        LogHelper.logFunctionCall(className, funcName, paramNames, paramValues);
        long begin = System.currentTimeMillis();
        try {
            // The handler receives the raw text argument exactly as the wrapper got it.
            onAtMentionClicked(atText);
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - begin;
            LogHelper.logFunctionReturn(className, funcName, duration, null);
        }
    }

    default void onMeetingLinkClicked(String meetingLink, String displayText, String actionText){}
    default void onMeetingLinkClickedNative(String meetingLink, String displayText, String actionText) {
        final String className = "IMessageActionsViewModel";
        final String funcName = "onMeetingLinkClicked";
        final String[] paramNames = {"link", "callId", "action"};
        // The three strings keep their argument order in the value array, so the label at each
        // position describes the argument at that position.
        final Object[] paramValues = {meetingLink, displayText, actionText};
        LogHelper.logFunctionCall(className, funcName, paramNames, paramValues);
        long begin = System.currentTimeMillis();
        try {
            // All three strings reach the handler in their original order.
            onMeetingLinkClicked(meetingLink, displayText, actionText);
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - begin;
            LogHelper.logFunctionReturn(className, funcName, duration, null);
        }
    }

    default void onLaunchECMAuthentication(ECMProvider ecmProvider, UUID messageId, int index){}
    default void onLaunchECMAuthenticationNative(ECMProvider ecmProvider, UUID messageId, int index) {
        final String className = "IMessageActionsViewModel";
        final String funcName = "onLaunchECMAuthentication";
        final String[] paramNames = {"ecmProvider", "messageId", "contentIndex"};
        // The int index is autoboxed to Integer and logged under the label contentIndex.
        final Object[] paramValues = {ecmProvider, messageId, index};
        LogHelper.logFunctionCall(className, funcName, paramNames, paramValues);
        long begin = System.currentTimeMillis();
        try {
            // The provider, id and index reach the handler unchanged, with no range check on the
            // index.
            onLaunchECMAuthentication(ecmProvider, messageId, index);
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - begin;
            LogHelper.logFunctionReturn(className, funcName, duration, null);
        }
    }

    default void onPreviewFile(UUID messageId, int index){}
    default void onPreviewFileNative(UUID messageId, int index) {
        final String className = "IMessageActionsViewModel";
        final String funcName = "onPreviewFile";
        final String[] paramNames = {"messageId", "contentIndex"};
        // As in the method above, the index is boxed for logging and logged under contentIndex.
        final Object[] paramValues = {messageId, index};
        LogHelper.logFunctionCall(className, funcName, paramNames, paramValues);
        long begin = System.currentTimeMillis();
        try {
            // A negative or out-of-range index is not rejected here; any bounds rule belongs to
            // the handler.
            onPreviewFile(messageId, index);
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - begin;
            LogHelper.logFunctionReturn(className, funcName, duration, null);
        }
    }

    default void onEditWhiteboard(String url){}
    default void onEditWhiteboardNative(String url) {
        final String className = "IMessageActionsViewModel";
        final String funcName = "onEditWhiteboard";
        final String[] paramNames = {"whiteboardUrl"};
        // The string is logged under the label whiteboardUrl.
        final Object[] paramValues = {url};
        LogHelper.logFunctionCall(className, funcName, paramNames, paramValues);
        long begin = System.currentTimeMillis();
        try {
            // The url string is passed to the handler untouched.
            onEditWhiteboard(url);
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - begin;
            LogHelper.logFunctionReturn(className, funcName, duration, null);
        }
    }

    default void onGoToMessageClicked(UUID conversationId, UUID messageId){}
    default void onGoToMessageClickedNative(UUID conversationId, UUID messageId) {
        final String className = "IMessageActionsViewModel";
        final String funcName = "onGoToMessageClicked";
        final String[] paramNames = {"conversationId", "messageId"};
        // This pairs conversation and message ids the same way as onConversationJoinedNative.
        final Object[] paramValues = {conversationId, messageId};
        LogHelper.logFunctionCall(className, funcName, paramNames, paramValues);
        long begin = System.currentTimeMillis();
        try {
            onGoToMessageClicked(conversationId, messageId);
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - begin;
            LogHelper.logFunctionReturn(className, funcName, duration, null);
        }
    }

    default void onRemindersError(MessageAlert alertDetails){}
    /**
     * This is the error-path counterpart to onReminderCreationSucceededNative below.
     */
    default void onRemindersErrorNative(MessageAlert alertDetails) {
        final String className = "IMessageActionsViewModel";
        final String funcName = "onRemindersError";
        final String[] paramNames = {"alertDetails"};
        // The alert object is logged as a single value.
        final Object[] paramValues = {alertDetails};
        LogHelper.logFunctionCall(className, funcName, paramNames, paramValues);
        long begin = System.currentTimeMillis();
        try {
            onRemindersError(alertDetails);
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - begin;
            LogHelper.logFunctionReturn(className, funcName, duration, null);
        }
    }

    default void onReminderCreationSucceeded(){}
    default void onReminderCreationSucceededNative() {
        final String className = "IMessageActionsViewModel";
        final String funcName = "onReminderCreationSucceeded";
        // Empty arrays keep the logging call uniform for a handler that takes no arguments.
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(className, funcName, paramNames, paramValues);
        long begin = System.currentTimeMillis();
        try {
            // The call and return are still logged with a duration even though there is nothing to
            // pass.
            onReminderCreationSucceeded();
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - begin;
            LogHelper.logFunctionReturn(className, funcName, duration, null);
        }
    }

    default void onVidcastLinkClicked(String link){}
    default void onVidcastLinkClickedNative(String link) {
        final String className = "IMessageActionsViewModel";
        final String funcName = "onVidcastLinkClicked";
        final String[] paramNames = {"url"};
        // The link string is logged under the label url.
        final Object[] paramValues = {link};
        LogHelper.logFunctionCall(className, funcName, paramNames, paramValues);
        long begin = System.currentTimeMillis();
        try {
            // The link reaches the handler unchanged.
            onVidcastLinkClicked(link);
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - begin;
            LogHelper.logFunctionReturn(className, funcName, duration, null);
        }
    }

    default void onWhiteboardLinkClicked(WhiteboardHubClickLinkActionInfo link){}
    default void onWhiteboardLinkClickedNative(WhiteboardHubClickLinkActionInfo link) {
        final String className = "IMessageActionsViewModel";
        final String funcName = "onWhiteboardLinkClicked";
        final String[] paramNames = {"clickActionInfo"};
        // The whole action info object is logged as one value; its fields are not expanded.
        final Object[] paramValues = {link};
        LogHelper.logFunctionCall(className, funcName, paramNames, paramValues);
        long begin = System.currentTimeMillis();
        try {
            // The same object reference is handed to the handler.
            onWhiteboardLinkClicked(link);
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - begin;
            LogHelper.logFunctionReturn(className, funcName, duration, null);
        }
    }

    default void onPreviewMSFile(UUID messageId, int contentItemIndex, String previewUrl, boolean shouldShowDialog){}
    /**
     * This is the widest wrapper, with four arguments of mixed types.
     */
    default void onPreviewMSFileNative(UUID messageId, int contentItemIndex, String previewUrl, boolean shouldShowDialog) {
        final String className = "IMessageActionsViewModel";
        final String funcName = "onPreviewMSFile";
        final String[] paramNames = {"messageId", "contentIndex", "previewUrl", "errorHappened"};
        // The values are logged in the order messageId, contentItemIndex, previewUrl,
        // shouldShowDialog, and the int and boolean are boxed.
        final Object[] paramValues = {messageId, contentItemIndex, previewUrl, shouldShowDialog};
        LogHelper.logFunctionCall(className, funcName, paramNames, paramValues);
        long begin = System.currentTimeMillis();
        try {
            // The boolean passes to the handler as a primitive, while the url may be null as far
            // as this wrapper is concerned.
            onPreviewMSFile(messageId, contentItemIndex, previewUrl, shouldShowDialog);
        } finally {
            long end = System.currentTimeMillis();
            long duration = end - begin;
            // This return log runs even when onPreviewMSFile throws, because it sits in finally.
            LogHelper.logFunctionReturn(className, funcName, duration, null);
        }
    }
}
