/*
 * Defines a callback contract in which each method ending in Native wraps a hook of the same name
 * without the suffix, adding call logging and timing. A wrapper logs the event name with its
 * argument labels and values, notes the start time, runs the hook, and then logs the elapsed
 * milliseconds in a finally block, so the return entry is written even when the hook throws. Every
 * hook is an empty default, so an implementation overrides only the events it needs and the rest
 * are ignored. No state is kept between calls; each wrapper reads only its own arguments and the
 * clock.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AudioDeviceAvailableStatus;
import com.daltadex.scf.commonhead.models.AuxiliaryDevice;
import com.daltadex.scf.commonhead.models.CallControlInfo;
import com.daltadex.scf.commonhead.models.CallControlMainItemType;
import com.daltadex.scf.commonhead.models.CallNotification;
import com.daltadex.scf.commonhead.models.CallingInterstitialData;
import com.daltadex.scf.commonhead.models.DeviceImageType;
import com.daltadex.scf.commonhead.models.GuestLoginErrorAlert;
import com.daltadex.scf.commonhead.models.JoinPreferences;
import com.daltadex.scf.commonhead.models.MediaError;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import com.daltadex.scf.commonhead.models.PSTNInfo;

/**
 * Both layers are default methods, so an implementing class compiles with no overrides at all.
 * Overriding a Native method instead of its hook would skip that event's logging, unless the
 * override calls the logger itself.
 */
public interface ICallingInterstitialPageViewModelCallback {

