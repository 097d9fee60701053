package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MeetingChatDetails;

import java.util.UUID;

/**
 * Callbacks of the meeting chat panel view model
 */
public interface IMeetingChatViewModelCallback {
    /**
     * Called when the panel title changes
     * @param title the new title
     */
    default void onPanelTitleChangedNative(String title) {
        // Unlike the view model's own methods, callbacks log their argument values, so the full
        // title text reaches the log.
        final String [] param_names = { "title" };
        final Object [] param_values = { title };
        LogHelper.logFunctionCall("IMeetingChatViewModel", "onPanelTitleChanged", param_names, param_values);
        // Timing starts after the call log, so the duration covers only the handler. The view
        // model's methods start timing before their call log.
        long start = System.currentTimeMillis();
        // The finally block writes the return log even when the handler throws, and the exception
        // still propagates to the caller.
        try {
            // The handler's default body is empty, so an implementation that does not override it
            // only produces these log entries.
            onPanelTitleChanged(title);
        } finally {
            long diff = System.currentTimeMillis() - start;
            // Passes null as the return value because the handler returns nothing.
            LogHelper.logFunctionReturn("IMeetingChatViewModel", "onPanelTitleChanged", diff, null);
        }
    }

    /**
     * Is called in case related chat details were changed and should be updated in UI
     * @param chatDetails a `MeetingChatDetails` object containing meeting conversation details
     */
    default void onMeetingChatDetailsChangedNative(MeetingChatDetails chatDetails) {
        final String [] param_names = { "chatDetails" };
        final Object [] param_values = { chatDetails };
        LogHelper.logFunctionCall("IMeetingChatViewModel", "onMeetingChatDetailsChanged", param_names, param_values);
        long start = System.currentTimeMillis();
        try {
            onMeetingChatDetailsChanged(chatDetails);
        } finally {
            long diff = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IMeetingChatViewModel", "onMeetingChatDetailsChanged", diff, null);
        }
    }

    /**
     * Is called to save the draft of a provisional conversation for its real conversation
     * @param localConvId provisional id of the conversation
     * @param realConvId real conversation ID
     */
    default void onSaveDraftForConversationProvisionalFlowNative(UUID localConvId, UUID realConvId) {
        // The logged names differ from the parameter names: localConvId is logged as provisionalId
        // and realConvId as realConversationId.
        final String [] param_names = { "provisionalId", "realConversationId" };
        final Object [] param_values = { localConvId, realConvId };
        LogHelper.logFunctionCall("IMeetingChatViewModel", "onSaveDraftForConversationProvisionalFlow", param_names, param_values);
        long start = System.currentTimeMillis();
        try {
            onSaveDraftForConversationProvisionalFlow(localConvId, realConvId);
        } finally {
            long diff = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IMeetingChatViewModel", "onSaveDraftForConversationProvisionalFlow", diff, null);
        }
    }

    /**
     * Is called to notify the UI to close meeting chat panel
     */
    default void onCloseInMeetingChatNative() {
        final String [] param_names = {  };
        final Object [] param_values = {  };
        LogHelper.logFunctionCall("IMeetingChatViewModel", "onCloseInMeetingChat", param_names, param_values);
        long start = System.currentTimeMillis();
        try {
            onCloseInMeetingChat();
        } finally {
            long diff = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IMeetingChatViewModel", "onCloseInMeetingChat", diff, null);
        }
    }

    /**
     * Is called to notify the UI about new Accessibility Message to be announced in
     * meeting chat panel
     * @param message the Accessibility Message
     */
    default void onNewMeetingChatAccessibleMessageNative(String message) {
        // The full message text is logged, under the name accessibleMessage.
        final String [] param_names = { "accessibleMessage" };
        final Object [] param_values = { message };
        LogHelper.logFunctionCall("IMeetingChatViewModel", "onNewMeetingChatAccessibleMessage", param_names, param_values);
        long start = System.currentTimeMillis();
        try {
            onNewMeetingChatAccessibleMessage(message);
        } finally {
            long diff = System.currentTimeMillis() - start;
            LogHelper.logFunctionReturn("IMeetingChatViewModel", "onNewMeetingChatAccessibleMessage", diff, null);
        }
    }

    /**
     * Called when the panel title changes
     * @param title the new title
     */
    default void onPanelTitleChanged(String title) {}

    /**
     * Is called in case related chat details were changed and should be updated in UI
     * @param chatDetails a `MeetingChatDetails` object containing meeting conversation details
     */
    default void onMeetingChatDetailsChanged(MeetingChatDetails chatDetails) {}

    /**
     * Is called to save the draft of a provisional conversation for its real conversation
     * @param localConvId provisional id of the conversation
     * @param realConvId real conversation ID
     */
    default void onSaveDraftForConversationProvisionalFlow(UUID localConvId, UUID realConvId) {}

    /**
     * Is called to notify the UI to close meeting chat panel
     */
    default void onCloseInMeetingChat() {}

    /**
     * Is called to notify the UI about new Accessibility Message to be announced in
     * meeting chat panel
     * @param message the Accessibility Message
     */
    default void onNewMeetingChatAccessibleMessage(String message) {}

}
