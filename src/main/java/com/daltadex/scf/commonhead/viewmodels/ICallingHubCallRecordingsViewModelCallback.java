/*
 * Defines the callback surface for a calling-hub call-recordings view model. It is a set of empty
 * default event handlers that an implementation overrides selectively, plus one ...Native wrapper
 * per handler. Each wrapper logs the event name and its arguments through LogHelper under the tag
 * ICallingHubCallRecordingsViewModel, then times the matching handler in milliseconds. The return
 * entry is logged in a finally block, so it is written even when the handler throws. The wrappers
 * hold no state and add nothing beyond logging, so any real behavior lives only in the overridden
 * plain handlers.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallHistoryActionParams;
import com.daltadex.scf.commonhead.models.CallRecordingActionType;
import com.daltadex.scf.commonhead.models.CallRecordingItem;
import com.daltadex.scf.commonhead.models.CallRecordingPlaybackInfo;
import com.daltadex.scf.commonhead.models.EmergencyDialingSequence;
import com.daltadex.scf.commonhead.models.MessageAlert;

import java.util.List;
import java.util.UUID;

/**
 * Every handler has an empty default body, so an implementer overrides only the events it reacts
 * to and the rest are silently ignored. Overriding a ...Native wrapper instead of the plain
 * handler would drop its logging unless the override calls the handler itself.
 */
public interface ICallingHubCallRecordingsViewModelCallback {

    default void onAddToContactRequested(String name) {}

    default void onCallRecordingCrossLaunchFailed(String origin, String errorText) {}

    /**
     * The default ignores the list entirely, so an empty or null list passed through
     * onCallRecordingsUpdatedNative is simply dropped unless an override handles those cases.
     */
    default void onCallRecordingsUpdated(List<CallRecordingItem> items) {}

    default void onCallUsingNativeDialerForRecordings(String callBackNumber) {}

    default void onCopyToClipboardRequested(String text) {}

    /**
     * Takes the same action, item and params triple as the dialog handlers below, plus an
     * EmergencyDialingSequence; the default ignores all four.
     */
    default void onHandleE911CallForRecordings(CallRecordingActionType action, CallRecordingItem item, CallHistoryActionParams actionParams, EmergencyDialingSequence emergencyDialingSequence) {}

    default void onOpenChatRequested(String chatConversationId) {}

    default void onRecordingMediaInfo(CallRecordingPlaybackInfo recordingMediaInfo) {}

    default void onShowActiveCallViewForRecordings(UUID sparkCallId) {}

    default void onShowCallInterstitialPageForRecordings(UUID callId, UUID toId) {}

    default void onShowCallWithPreferredLineDialogForRecordings(CallRecordingActionType action, CallRecordingItem item, CallHistoryActionParams actionParams, MessageAlert messageAlert) {}

    default void onShowDisconnectingDeviceDialogForRecordings(CallRecordingActionType action, CallRecordingItem item, CallHistoryActionParams actionParams) {}

    default void onShowExistingCallAlertForRecordings(String errorMessage) {}

    default void onShowNativeDialingDialogForRecordings(CallRecordingActionType action, CallRecordingItem item, CallHistoryActionParams actionParams) {}

    default void onShowNoPhoneServiceAlertForRecordings(String phoneNumber, String title, String msg, boolean showNativeDialerOption) {}

    default void onShowPhoneDialerOptionDialogForRecordings(CallRecordingActionType action, CallRecordingItem item, CallHistoryActionParams actionParams) {}