    /**
     * Log entries name the interface as ICallingInterstitialPageViewModel and the event without
     * the Native suffix, so a log search must use the hook name. The second label here is
     * shouldShowSelfPreview, although the parameter is showSelfPreview.
     */
    default void onLocalVideoStreamingChangedNative(String callId, boolean showSelfPreview) {
        // The label array and the value array are paired by index, so a new parameter needs an
        // entry at the same position in both. The boolean is autoboxed into the Object array.
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onLocalVideoStreamingChanged", new String[]{"callId", "shouldShowSelfPreview"}, new Object[]{callId, showSelfPreview});
        // The start time is wall-clock milliseconds taken after the call entry is logged, so the
        // logging cost is not counted. A hook that starts at 1000 and ends at 1003 logs a duration
        // of 3, and a sub-millisecond hook logs 0.
        long startTime = System.currentTimeMillis();
        try {
            // An exception from the hook is not caught here. It passes through the finally block
            // and reaches the caller after the return entry has been logged.
            onLocalVideoStreamingChanged(callId, showSelfPreview);
        } finally {
            // null fills the last argument because the hook is void and has no return value to
            // report.
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onLocalVideoStreamingChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Width and height are forwarded unchanged, and nothing checks that they are positive. Zero or
     * negative values reach the log and the hook exactly as given.
     */
    default void onLocalVideoStreamSizeChangedNative(int nWidth, int nHeight) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onLocalVideoStreamSizeChanged", new String[]{"width", "height"}, new Object[]{nWidth, nHeight});
        long startTime = System.currentTimeMillis();
        try {
            onLocalVideoStreamSizeChanged(nWidth, nHeight);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onLocalVideoStreamSizeChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * A null device is logged and forwarded as is. This wrapper never dereferences it, so handling
     * null is left to an overriding hook.
     */
    default void onCallingSelectedDeviceChangedNative(AuxiliaryDevice auxiliaryDevice) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onCallingSelectedDeviceChanged", new String[]{"selectedDevice"}, new Object[]{auxiliaryDevice});
        long startTime = System.currentTimeMillis();
        try {
            onCallingSelectedDeviceChanged(auxiliaryDevice);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onCallingSelectedDeviceChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Neither the call id nor the data is validated. Both are forwarded in the order received, so
     * the hook must cope with a null or unfamiliar id itself.
     */
    default void onCallingInterstitialDataChangedNative(String callId, CallingInterstitialData callingInterstitialData) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onCallingInterstitialDataChanged", new String[]{"callId", "callingInterstitialData"}, new Object[]{callId, callingInterstitialData});
        long startTime = System.currentTimeMillis();
        try {
            onCallingInterstitialDataChanged(callId, callingInterstitialData);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onCallingInterstitialDataChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The log labels this argument info, not callControlInfo, which matters when searching logs.
     */
    default void onCallInterstitialControlBarChangedNative(CallControlInfo callControlInfo) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onCallInterstitialControlBarChanged", new String[]{"info"}, new Object[]{callControlInfo});
        long startTime = System.currentTimeMillis();
        try {
            onCallInterstitialControlBarChanged(callControlInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onCallInterstitialControlBarChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * This wrapper, onAudioErrorStatusChangedNative and onAudioDevicesMenuErrorChangedNative all
     * carry an AudioDeviceAvailableStatus but route to three separate hooks. Overriding one of
     * them does not cover the other two.
     */
    default void onAudioErrorReminderNative(AudioDeviceAvailableStatus audioDeviceAvailable) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onAudioErrorReminder", new String[]{"audioDeviceAvailable"}, new Object[]{audioDeviceAvailable});
        long startTime = System.currentTimeMillis();
        try {
            onAudioErrorReminder(audioDeviceAvailable);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onAudioErrorReminder", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * onCallConnectingNative and onCallJoinedNative are independent entry points. Nothing in this
     * interface makes joining follow connecting, so a hook must not assume that order.
     */
    default void onCallConnectingNative(String callId) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onCallConnecting", new String[]{"callId"}, new Object[]{callId});
        long startTime = System.currentTimeMillis();
        try {
            onCallConnecting(callId);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onCallConnecting", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The same call id format passes through unchanged. No record is kept of ids seen earlier, so
     * a repeated join for one id reaches the hook again.
     */
    default void onCallJoinedNative(String callId) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onCallJoined", new String[]{"callId"}, new Object[]{callId});
        long startTime = System.currentTimeMillis();
        try {
            onCallJoined(callId);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onCallJoined", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The preferences object is passed to the hook as the same reference the wrapper received; the
     * wrapper makes no copy.
     */
    default void onJoinPreferencesChangedNative(String callId, JoinPreferences joinPreferences) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onJoinPreferencesChanged", new String[]{"callId", "joinPreferences"}, new Object[]{callId, joinPreferences});
        long startTime = System.currentTimeMillis();
        try {
            onJoinPreferencesChanged(callId, joinPreferences);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onJoinPreferencesChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The call id is logged first, then the PSTN info, matching the label order callId, pstnInfo.
     */
    default void onPSTNInfoChangedNative(String callId, PSTNInfo pstnInfo) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onPSTNInfoChanged", new String[]{"callId", "pstnInfo"}, new Object[]{callId, pstnInfo});
        long startTime = System.currentTimeMillis();
        try {
            onPSTNInfoChanged(callId, pstnInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onPSTNInfoChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The request only reaches the hook. The default hook ignores it, so the page stays open
     * unless an implementation acts on it.
     */
    default void onCallInterstitialPageCloseRequestNative(String callId) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onCallInterstitialPageCloseRequest", new String[]{"callId"}, new Object[]{callId});
        long startTime = System.currentTimeMillis();
        try {
            onCallInterstitialPageCloseRequest(callId);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onCallInterstitialPageCloseRequest", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The URL string is only logged and forwarded. Opening a browser is left to the hook, and the
     * default hook does nothing with the URL.
     */
    default void onLaunchBrowserToJoinMeetingNative(String meetingURL) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onLaunchBrowserToJoinMeeting", new String[]{"meetingURL"}, new Object[]{meetingURL});
        long startTime = System.currentTimeMillis();
        try {
            onLaunchBrowserToJoinMeeting(meetingURL);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onLaunchBrowserToJoinMeeting", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Boolean.valueOf boxes the flag the same way autoboxing does in the other wrappers. The log
     * labels the enum argument type.
     */
    default void onMenuChangedNative(CallControlMainItemType callControlMainItemType, boolean shouldHide) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onMenuChanged", new String[]{"type", "shouldHide"}, new Object[]{callControlMainItemType, Boolean.valueOf(shouldHide)});
        long startTime = System.currentTimeMillis();
        try {
            onMenuChanged(callControlMainItemType, shouldHide);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onMenuChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Unlike most events, this one is keyed by a connection id rather than a call id. The log
     * labels the second argument error.
     */
    default void onMediaDeviceErrorNative(String connectionId, MediaError mediaError) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onMediaDeviceError", new String[]{"connectionId", "error"}, new Object[]{connectionId, mediaError});
        long startTime = System.currentTimeMillis();
        try {
            onMediaDeviceError(connectionId, mediaError);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onMediaDeviceError", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * This status is logged under its own parameter name, unlike the menu variant below.
     */
    default void onAudioErrorStatusChangedNative(AudioDeviceAvailableStatus audioDeviceAvailableStatus) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onAudioErrorStatusChanged", new String[]{"audioDeviceAvailableStatus"}, new Object[]{audioDeviceAvailableStatus});
        long startTime = System.currentTimeMillis();
        try {
            onAudioErrorStatusChanged(audioDeviceAvailableStatus);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onAudioErrorStatusChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Here the log label is audioDeviceErrorInfo, which differs from the parameter name
     * audioDeviceAvailableStatus.
     */
    default void onAudioDevicesMenuErrorChangedNative(AudioDeviceAvailableStatus audioDeviceAvailableStatus) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onAudioDevicesMenuErrorChanged", new String[]{"audioDeviceErrorInfo"}, new Object[]{audioDeviceAvailableStatus});
        long startTime = System.currentTimeMillis();
        try {
            onAudioDevicesMenuErrorChanged(audioDeviceAvailableStatus);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onAudioDevicesMenuErrorChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The log labels the flag isAvailable, not isVBAvailable.
     */
    default void onVideoBackgroundAvailableChangedNative(boolean isVBAvailable) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onVideoBackgroundAvailableChanged", new String[]{"isAvailable"}, new Object[]{Boolean.valueOf(isVBAvailable)});
        long startTime = System.currentTimeMillis();
        try {
            onVideoBackgroundAvailableChanged(isVBAvailable);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onVideoBackgroundAvailableChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The notification is logged under the label notification and forwarded with no filtering or
     * deduplication.
     */
    default void onNotificationArrivedNative(CallNotification callNotification) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onNotificationArrived", new String[]{"notification"}, new Object[]{callNotification});
        long startTime = System.currentTimeMillis();
        try {
            onNotificationArrived(callNotification);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onNotificationArrived", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The alert is forwarded as received. Whether it is shown depends entirely on the hook.
     */
    default void onConfirmationAlertRequestedNative(MessageBoxAlert messageAlert) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onConfirmationAlertRequested", new String[]{"messageAlert"}, new Object[]{messageAlert});
        long startTime = System.currentTimeMillis();
        try {
            onConfirmationAlertRequested(messageAlert);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onConfirmationAlertRequested", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * A parameterless event logs two zero-length arrays, which keeps the label and value arrays
     * equal in length.
     */
    default void onPinChallengeValidNative() {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onPinChallengeValid", new String[0], new Object[0]);
        long startTime = System.currentTimeMillis();
        try {
            onPinChallengeValid();
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onPinChallengeValid", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The six values are logged in the same order as the six labels. Five of the parameters are
     * Strings, so a swapped order would still compile; reordering means updating both arrays and
     * the hook call together.
     */
    default void onDeviceAvailableToConnectNative(String deviceImageName, DeviceImageType deviceImageType, String deviceName, String message, String connectButtonText, String dismissButtonText) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onDeviceAvailableToConnect", new String[]{"deviceImageName", "deviceImageType", "deviceName", "message", "connectButtonText", "dismissButtonText"}, new Object[]{deviceImageName, deviceImageType, deviceName, message, connectButtonText, dismissButtonText});
        long startTime = System.currentTimeMillis();
        try {
            onDeviceAvailableToConnect(deviceImageName, deviceImageType, deviceName, message, connectButtonText, dismissButtonText);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onDeviceAvailableToConnect", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The tooltip text is forwarded as is; a null or empty string reaches the hook unchanged.
     */
    default void onShowAudioButtonClickedPopoverNative(String tooltip) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onShowAudioButtonClickedPopover", new String[]{"tooltip"}, new Object[]{tooltip});
        long startTime = System.currentTimeMillis();
        try {
            onShowAudioButtonClickedPopover(tooltip);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onShowAudioButtonClickedPopover", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Guest login events arrive through four separate wrappers. Only the success event carries a
     * call id, and only the failure event carries an alert object.
     */
    default void onGuestLoginStartNative() {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onGuestLoginStart", new String[0], new Object[0]);
        long startTime = System.currentTimeMillis();
        try {
            onGuestLoginStart();
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onGuestLoginStart", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Completion is reported separately from success and failure. Nothing here ties them together,
     * so a hook that needs the outcome must track it itself.
     */
    default void onGuestLoginCompleteNative() {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onGuestLoginComplete", new String[0], new Object[0]);
        long startTime = System.currentTimeMillis();
        try {
            onGuestLoginComplete();
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onGuestLoginComplete", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Success is the only guest login event scoped to a call id.
     */
    default void onGuestLoginSuccessNative(String callId) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onGuestLoginSuccess", new String[]{"callId"}, new Object[]{callId});
        long startTime = System.currentTimeMillis();
        try {
            onGuestLoginSuccess(callId);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onGuestLoginSuccess", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The log labels the failure object errorAlert.
     */
    default void onGuestLoginFailedNative(GuestLoginErrorAlert guestLoginErrorAlert) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onGuestLoginFailed", new String[]{"errorAlert"}, new Object[]{guestLoginErrorAlert});
        long startTime = System.currentTimeMillis();
        try {
            onGuestLoginFailed(guestLoginErrorAlert);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onGuestLoginFailed", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Confirmed and cancelled are separate hooks with no shared state. An implementation that
     * needs to know which arrived last must record that itself.
     */
    default void onSessionRequestConfirmedNative() {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onSessionRequestConfirmed", new String[0], new Object[0]);
        long startTime = System.currentTimeMillis();
        try {
            onSessionRequestConfirmed();
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onSessionRequestConfirmed", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Like its confirmed counterpart, this event passes no arguments, so the logged label and
     * value arrays are empty.
     */
    default void onSessionRequestCancelledNative() {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onSessionRequestCancelled", new String[0], new Object[0]);
        long startTime = System.currentTimeMillis();
        try {
            onSessionRequestCancelled();
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onSessionRequestCancelled", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The log labels the flag turnOnUltrasound, although the parameter is shouldTurnOnUltrasound.
     */
    default void onUltrasoundToggleUpdatedNative(boolean shouldTurnOnUltrasound) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onUltrasoundToggleUpdated", new String[]{"turnOnUltrasound"}, new Object[]{Boolean.valueOf(shouldTurnOnUltrasound)});
        long startTime = System.currentTimeMillis();
        try {
            onUltrasoundToggleUpdated(shouldTurnOnUltrasound);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onUltrasoundToggleUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The hooks from here on are the overridable targets of the wrappers above. Each default body
     * is empty, so an event with no override is logged by its wrapper and otherwise dropped.
     */
    default void onLocalVideoStreamingChanged(String callId, boolean showSelfPreview) {
    }

    /**
     * A hook called directly, rather than through its Native wrapper, skips that wrapper's logging
     * and timing.
     */
    default void onLocalVideoStreamSizeChanged(int nWidth, int nHeight) {
    }

    default void onCallingSelectedDeviceChanged(AuxiliaryDevice auxiliaryDevice) {
    }

    default void onCallingInterstitialDataChanged(String callId, CallingInterstitialData callingInterstitialData) {
    }

    default void onCallInterstitialControlBarChanged(CallControlInfo callControlInfo) {
    }

    default void onAudioErrorReminder(AudioDeviceAvailableStatus audioDeviceAvailable) {
    }

    default void onCallConnecting(String callId) {
    }

    default void onCallJoined(String callId) {
    }

    default void onJoinPreferencesChanged(String callId, JoinPreferences joinPreferences) {
    }

    default void onPSTNInfoChanged(String callId, PSTNInfo pstnInfo) {
    }

    default void onCallInterstitialPageCloseRequest(String callId) {
    }

    /**
     * An override that throws still has its duration logged by the wrapper before the exception
     * moves on to the caller.
     */
    default void onLaunchBrowserToJoinMeeting(String meetingURL) {
    }

    default void onMenuChanged(CallControlMainItemType callControlMainItemType, boolean shouldHide) {
    }

    default void onMediaDeviceError(String connectionId, MediaError mediaError) {
    }

    default void onAudioErrorStatusChanged(AudioDeviceAvailableStatus audioDeviceAvailableStatus) {
    }

    default void onAudioDevicesMenuErrorChanged(AudioDeviceAvailableStatus audioDeviceAvailableStatus) {
    }

    default void onVideoBackgroundAvailableChanged(boolean isVBAvailable) {
    }

    default void onNotificationArrived(CallNotification callNotification) {
    }

    default void onConfirmationAlertRequested(MessageBoxAlert messageAlert) {
    }

    /**
     * This hook receives nothing, so the empty default leaves no trace beyond the wrapper's two
     * log entries.
     */
    default void onPinChallengeValid() {
    }

    default void onDeviceAvailableToConnect(String deviceImageName, DeviceImageType deviceImageType, String deviceName, String message, String connectButtonText, String dismissButtonText) {
    }

    default void onShowAudioButtonClickedPopover(String tooltip) {
    }

    default void onGuestLoginStart() {
    }

    default void onGuestLoginComplete() {
    }

    default void onGuestLoginSuccess(String callId) {
    }

    default void onGuestLoginFailed(GuestLoginErrorAlert guestLoginErrorAlert) {
    }

    default void onSessionRequestConfirmed() {
    }

    default void onSessionRequestCancelled() {
    }

    /**
     * An override receives the flag exactly as it was passed to onUltrasoundToggleUpdatedNative.
     */
    default void onUltrasoundToggleUpdated(boolean shouldTurnOnUltrasound) {
    }
}
