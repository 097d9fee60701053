/*
 * Declares the callback interface for the whiteboard picker view model, with every method a
 * default, so implementers override only the events they need. Each event comes as a pair. The
 * @hidden Native-suffixed wrapper logs the event name with its argument names and values under the
 * "IWhiteboardPickerViewModel" tag, times the plain-named handler and logs its return. The
 * plain-named handler does nothing by default. An instance is what
 * IWhiteboardPickerViewModel.register passes on to registerNative.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.WhiteboardFetchConfiguration;
import com.daltadex.scf.commonhead.models.WhiteboardPickerActionConfirmation;
import com.daltadex.scf.commonhead.models.WhiteboardPickerInfo;
import com.daltadex.scf.commonhead.models.WhiteboardSessionStartStatus;

import java.util.UUID;

public interface IWhiteboardPickerViewModelCallback {
    /**
     @hidden
     **/
    public default void onWhiteboardPickerInfoChangedNative(WhiteboardPickerInfo pickerInfo) {
        // The call is logged before start is taken, so unlike the view model's forwarding methods,
        // the logged duration covers only the handler.
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "onWhiteboardPickerInfoChanged", new String[]{"pickerInfo"}, new Object[]{pickerInfo});
        long start = System.currentTimeMillis();
        // try/finally writes the return entry even when the handler throws. The exception still
        // propagates to whoever called the Native wrapper.
        try {
            onWhiteboardPickerInfoChanged(pickerInfo);
        }
        finally {
            // Null is logged as the return value because handlers are void. The logged name drops
            // the Native suffix.
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "onWhiteboardPickerInfoChanged", System.currentTimeMillis() - start, null);
        }
    }


    /**
     * Empty default: an implementation that does not override it ignores picker info changes,
     * though the wrapper still logs them.
     */
    public default void onWhiteboardPickerInfoChanged(WhiteboardPickerInfo pickerInfo) {
    }


    /**
     @hidden
     **/
    public default void onWhiteboardFetchConfigurationChangedNative(WhiteboardFetchConfiguration configuration) {
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "onWhiteboardFetchConfigurationChanged", new String[]{"configuration"}, new Object[]{configuration});
        long start = System.currentTimeMillis();
        try {
            // Same log, time and delegate sequence as the picker info wrapper, for configuration
            // changes.
            onWhiteboardFetchConfigurationChanged(configuration);
        }
        finally {
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "onWhiteboardFetchConfigurationChanged", System.currentTimeMillis() - start, null);
        }
    }


    public default void onWhiteboardFetchConfigurationChanged(WhiteboardFetchConfiguration configuration) {
    }


    /**
     @hidden
     **/
    public default void onWhiteboardShowActionConfirmDialogNative(WhiteboardPickerActionConfirmation confirmation) {
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "onWhiteboardShowActionConfirmDialog", new String[]{"confirmation"}, new Object[]{confirmation});
        long start = System.currentTimeMillis();
        try {
            // The confirmation object is logged as an argument value and then handed on unchanged.
            onWhiteboardShowActionConfirmDialog(confirmation);
        }
        finally {
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "onWhiteboardShowActionConfirmDialog", System.currentTimeMillis() - start, null);
        }
    }


    /**
     * Does nothing by default; no dialog is shown unless an implementation overrides this.
     */
    public default void onWhiteboardShowActionConfirmDialog(WhiteboardPickerActionConfirmation confirmation) {
    }


    /**
     @hidden
     **/
    public default void onWhiteboardPickerWindowClosedNative(UUID sessionId) {
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "onWhiteboardPickerWindowClosed", new String[]{"sessionId"}, new Object[]{sessionId});
        long start = System.currentTimeMillis();
        try {
            // The session id is passed through unchanged after being logged.
            onWhiteboardPickerWindowClosed(sessionId);
        }
        finally {
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "onWhiteboardPickerWindowClosed", System.currentTimeMillis() - start, null);
        }
    }


    public default void onWhiteboardPickerWindowClosed(UUID sessionId) {
    }


    /**
     @hidden
     **/
    public default void onWhiteboardOpenForAllNative(String selectChannelUrl) {
        // The selectChannelUrl string is written to the log as an argument value before the
        // handler sees it.
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "onWhiteboardOpenForAll", new String[]{"selectChannelUrl"}, new Object[]{selectChannelUrl});
        long start = System.currentTimeMillis();
        try {
            onWhiteboardOpenForAll(selectChannelUrl);
        }
        finally {
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "onWhiteboardOpenForAll", System.currentTimeMillis() - start, null);
        }
    }


    public default void onWhiteboardOpenForAll(String selectChannelUrl) {
    }


    /**
     @hidden
     **/
    public default void onWhiteboardPreviewStartedNative(UUID conversationId, UUID callId, UUID sessionId) {
        // The three UUIDs are logged in the same order they are passed to the handler.
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "onWhiteboardPreviewStarted", new String[]{"conversationId", "callId", "sessionId"}, new Object[]{conversationId, callId, sessionId});
        long start = System.currentTimeMillis();
        try {
            onWhiteboardPreviewStarted(conversationId, callId, sessionId);
        }
        finally {
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "onWhiteboardPreviewStarted", System.currentTimeMillis() - start, null);
        }
    }


    public default void onWhiteboardPreviewStarted(UUID conversationId, UUID callId, UUID sessionId) {
    }


    /**
     @hidden
     **/
    public default void onWhiteboardPreviewCompletedNative(WhiteboardSessionStartStatus status, UUID conversationId, UUID callId, UUID sessionId) {
        // status comes first in both the logged name array and the handler's parameters, ahead of
        // the three ids.
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "onWhiteboardPreviewCompleted", new String[]{"status", "conversationId", "callId", "sessionId"}, new Object[]{status, conversationId, callId, sessionId});
        long start = System.currentTimeMillis();
        try {
            onWhiteboardPreviewCompleted(status, conversationId, callId, sessionId);
        }
        finally {
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "onWhiteboardPreviewCompleted", System.currentTimeMillis() - start, null);
        }
    }


    public default void onWhiteboardPreviewCompleted(WhiteboardSessionStartStatus status, UUID conversationId, UUID callId, UUID sessionId) {
    }


    /**
     @hidden
     **/
    public default void onWhiteboardPreviewBackNative(UUID sessionId) {
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "onWhiteboardPreviewBack", new String[]{"sessionId"}, new Object[]{sessionId});
        long start = System.currentTimeMillis();
        try {
            // Receives only the session id, unlike the started and completed events, which also
            // carry conversation and call ids.
            onWhiteboardPreviewBack(sessionId);
        }
        finally {
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "onWhiteboardPreviewBack", System.currentTimeMillis() - start, null);
        }
    }


    public default void onWhiteboardPreviewBack(UUID sessionId) {
    }


    /**
     @hidden
     **/
    public default void onWhiteboardNameUpdatedNative(UUID sessionId, String name) {
        // Both the session id and the new name appear in the call log entry.
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "onWhiteboardNameUpdated", new String[]{"sessionId", "name"}, new Object[]{sessionId, name});
        long start = System.currentTimeMillis();
        try {
            onWhiteboardNameUpdated(sessionId, name);
        }
        finally {
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "onWhiteboardNameUpdated", System.currentTimeMillis() - start, null);
        }
    }


    /**
     * Empty default; overriding it is the only way an implementation sees name updates.
     */
    public default void onWhiteboardNameUpdated(UUID sessionId, String name) {
    }




}
