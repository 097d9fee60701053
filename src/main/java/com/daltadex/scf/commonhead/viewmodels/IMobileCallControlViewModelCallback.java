/*
 * Declares a callback set in which every event has two default methods: a public entry point whose
 * name ends in Native, and a plain hook with the same base name. Each entry point logs the call
 * under the namespace IMobileCallControlViewModel with the hook's name, parameter names and
 * argument values. It then records the start time, delegates to the hook, and in a finally block
 * logs the elapsed milliseconds with a null result. Every hook is an empty default, so an
 * implementer overrides only the events it handles and leaves the logging wrappers as they are. No
 * state is shared between methods and no call order is enforced.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AudioDeviceErrorAlertInfo;
import com.daltadex.scf.commonhead.models.AudioDeviceType;
import com.daltadex.scf.commonhead.models.AutoPopTooltip;
import com.daltadex.scf.commonhead.models.CallNotification;
import com.daltadex.scf.commonhead.models.CoachmarkDetails;
import com.daltadex.scf.commonhead.models.EventResult;
import com.daltadex.scf.commonhead.models.MessageAlertWithInput;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import com.daltadex.scf.commonhead.models.MobileAiAssistantActionType;
import com.daltadex.scf.commonhead.models.MobileCallControlInfo;
import com.daltadex.scf.commonhead.models.MobileCallControlMainItem;
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem;
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSection;
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSectionsInfo;
import com.daltadex.scf.commonhead.models.ReceivingNoiseRemovalItem;
import com.daltadex.scf.commonhead.models.VoiceCommandInfo;

/**
 * Implementations normally override only the plain hooks. Overriding a Native method replaces both
 * its logging and its dispatch to the hook, so both would have to be reproduced.
 */
