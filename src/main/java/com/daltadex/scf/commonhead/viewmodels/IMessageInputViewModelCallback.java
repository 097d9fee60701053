/*
 * Carries message-input events from the view model to an implementer through eight callbacks with
 * no-op defaults, each with a Native wrapper that adds tracing around it. Every wrapper takes the
 * same steps. It logs the call under IMessageInputViewModel with parallel arrays of argument
 * labels and values, takes a start time and delegates to the plain callback. In a finally block it
 * logs the return with the elapsed milliseconds. Arguments reach the override unchanged, so it
 * sees exactly the references the wrapper received.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Draft;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.MessageInput;
import com.daltadex.scf.commonhead.models.MessageInputEmbeddedAppLink;
import com.daltadex.scf.commonhead.models.MessageInputMessageLink;
import com.daltadex.scf.commonhead.models.MessageInputSpaceLink;

import java.util.List;
import java.util.UUID;

/**
 * Defaults do nothing, so an implementer overrides only the events it cares about; a Native
 * wrapper still writes its call and return log lines when the matching callback is not overridden.
 */
public interface IMessageInputViewModelCallback {
    default void onClearMessageInput() { }
    default void onFolderStateUpdated(boolean actionSuccessful) { }
    default void onMessageInputFailed(String messageTitle, String message) { }
    default void onMessageInputRejected(Draft newDraft) { }
    default void onMessageInputViewChanged(MessageInput messageInput) { }
    default void onMessageInputWebexLinksParsed(List<MessageInputSpaceLink> spaceLinks, List<MessageInputMessageLink> messageLinks, List<MessageInputEmbeddedAppLink> embeddedAppLinks, UUID conversationIdForPendingRequest) { }
    default void onSpellCheckSettingsChanged() { }
    default void onStagedFileThumbnailChanged(UUID stagedFileUuid, Image thumbnail) { }

    /**
     * The name and value arrays are parallel, so index 0 of each describes messageInput. If the
     * call starts at 1000 ms and the override returns at 1012 ms, the return log gets 12.
     */
    default void onMessageInputViewChangedNative(MessageInput messageInput) {
        String traceFuncName = "onMessageInputViewChanged";
        LogHelper.logFunctionCall("IMessageInputViewModel", traceFuncName, new String[]{"messageInput"}, new Object[]{messageInput});
        long traceBeginTime = System.currentTimeMillis();
        try {
            // The qualified this is the implementing object, so this call dispatches to its
            // override, or to the empty default when there is none.
            IMessageInputViewModelCallback.this.onMessageInputViewChanged(messageInput);
        } finally {
            // Because this runs in finally, the return line and duration are logged even when the
            // override throws, and the exception still propagates to the wrapper's caller after
            // logging.
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessageInputViewModel", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    default void onFolderStateUpdatedNative(boolean actionSuccessful) {
        String traceFuncName = "onFolderStateUpdated";
        // The boolean is boxed to Boolean to fit the Object array, and its label in the log is
        // success rather than the parameter's own name.
        LogHelper.logFunctionCall("IMessageInputViewModel", traceFuncName, new String[]{"success"}, new Object[]{actionSuccessful});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessageInputViewModelCallback.this.onFolderStateUpdated(actionSuccessful);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessageInputViewModel", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * Title and message are logged in that order, with labels at the same positions, then passed
     * to the override in the same order.
     */
    default void onMessageInputFailedNative(String messageTitle, String message) {
        String traceFuncName = "onMessageInputFailed";
        LogHelper.logFunctionCall("IMessageInputViewModel", traceFuncName, new String[]{"messageTitle", "message"}, new Object[]{messageTitle, message});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessageInputViewModelCallback.this.onMessageInputFailed(messageTitle, message);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessageInputViewModel", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    default void onMessageInputRejectedNative(Draft newDraft) {
        String traceFuncName = "onMessageInputRejected";
        LogHelper.logFunctionCall("IMessageInputViewModel", traceFuncName, new String[]{"newDraft"}, new Object[]{newDraft});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessageInputViewModelCallback.this.onMessageInputRejected(newDraft);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessageInputViewModel", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * The UUID and thumbnail are logged and passed on as received; no check is made here that
     * either is present.
     */
    default void onStagedFileThumbnailChangedNative(UUID stagedFileUuid, Image thumbnail) {
        String traceFuncName = "onStagedFileThumbnailChanged";
        LogHelper.logFunctionCall("IMessageInputViewModel", traceFuncName, new String[]{"stagedFileUuid", "thumbnail"}, new Object[]{stagedFileUuid, thumbnail});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessageInputViewModelCallback.this.onStagedFileThumbnailChanged(stagedFileUuid, thumbnail);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessageInputViewModel", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * The three link lists and the conversation id are logged together in one call, with the
     * labels appLinks and conversationId standing for the last two parameters.
     */
    default void onMessageInputWebexLinksParsedNative(List<MessageInputSpaceLink> spaceLinks, List<MessageInputMessageLink> messageLinks, List<MessageInputEmbeddedAppLink> embeddedAppLinks, UUID conversationIdForPendingRequest) {
        String traceFuncName = "onMessageInputWebexLinksParsed";
        LogHelper.logFunctionCall("IMessageInputViewModel", traceFuncName, new String[]{"spaceLinks", "messageLinks", "appLinks", "conversationId"}, new Object[]{spaceLinks, messageLinks, embeddedAppLinks, conversationIdForPendingRequest});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessageInputViewModelCallback.this.onMessageInputWebexLinksParsed(spaceLinks, messageLinks, embeddedAppLinks, conversationIdForPendingRequest);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessageInputViewModel", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * Takes no arguments, so the call is logged with two empty arrays; the same holds for the
     * spell-check wrapper below.
     */
    default void onClearMessageInputNative() {
        String traceFuncName = "onClearMessageInput";
        LogHelper.logFunctionCall("IMessageInputViewModel", traceFuncName, new String[]{}, new Object[]{});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessageInputViewModelCallback.this.onClearMessageInput();
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessageInputViewModel", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    default void onSpellCheckSettingsChangedNative() {
        String traceFuncName = "onSpellCheckSettingsChanged";
        LogHelper.logFunctionCall("IMessageInputViewModel", traceFuncName, new String[]{}, new Object[]{});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessageInputViewModelCallback.this.onSpellCheckSettingsChanged();
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessageInputViewModel", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }
}