    /**
     * Logs the call with its argument array first and only then starts the clock, so the measured
     * time covers just onCallRecordingsUpdated. The finally block writes the return entry with a
     * null result even if the handler throws, and the exception still propagates to whoever called
     * this wrapper.
     */
    public default void onCallRecordingsUpdatedNative(List<CallRecordingItem> items)
    {
        LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "onCallRecordingsUpdated", new String[]{"items"}, new Object[]{items});
        long ts = System.currentTimeMillis();
        try {
            onCallRecordingsUpdated(items);
        } finally {
            // ts is reused: it held the start time and now becomes the duration, so a handler
            // entered at 1000 ms and returning at 1040 ms is logged as 40.
            ts = System.currentTimeMillis() - ts;
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "onCallRecordingsUpdated", ts, null);
        }
    }

    /**
     * Same log, time and delegate pattern as onCallRecordingsUpdatedNative, applied to the
     * playback-info handler; the same object reference is logged and then passed on.
     */
    public default void onRecordingMediaInfoNative(CallRecordingPlaybackInfo recordingMediaInfo)
    {
        LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "onRecordingMediaInfo", new String[]{"recordingMediaInfo"}, new Object[]{recordingMediaInfo});
        long ts = System.currentTimeMillis();
        try {
            onRecordingMediaInfo(recordingMediaInfo);
        } finally {
            ts = System.currentTimeMillis() - ts;
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "onRecordingMediaInfo", ts, null);
        }
    }

    /**
     * The text to copy is written to the log in full as an argument, unlike
     * ICallingHubViewModel.retrieveCall, which logs only a length.
     */
    public default void onCopyToClipboardRequestedNative(String text)
    {
        LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "onCopyToClipboardRequested", new String[]{"text"}, new Object[]{text});
        long ts = System.currentTimeMillis();
        try {
            onCopyToClipboardRequested(text);
        } finally {
            ts = System.currentTimeMillis() - ts;
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "onCopyToClipboardRequested", ts, null);
        }
    }

    /**
     * The log labels this argument conversationId rather than chatConversationId, so log searches
     * for this event must use that label.
     */
    public default void onOpenChatRequestedNative(String chatConversationId)
    {
        LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "onOpenChatRequested", new String[]{"conversationId"}, new Object[]{chatConversationId});
        long ts = System.currentTimeMillis();
        try {
            onOpenChatRequested(chatConversationId);
        } finally {
            ts = System.currentTimeMillis() - ts;
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "onOpenChatRequested", ts, null);
        }
    }

    /**
     * The argument is logged under the label contactId but passed to onAddToContactRequested as
     * name.
     */
    public default void onAddToContactRequestedNative(String name)
    {
        LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "onAddToContactRequested", new String[]{"contactId"}, new Object[]{name});
        long ts = System.currentTimeMillis();
        try {
            onAddToContactRequested(name);
        } finally {
            ts = System.currentTimeMillis() - ts;
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "onAddToContactRequested", ts, null);
        }
    }

    /**
     * Both origin and errorText are logged and forwarded in the same order; the wrapper inspects
     * neither.
     */
    public default void onCallRecordingCrossLaunchFailedNative(String origin, String errorText)
    {
        LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "onCallRecordingCrossLaunchFailed", new String[]{"origin", "errorText"}, new Object[]{origin, errorText});
        long ts = System.currentTimeMillis();
        try {
            onCallRecordingCrossLaunchFailed(origin, errorText);
        } finally {
            ts = System.currentTimeMillis() - ts;
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "onCallRecordingCrossLaunchFailed", ts, null);
        }
    }


    /**
     * Forwards the action, item and params triple unchanged. The three wrappers taking exactly
     * this triple (disconnecting device, phone dialer option, native dialing) differ only in which
     * handler they call and which event name they log.
     */
    public default void onShowDisconnectingDeviceDialogForRecordingsNative(CallRecordingActionType action, CallRecordingItem item, CallHistoryActionParams actionParams)
    {
        LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "onShowDisconnectingDeviceDialogForRecordings", new String[]{"action", "item", "actionParams"}, new Object[]{action, item, actionParams});
        long ts = System.currentTimeMillis();
        try {
            onShowDisconnectingDeviceDialogForRecordings(action, item, actionParams);
        } finally {
            ts = System.currentTimeMillis() - ts;
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "onShowDisconnectingDeviceDialogForRecordings", ts, null);
        }
    }

    public default void onShowPhoneDialerOptionDialogForRecordingsNative(CallRecordingActionType action, CallRecordingItem item, CallHistoryActionParams actionParams)
    {
        LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "onShowPhoneDialerOptionDialogForRecordings", new String[]{"action", "item", "actionParams"}, new Object[]{action, item, actionParams});
        long ts = System.currentTimeMillis();
        try {
            onShowPhoneDialerOptionDialogForRecordings(action, item, actionParams);
        } finally {
            ts = System.currentTimeMillis() - ts;
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "onShowPhoneDialerOptionDialogForRecordings", ts, null);
        }
    }

    /**
     * The parameter is named actionType here but action in the handler it forwards to; the log
     * uses the label actionType. messageAlert is logged and forwarded as the fourth argument.
     */
    public default void onShowCallWithPreferredLineDialogForRecordingsNative(CallRecordingActionType actionType, CallRecordingItem item, CallHistoryActionParams actionParams, MessageAlert messageAlert)
    {
        LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "onShowCallWithPreferredLineDialogForRecordings", new String[]{"actionType", "item", "actionParams", "messageAlert"}, new Object[]{actionType, item, actionParams, messageAlert});
        long ts = System.currentTimeMillis();
        try {
            onShowCallWithPreferredLineDialogForRecordings(actionType, item, actionParams, messageAlert);
        } finally {
            ts = System.currentTimeMillis() - ts;
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "onShowCallWithPreferredLineDialogForRecordings", ts, null);
        }
    }

    /**
     * Passes the EmergencyDialingSequence through as the last argument. Any work an override does
     * with it counts toward the logged duration, because only the handler call sits between the
     * two timestamps.
     */
    public default void onHandleE911CallForRecordingsNative(CallRecordingActionType action, CallRecordingItem item, CallHistoryActionParams actionParams, EmergencyDialingSequence emergencyDialingSequence)
    {
        LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "onHandleE911CallForRecordings", new String[]{"action", "item", "actionParams", "emergencyDialingSequence"}, new Object[]{action, item, actionParams, emergencyDialingSequence});
        long ts = System.currentTimeMillis();
        try {
            onHandleE911CallForRecordings(action, item, actionParams, emergencyDialingSequence);
        } finally {
            ts = System.currentTimeMillis() - ts;
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "onHandleE911CallForRecordings", ts, null);
        }
    }

    public default void onShowNativeDialingDialogForRecordingsNative(CallRecordingActionType action, CallRecordingItem item, CallHistoryActionParams actionParams)
    {
        LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "onShowNativeDialingDialogForRecordings", new String[]{"action", "item", "actionParams"}, new Object[]{action, item, actionParams});
        long ts = System.currentTimeMillis();
        try {
            onShowNativeDialingDialogForRecordings(action, item, actionParams);
        } finally {
            ts = System.currentTimeMillis() - ts;
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "onShowNativeDialingDialogForRecordings", ts, null);
        }
    }

    /**
     * Logs the callback number and forwards it unchanged to onCallUsingNativeDialerForRecordings.
     */
    public default void onCallUsingNativeDialerForRecordingsNative(String callBackNumber)
    {
        LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "onCallUsingNativeDialerForRecordings", new String[]{"callBackNumber"}, new Object[]{callBackNumber});
        long ts = System.currentTimeMillis();
        try {
            onCallUsingNativeDialerForRecordings(callBackNumber);
        } finally {
            ts = System.currentTimeMillis() - ts;
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "onCallUsingNativeDialerForRecordings", ts, null);
        }
    }

    /**
     * Logged under the label callId, although both this parameter and the handler's parameter are
     * named sparkCallId.
     */
    public default void onShowActiveCallViewForRecordingsNative(UUID sparkCallId)
    {
        LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "onShowActiveCallViewForRecordings", new String[]{"callId"}, new Object[]{sparkCallId});
        long ts = System.currentTimeMillis();
        try {
            onShowActiveCallViewForRecordings(sparkCallId);
        } finally {
            ts = System.currentTimeMillis() - ts;
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "onShowActiveCallViewForRecordings", ts, null);
        }
    }

    /**
     * toId is logged with the label conversationId; callId and toId keep their order when
     * forwarded.
     */
    public default void onShowCallInterstitialPageForRecordingsNative(UUID callId, UUID toId)
    {
        LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "onShowCallInterstitialPageForRecordings", new String[]{"callId", "conversationId"}, new Object[]{callId, toId});
        long ts = System.currentTimeMillis();
        try {
            onShowCallInterstitialPageForRecordings(callId, toId);
        } finally {
            ts = System.currentTimeMillis() - ts;
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "onShowCallInterstitialPageForRecordings", ts, null);
        }
    }

    /**
     * errorMessage appears in the log under the label alertText.
     */
    public default void onShowExistingCallAlertForRecordingsNative(String errorMessage)
    {
        LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "onShowExistingCallAlertForRecordings", new String[]{"alertText"}, new Object[]{errorMessage});
        long ts = System.currentTimeMillis();
        try {
            onShowExistingCallAlertForRecordings(errorMessage);
        } finally {
            ts = System.currentTimeMillis() - ts;
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "onShowExistingCallAlertForRecordings", ts, null);
        }
    }

    /**
     * The four log labels callBackNumber, alertTitle, alertMessage and suggestNativeDialer line up
     * by position with phoneNumber, title, msg and showNativeDialerOption. The boolean is
     * autoboxed into the Object array for logging.
     */
    public default void onShowNoPhoneServiceAlertForRecordingsNative(String phoneNumber, String title, String msg, boolean showNativeDialerOption)
    {
        LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "onShowNoPhoneServiceAlertForRecordings", new String[]{"callBackNumber", "alertTitle", "alertMessage", "suggestNativeDialer"}, new Object[]{phoneNumber, title, msg, showNativeDialerOption});
        long ts = System.currentTimeMillis();
        try {
            onShowNoPhoneServiceAlertForRecordings(phoneNumber, title, msg, showNativeDialerOption);
        } finally {
            ts = System.currentTimeMillis() - ts;
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "onShowNoPhoneServiceAlertForRecordings", ts, null);
        }
    }



}