public interface IMobileCallControlViewModelCallback {
    /**
     * Dispatches the call-bar update to onCallControlBarChanged between a call log and a return
     * log. The same info object goes to the logger as the single argument and to the hook
     * unchanged.
     */
    public default void onCallControlBarChangedNative(MobileCallControlInfo info) {
        final String NAMESPACE = "IMobileCallControlViewModel";
        // The logged function name drops the Native suffix, so log entries carry the name of the
        // hook that handles the event.
        final String FUNCTION_NAME = "onCallControlBarChanged";
        // Parameter names and ARGS are parallel arrays: index 0 of each describes the same
        // argument, so adding a parameter means extending both in the same order.
        final String[] PARAM_TYPE_NAMES = { "info" };
        final Object[] ARGS = { info };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_NAME, PARAM_TYPE_NAMES, ARGS);
        // The start time is taken after the call log, so the measured duration covers the hook
        // rather than the call logging.
        final long TIME_START = System.currentTimeMillis();
        try {
            this.onCallControlBarChanged(info);
        } finally {
            // Runs even if the hook throws, so every logged call gets a matching return entry; the
            // exception still propagates afterwards. Duration is wall-clock milliseconds: a start
            // of 1000 and an end of 1012 logs 12. The result is null because the hook returns
            // void.
            LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_NAME, System.currentTimeMillis() - TIME_START, null);
        }
    }

    /**
     * Empty default: an implementation that does not override it ignores call-bar updates.
     */
    default void onCallControlBarChanged(MobileCallControlInfo info) {
    }

    /**
     * Same wrapper pattern for main-button status; the item is forwarded as is to
     * onMainButtonStatusChanged.
     */
    public default void onMainButtonStatusChangedNative(MobileCallControlMainItem mainItemInfo) {
        final String NAMESPACE = "IMobileCallControlViewModel";
        final String FUNCTION_NAME = "onMainButtonStatusChanged";
        final String[] PARAM_TYPE_NAMES = { "mainItemInfo" };
        final Object[] ARGS = { mainItemInfo };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_NAME, PARAM_TYPE_NAMES, ARGS);
        final long TIME_START = System.currentTimeMillis();
        try {
            this.onMainButtonStatusChanged(mainItemInfo);
        } finally {
            LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_NAME, System.currentTimeMillis() - TIME_START, null);
        }
    }

    /**
     * Empty default; main-button changes are dropped unless overridden.
     */
    default void onMainButtonStatusChanged(MobileCallControlMainItem mainItemInfo) {
    }

    /**
     * Forwards the whole set of more-menu sections. onMoreMenuSectionChangedNative below carries a
     * single section; the two are separate hooks and neither calls the other.
     */
    public default void onMoreMenuSectionsChangedNative(MobileCallControlMoreMenuSectionsInfo menuSectionInfos) {
        final String NAMESPACE = "IMobileCallControlViewModel";
        final String FUNCTION_NAME = "onMoreMenuSectionsChanged";
        final String[] PARAM_TYPE_NAMES = { "menuSectionInfos" };
        final Object[] ARGS = { menuSectionInfos };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_NAME, PARAM_TYPE_NAMES, ARGS);
        final long TIME_START = System.currentTimeMillis();
        try {
            this.onMoreMenuSectionsChanged(menuSectionInfos);
        } finally {
            LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_NAME, System.currentTimeMillis() - TIME_START, null);
        }
    }

    default void onMoreMenuSectionsChanged(MobileCallControlMoreMenuSectionsInfo menuSectionInfos) {
    }

    /**
     * Single-section counterpart of the wrapper above, logged under its own function name so the
     * two events stay distinguishable in logs.
     */
    public default void onMoreMenuSectionChangedNative(MobileCallControlMoreMenuSection menuSectionInfo) {
        final String NAMESPACE = "IMobileCallControlViewModel";
        final String FUNCTION_NAME = "onMoreMenuSectionChanged";
        final String[] PARAM_TYPE_NAMES = { "menuSectionInfo" };
        final Object[] ARGS = { menuSectionInfo };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_NAME, PARAM_TYPE_NAMES, ARGS);
        final long TIME_START = System.currentTimeMillis();
        try {
            this.onMoreMenuSectionChanged(menuSectionInfo);
        } finally {
            LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_NAME, System.currentTimeMillis() - TIME_START, null);
        }
    }

    default void onMoreMenuSectionChanged(MobileCallControlMoreMenuSection menuSectionInfo) {
    }

    /**
     * Forwards a single menu item update to onMoreMenuItemInfoChanged with the same call and
     * return logging.
     */
    public default void onMoreMenuItemInfoChangedNative(MobileCallControlMenuItem menuItemInfo) {
        final String NAMESPACE = "IMobileCallControlViewModel";
        final String FUNCTION_NAME = "onMoreMenuItemInfoChanged";
        final String[] PARAM_TYPE_NAMES = { "menuItemInfo" };
        final Object[] ARGS = { menuItemInfo };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_NAME, PARAM_TYPE_NAMES, ARGS);
        final long TIME_START = System.currentTimeMillis();
        try {
            this.onMoreMenuItemInfoChanged(menuItemInfo);
        } finally {
            LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_NAME, System.currentTimeMillis() - TIME_START, null);
        }
    }

    default void onMoreMenuItemInfoChanged(MobileCallControlMenuItem menuItemInfo) {
    }

    /**
     * Takes a primitive boolean. Placing it in ARGS autoboxes it to Boolean, so the logger
     * receives an Object like every other argument.
     */
    public default void onHandStatusChangedNative(boolean isHandRaised) {
        final String NAMESPACE = "IMobileCallControlViewModel";
        final String FUNCTION_NAME = "onHandStatusChanged";
        final String[] PARAM_TYPE_NAMES = { "isHandRaised" };
        final Object[] ARGS = { isHandRaised };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_NAME, PARAM_TYPE_NAMES, ARGS);
        final long TIME_START = System.currentTimeMillis();
        try {
            this.onHandStatusChanged(isHandRaised);
        } finally {
            LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_NAME, System.currentTimeMillis() - TIME_START, null);
        }
    }

    default void onHandStatusChanged(boolean isHandRaised) {
    }

    /**
     * Forwards voice-command info; the logged parameter name matches the hook's own parameter
     * name.
     */
    public default void onVoiceCommandInfoChangedNative(VoiceCommandInfo info) {
        final String NAMESPACE = "IMobileCallControlViewModel";
        final String FUNCTION_NAME = "onVoiceCommandInfoChanged";
        final String[] PARAM_TYPE_NAMES = { "info" };
        final Object[] ARGS = { info };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_NAME, PARAM_TYPE_NAMES, ARGS);
        final long TIME_START = System.currentTimeMillis();
        try {
            this.onVoiceCommandInfoChanged(info);
        } finally {
            LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_NAME, System.currentTimeMillis() - TIME_START, null);
        }
    }

    default void onVoiceCommandInfoChanged(VoiceCommandInfo info) {
    }

    /**
     * Forwards the noise-removal item to onReceivingNoiseRemovalItemUpdated; note the Updated
     * suffix, unlike the Changed naming of most other events.
     */
    public default void onReceivingNoiseRemovalItemUpdatedNative(ReceivingNoiseRemovalItem item) {
        final String NAMESPACE = "IMobileCallControlViewModel";
        final String FUNCTION_NAME = "onReceivingNoiseRemovalItemUpdated";
        final String[] PARAM_TYPE_NAMES = { "item" };
        final Object[] ARGS = { item };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_NAME, PARAM_TYPE_NAMES, ARGS);
        final long TIME_START = System.currentTimeMillis();
        try {
            this.onReceivingNoiseRemovalItemUpdated(item);
        } finally {
            LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_NAME, System.currentTimeMillis() - TIME_START, null);
        }
    }

    default void onReceivingNoiseRemovalItemUpdated(ReceivingNoiseRemovalItem item) {
    }

    /**
     * Forwards the message-box alert to onConfirmationAlertRequested. The default hook does
     * nothing with it, so the request has no effect unless an implementation overrides the hook.
     */
    public default void onConfirmationAlertRequestedNative(MessageBoxAlert messageAlert) {
        final String NAMESPACE = "IMobileCallControlViewModel";
        final String FUNCTION_NAME = "onConfirmationAlertRequested";
        final String[] PARAM_TYPE_NAMES = { "messageAlert" };
        final Object[] ARGS = { messageAlert };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_NAME, PARAM_TYPE_NAMES, ARGS);
        final long TIME_START = System.currentTimeMillis();
        try {
            this.onConfirmationAlertRequested(messageAlert);
        } finally {
            LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_NAME, System.currentTimeMillis() - TIME_START, null);
        }
    }

    default void onConfirmationAlertRequested(MessageBoxAlert messageAlert) {
    }

    /**
     * Forwards the event result to onSuccessEventArrived, wrapped in the same timing and logging.
     */
    public default void onSuccessEventArrivedNative(EventResult eventResult) {
        final String NAMESPACE = "IMobileCallControlViewModel";
        final String FUNCTION_NAME = "onSuccessEventArrived";
        final String[] PARAM_TYPE_NAMES = { "eventResult" };
        final Object[] ARGS = { eventResult };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_NAME, PARAM_TYPE_NAMES, ARGS);
        final long TIME_START = System.currentTimeMillis();
        try {
            this.onSuccessEventArrived(eventResult);
        } finally {
            LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_NAME, System.currentTimeMillis() - TIME_START, null);
        }
    }

    default void onSuccessEventArrived(EventResult eventResult) {
    }

    /**
     * Forwards the call notification to onNotificationArrived, wrapped in the same timing and
     * logging.
     */
    public default void onNotificationArrivedNative(CallNotification notification) {
        final String NAMESPACE = "IMobileCallControlViewModel";
        final String FUNCTION_NAME = "onNotificationArrived";
        final String[] PARAM_TYPE_NAMES = { "notification" };
        final Object[] ARGS = { notification };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_NAME, PARAM_TYPE_NAMES, ARGS);
        final long TIME_START = System.currentTimeMillis();
        try {
            this.onNotificationArrived(notification);
        } finally {
            LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_NAME, System.currentTimeMillis() - TIME_START, null);
        }
    }

    default void onNotificationArrived(CallNotification notification) {
    }

    /**
     * Forwards the tooltip description to onShowTooltipOnButton, wrapped in the same timing and
     * logging.
     */
    public default void onShowTooltipOnButtonNative(AutoPopTooltip autoPopTooltip) {
        final String NAMESPACE = "IMobileCallControlViewModel";
        final String FUNCTION_NAME = "onShowTooltipOnButton";
        final String[] PARAM_TYPE_NAMES = { "autoPopTooltip" };
        final Object[] ARGS = { autoPopTooltip };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_NAME, PARAM_TYPE_NAMES, ARGS);
        final long TIME_START = System.currentTimeMillis();
        try {
            this.onShowTooltipOnButton(autoPopTooltip);
        } finally {
            LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_NAME, System.currentTimeMillis() - TIME_START, null);
        }
    }

    default void onShowTooltipOnButton(AutoPopTooltip autoPopTooltip) {
    }

    /**
     * No-argument event: both logging arrays are empty, so the call entry carries only the
     * namespace and the function name.
     */
    public default void onMeetingLast24HoursNative() {
        final String NAMESPACE = "IMobileCallControlViewModel";
        final String FUNCTION_NAME = "onMeetingLast24Hours";
        final String[] PARAM_TYPE_NAMES = {  };
        final Object[] ARGS = {  };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_NAME, PARAM_TYPE_NAMES, ARGS);
        final long TIME_START = System.currentTimeMillis();
        try {
            this.onMeetingLast24Hours();
        } finally {
            LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_NAME, System.currentTimeMillis() - TIME_START, null);
        }
    }

    default void onMeetingLast24Hours() {
    }

    /**
     * The logged parameter name is the string callId, while the Java parameter is callid. The log
     * label comes from PARAM_TYPE_NAMES, not from the variable name.
     */
    public default void onMediaStatusUpdateNative(String callid) {
        final String NAMESPACE = "IMobileCallControlViewModel";
        final String FUNCTION_NAME = "onMediaStatusUpdate";
        final String[] PARAM_TYPE_NAMES = { "callId" };
        final Object[] ARGS = { callid };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_NAME, PARAM_TYPE_NAMES, ARGS);
        final long TIME_START = System.currentTimeMillis();
        try {
            this.onMediaStatusUpdate(callid);
        } finally {
            LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_NAME, System.currentTimeMillis() - TIME_START, null);
        }
    }

    default void onMediaStatusUpdate(String callid) {
    }

    /**
     * Forwards the alert-with-input object unchanged to onHostKeyRequired.
     */
    public default void onHostKeyRequiredNative(MessageAlertWithInput reclaimHostAlert) {
        final String NAMESPACE = "IMobileCallControlViewModel";
        final String FUNCTION_NAME = "onHostKeyRequired";
        final String[] PARAM_TYPE_NAMES = { "reclaimHostAlert" };
        final Object[] ARGS = { reclaimHostAlert };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_NAME, PARAM_TYPE_NAMES, ARGS);
        final long TIME_START = System.currentTimeMillis();
        try {
            this.onHostKeyRequired(reclaimHostAlert);
        } finally {
            LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_NAME, System.currentTimeMillis() - TIME_START, null);
        }
    }

    default void onHostKeyRequired(MessageAlertWithInput reclaimHostAlert) {
    }

    /**
     * Forwards the action type to onAiAssistantWindowRequested; the enum value is logged as the
     * single argument.
     */
    public default void onAiAssistantWindowRequestedNative(MobileAiAssistantActionType actionType) {
        final String NAMESPACE = "IMobileCallControlViewModel";
        final String FUNCTION_NAME = "onAiAssistantWindowRequested";
        final String[] PARAM_TYPE_NAMES = { "actionType" };
        final Object[] ARGS = { actionType };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_NAME, PARAM_TYPE_NAMES, ARGS);
        final long TIME_START = System.currentTimeMillis();
        try {
            this.onAiAssistantWindowRequested(actionType);
        } finally {
            LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_NAME, System.currentTimeMillis() - TIME_START, null);
        }
    }

    default void onAiAssistantWindowRequested(MobileAiAssistantActionType actionType) {
    }

    /**
     * No-argument event with empty logging arrays, dispatched to onCloseAiAssistantAlerts.
     */
    public default void onCloseAiAssistantAlertsNative() {
        final String NAMESPACE = "IMobileCallControlViewModel";
        final String FUNCTION_NAME = "onCloseAiAssistantAlerts";
        final String[] PARAM_TYPE_NAMES = {  };
        final Object[] ARGS = {  };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_NAME, PARAM_TYPE_NAMES, ARGS);
        final long TIME_START = System.currentTimeMillis();
        try {
            this.onCloseAiAssistantAlerts();
        } finally {
            LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_NAME, System.currentTimeMillis() - TIME_START, null);
        }
    }

    default void onCloseAiAssistantAlerts() {
    }

    /**
     * Forwards coachmark details to onShowAiAssistantCoachmark, wrapped in the same timing and
     * logging.
     */
    public default void onShowAiAssistantCoachmarkNative(CoachmarkDetails coachmarkDetails) {
        final String NAMESPACE = "IMobileCallControlViewModel";
        final String FUNCTION_NAME = "onShowAiAssistantCoachmark";
        final String[] PARAM_TYPE_NAMES = { "coachmarkDetails" };
        final Object[] ARGS = { coachmarkDetails };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_NAME, PARAM_TYPE_NAMES, ARGS);
        final long TIME_START = System.currentTimeMillis();
        try {
            this.onShowAiAssistantCoachmark(coachmarkDetails);
        } finally {
            LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_NAME, System.currentTimeMillis() - TIME_START, null);
        }
    }

    default void onShowAiAssistantCoachmark(CoachmarkDetails coachmarkDetails) {
    }

    /**
     * The only two-argument event. PARAM_TYPE_NAMES and ARGS each hold two entries in the order of
     * the hook's parameters, device type first and alert info second.
     */
    public default void onAudioErrorStatusChangedNative(AudioDeviceType audioDeviceType, AudioDeviceErrorAlertInfo audioDeviceErrorAlertInfo) {
        final String NAMESPACE = "IMobileCallControlViewModel";
        final String FUNCTION_NAME = "onAudioErrorStatusChanged";
        final String[] PARAM_TYPE_NAMES = { "audioDeviceType", "audioDeviceErrorAlertInfo" };
        final Object[] ARGS = { audioDeviceType, audioDeviceErrorAlertInfo };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_NAME, PARAM_TYPE_NAMES, ARGS);
        final long TIME_START = System.currentTimeMillis();
        try {
            this.onAudioErrorStatusChanged(audioDeviceType, audioDeviceErrorAlertInfo);
        } finally {
            LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_NAME, System.currentTimeMillis() - TIME_START, null);
        }
    }

    default void onAudioErrorStatusChanged(AudioDeviceType audioDeviceType, AudioDeviceErrorAlertInfo audioDeviceErrorAlertInfo) {
    }

    /**
     * The boolean is autoboxed into ARGS as for the hand-status event, then passed unboxed to the
     * hook.
     */
    public default void onFileTransferPolicyChangedNative(boolean enabled) {
        final String NAMESPACE = "IMobileCallControlViewModel";
        final String FUNCTION_NAME = "onFileTransferPolicyChanged";
        final String[] PARAM_TYPE_NAMES = { "enabled" };
        final Object[] ARGS = { enabled };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_NAME, PARAM_TYPE_NAMES, ARGS);
        final long TIME_START = System.currentTimeMillis();
        try {
            this.onFileTransferPolicyChanged(enabled);
        } finally {
            LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_NAME, System.currentTimeMillis() - TIME_START, null);
        }
    }

    default void onFileTransferPolicyChanged(boolean enabled) {
    }

    /**
     * No-argument event; as with every wrapper here, the return log in finally is written even if
     * onRequestAudioPermission throws.
     */
    public default void onRequestAudioPermissionNative() {
        final String NAMESPACE = "IMobileCallControlViewModel";
        final String FUNCTION_NAME = "onRequestAudioPermission";
        final String[] PARAM_TYPE_NAMES = {  };
        final Object[] ARGS = {  };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_NAME, PARAM_TYPE_NAMES, ARGS);
        final long TIME_START = System.currentTimeMillis();
        try {
            this.onRequestAudioPermission();
        } finally {
            LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_NAME, System.currentTimeMillis() - TIME_START, null);
        }
    }

    /**
     * Empty default, so audio-permission requests are ignored unless an implementation overrides
     * this hook.
     */
    default void onRequestAudioPermission() {
    }

}
