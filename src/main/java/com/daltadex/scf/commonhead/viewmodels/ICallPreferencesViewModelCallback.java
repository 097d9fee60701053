/*
 * Turns call-settings change events into Java hooks that an implementer can override. Each event
 * enters through a method ending in Native. That method logs the event name with its argument
 * names and values, runs the matching plain hook inside try, and logs the elapsed time in a
 * finally block. Every plain hook is an empty default, so an implementer overrides only the events
 * it needs and the rest do nothing. The wrappers share no state. Each entry is logged under the
 * class name "ICallPreferencesViewModel" and the hook's name without the Native suffix.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallForwardDetailInfo;
import com.daltadex.scf.commonhead.models.CallForwardInfo;
import com.daltadex.scf.commonhead.models.CallSettingsWebViewError;
import com.daltadex.scf.commonhead.models.DVOSettings;
import com.daltadex.scf.commonhead.models.ExtendAndConnectNumber;
import com.daltadex.scf.commonhead.models.ExtendAndConnectNumberSaveStatus;
import com.daltadex.scf.commonhead.models.HuntGroupInfo;
import com.daltadex.scf.commonhead.models.PreferredDialingModeInfo;
import com.daltadex.scf.commonhead.models.SingleNumberReach;
import com.daltadex.scf.commonhead.models.SingleNumberReachError;
import com.daltadex.scf.commonhead.models.SingleNumberReachNumber;
import com.daltadex.scf.commonhead.models.SingleNumberReachStatus;

import java.util.List;

/**
 * Every member has a default body, so even an empty implementation is valid; it accepts every
 * event and ignores all of them.
 */
public interface ICallPreferencesViewModelCallback {
    /**
     * All wrappers below follow this pattern: log entry, read the clock, run the hook in try, and
     * log the return in finally. A hook that throws therefore still gets a return entry, and its
     * exception still reaches the caller.
     */
    default public void onRegistrationStatusChangedNative() {
        final String className = "ICallPreferencesViewModel";
        // The logged function name drops the Native suffix, so log entries name the hook rather
        // than this wrapper.
        final String functionName = "onRegistrationStatusChanged";

        // Both arrays are empty because this event carries no data; in the other wrappers, name i
        // and value i sit at the same position in the two arrays.
        LogHelper.logFunctionCall(className, functionName, new String[] {  }, new Object[] {  });
        // The clock is read after the entry log, so the logged duration covers only the hook: a
        // hook that blocks for 40 ms logs about 40 whatever logging costs.
        long start = System.currentTimeMillis();
        try {
            onRegistrationStatusChanged();
        } finally {
            // A null result marks a void return; durations come from currentTimeMillis in whole
            // milliseconds, so a fast hook often logs 0.
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: registration status changes are ignored unless overridden.
     */
    default void onRegistrationStatusChanged() {}

    /**
     * lineId is autoboxed to Integer to fit the Object array; info goes to the log as passed,
     * including null, since nothing here checks it.
     */
    default public void onCallForwardInfoChangedNative(final CallForwardInfo info, final int lineId) {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onCallForwardInfoChanged";

        LogHelper.logFunctionCall(className, functionName, new String[] { "info", "lineId" }, new Object[] { info, lineId });
        long start = System.currentTimeMillis();
        try {
            // Both arguments are forwarded unchanged and in the same order as they were logged.
            onCallForwardInfoChanged(info, lineId);
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Default ignores the update; an override receives the info object together with the lineId it
     * was reported for.
     */
    default void onCallForwardInfoChanged(final CallForwardInfo info, final int lineId) {}

    /**
     * The boolean is boxed to Boolean for the value array; the hook still receives the primitive.
     */
    default public void onMultiLineConfigChangedNative(final boolean multilineEnabled) {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onMultiLineConfigChanged";

        LogHelper.logFunctionCall(className, functionName, new String[] { "multilineEnabled" }, new Object[] { multilineEnabled });
        long start = System.currentTimeMillis();
        try {
            onMultiLineConfigChanged(multilineEnabled);
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: the multiline flag is dropped unless overridden.
     */
    default void onMultiLineConfigChanged(final boolean multilineEnabled) {}

    /**
     * Same wrapper pattern for a single boolean availability flag.
     */
    default public void onSingleNumberReachAvailableNative(final boolean available) {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onSingleNumberReachAvailable";

        LogHelper.logFunctionCall(className, functionName, new String[] { "available" }, new Object[] { available });
        long start = System.currentTimeMillis();
        try {
            onSingleNumberReachAvailable(available);
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: availability changes are ignored unless overridden.
     */
    default void onSingleNumberReachAvailable(final boolean available) {}

    /**
     * The list reference is passed straight through; neither the wrapper nor the default hook
     * copies or checks it. An override sees the exact list object the caller supplied, and an
     * empty or null list reaches it unchanged.
     */
    default public void onSingleNumberReachNumberListChangedNative(final List<SingleNumberReachNumber> numbers) {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onSingleNumberReachNumberListChanged";

        LogHelper.logFunctionCall(className, functionName, new String[] { "numbers" }, new Object[] { numbers });
        long start = System.currentTimeMillis();
        try {
            onSingleNumberReachNumberListChanged(numbers);
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: the whole-list update is ignored unless overridden.
     */
    default void onSingleNumberReachNumberListChanged(final List<SingleNumberReachNumber> numbers) {}

    /**
     * Carries one number object, where the previous wrapper carries the full list.
     */
    default public void onSingleNumberReachNumberChangedNative(final SingleNumberReachNumber number) {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onSingleNumberReachNumberChanged";

        LogHelper.logFunctionCall(className, functionName, new String[] { "number" }, new Object[] { number });
        long start = System.currentTimeMillis();
        try {
            onSingleNumberReachNumberChanged(number);
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: single-number updates are ignored unless overridden.
     */
    default void onSingleNumberReachNumberChanged(final SingleNumberReachNumber number) {}

    /**
     * Logs and forwards a status value alone; the two-argument status wrapper further down also
     * carries an error.
     */
    default public void onSingleNumberReachStatusChangedNative(final SingleNumberReachStatus status) {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onSingleNumberReachStatusChanged";

        LogHelper.logFunctionCall(className, functionName, new String[] { "status" }, new Object[] { status });
        long start = System.currentTimeMillis();
        try {
            onSingleNumberReachStatusChanged(status);
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: status changes are ignored unless overridden.
     */
    default void onSingleNumberReachStatusChanged(final SingleNumberReachStatus status) {}

    /**
     * The parameter is logged under the name "value", matching the hook's parameter name.
     */
    default public void onSingleNumberReachChangedNative(final SingleNumberReach value) {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onSingleNumberReachChanged";

        LogHelper.logFunctionCall(className, functionName, new String[] { "value" }, new Object[] { value });
        long start = System.currentTimeMillis();
        try {
            onSingleNumberReachChanged(value);
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: the combined value is ignored unless overridden.
     */
    default void onSingleNumberReachChanged(final SingleNumberReach value) {}

    /**
     * Logs status and error side by side and forwards both in that order. A null error is passed
     * on as is, since nothing here checks it.
     */
    default public void onSingleNumberReachStatusUpdatedNative(final SingleNumberReachStatus status, final SingleNumberReachError error) {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onSingleNumberReachStatusUpdated";

        LogHelper.logFunctionCall(className, functionName, new String[] { "status", "error" }, new Object[] { status, error });
        long start = System.currentTimeMillis();
        try {
            onSingleNumberReachStatusUpdated(status, error);
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: the status and error pair is ignored unless overridden.
     */
    default void onSingleNumberReachStatusUpdated(final SingleNumberReachStatus status, final SingleNumberReachError error) {}

    /**
     * Same wrapper pattern for a boolean telling whether call pickup should be shown.
     */
    default public void onCallPickupCapabilityChangedNative(final boolean shouldShowCallPickup) {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onCallPickupCapabilityChanged";

        LogHelper.logFunctionCall(className, functionName, new String[] { "shouldShowCallPickup" }, new Object[] { shouldShowCallPickup });
        long start = System.currentTimeMillis();
        try {
            onCallPickupCapabilityChanged(shouldShowCallPickup);
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: capability changes are ignored unless overridden.
     */
    default void onCallPickupCapabilityChanged(final boolean shouldShowCallPickup) {}

    /**
     * Logs the info object as passed and forwards it unchanged.
     */
    default public void onHuntGroupInfoUpdateNative(final HuntGroupInfo info) {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onHuntGroupInfoUpdate";

        LogHelper.logFunctionCall(className, functionName, new String[] { "info" }, new Object[] { info });
        long start = System.currentTimeMillis();
        try {
            onHuntGroupInfoUpdate(info);
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: info updates are ignored unless overridden.
     */
    default void onHuntGroupInfoUpdate(final HuntGroupInfo info) {}

    /**
     * The login flag is boxed for logging and forwarded as a primitive.
     */
    default public void onHuntGroupLoginStateUpdateNative(final boolean isLogin) {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onHuntGroupLoginStateUpdate";

        LogHelper.logFunctionCall(className, functionName, new String[] { "isLogin" }, new Object[] { isLogin });
        long start = System.currentTimeMillis();
        try {
            onHuntGroupLoginStateUpdate(isLogin);
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: login state changes are ignored unless overridden.
     */
    default void onHuntGroupLoginStateUpdate(final boolean isLogin) {}

    /**
     * As with the other list wrapper, the same list reference is logged and forwarded, with no
     * copy or null check.
     */
    default public void onExtendAndConnectNumbersChangedNative(final List<ExtendAndConnectNumber> numbers) {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onExtendAndConnectNumbersChanged";

        LogHelper.logFunctionCall(className, functionName, new String[] { "numbers" }, new Object[] { numbers });
        long start = System.currentTimeMillis();
        try {
            onExtendAndConnectNumbersChanged(numbers);
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: list changes are ignored unless overridden.
     */
    default void onExtendAndConnectNumbersChanged(final List<ExtendAndConnectNumber> numbers) {}

    /**
     * Logs and forwards a save status object.
     */
    default public void onExtendAndConnectNumberSaveStatusChangedNative(final ExtendAndConnectNumberSaveStatus status) {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onExtendAndConnectNumberSaveStatusChanged";

        LogHelper.logFunctionCall(className, functionName, new String[] { "status" }, new Object[] { status });
        long start = System.currentTimeMillis();
        try {
            onExtendAndConnectNumberSaveStatusChanged(status);
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: save status changes are ignored unless overridden.
     */
    default void onExtendAndConnectNumberSaveStatusChanged(final ExtendAndConnectNumberSaveStatus status) {}

    /**
     * Logs and forwards the settings object unchanged.
     */
    default public void onDVOSettingsChangedNative(final DVOSettings dvoSettings) {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onDVOSettingsChanged";

        LogHelper.logFunctionCall(className, functionName, new String[] { "dvoSettings" }, new Object[] { dvoSettings });
        long start = System.currentTimeMillis();
        try {
            onDVOSettingsChanged(dvoSettings);
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: settings changes are ignored unless overridden.
     */
    default void onDVOSettingsChanged(final DVOSettings dvoSettings) {}

    /**
     * The whole html string is handed to the logger as a parameter value before the hook runs.
     */
    default public void onCallSettingsWebViewSourceReceivedNative(final String html) {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onCallSettingsWebViewSourceReceived";

        LogHelper.logFunctionCall(className, functionName, new String[] { "html" }, new Object[] { html });
        long start = System.currentTimeMillis();
        try {
            onCallSettingsWebViewSourceReceived(html);
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: received page source is discarded unless overridden.
     */
    default void onCallSettingsWebViewSourceReceived(final String html) {}

    /**
     * Logs the error together with the html template string and forwards both in that order.
     */
    default public void onCallSettingsWebViewErrorReceivedNative(final CallSettingsWebViewError error, final String htmlTemplate) {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onCallSettingsWebViewErrorReceived";

        LogHelper.logFunctionCall(className, functionName, new String[] { "error", "htmlTemplate" }, new Object[] { error, htmlTemplate });
        long start = System.currentTimeMillis();
        try {
            onCallSettingsWebViewErrorReceived(error, htmlTemplate);
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: the error and template are discarded unless overridden.
     */
    default void onCallSettingsWebViewErrorReceived(final CallSettingsWebViewError error, final String htmlTemplate) {}

    /**
     * Carries no data, so both logged arrays are empty; the hook only learns that the update
     * happened.
     */
    default public void onSelfCareUrlUpdatedNative() {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onSelfCareUrlUpdated";

        LogHelper.logFunctionCall(className, functionName, new String[] {  }, new Object[] {  });
        long start = System.currentTimeMillis();
        try {
            onSelfCareUrlUpdated();
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: the notification is ignored unless overridden.
     */
    default void onSelfCareUrlUpdated() {}

    /**
     * Same no-argument pattern as the previous wrapper.
     */
    default public void onCupSettingsUrlUpdatedNative() {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onCupSettingsUrlUpdated";

        LogHelper.logFunctionCall(className, functionName, new String[] {  }, new Object[] {  });
        long start = System.currentTimeMillis();
        try {
            onCupSettingsUrlUpdated();
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: the notification is ignored unless overridden.
     */
    default void onCupSettingsUrlUpdated() {}

    /**
     * Logs and forwards the info object unchanged.
     */
    default public void onPreferredDialingModeInfoChangedNative(final PreferredDialingModeInfo info) {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onPreferredDialingModeInfoChanged";

        LogHelper.logFunctionCall(className, functionName, new String[] { "info" }, new Object[] { info });
        long start = System.currentTimeMillis();
        try {
            onPreferredDialingModeInfoChanged(info);
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: dialing mode changes are ignored unless overridden.
     */
    default void onPreferredDialingModeInfoChanged(final PreferredDialingModeInfo info) {}

    /**
     * The enabled flag is boxed for logging and forwarded as a primitive.
     */
    default public void onEmergencyServiceStatusChangedNative(final boolean isEnabled) {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onEmergencyServiceStatusChanged";

        LogHelper.logFunctionCall(className, functionName, new String[] { "isEnabled" }, new Object[] { isEnabled });
        long start = System.currentTimeMillis();
        try {
            onEmergencyServiceStatusChanged(isEnabled);
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: status changes are ignored unless overridden.
     */
    default void onEmergencyServiceStatusChanged(final boolean isEnabled) {}

    /**
     * Same boolean pattern, logged under the name "isVideoCallEnabled".
     */
    default public void onVideoCallStatusChangedNative(final boolean isVideoCallEnabled) {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onVideoCallStatusChanged";

        LogHelper.logFunctionCall(className, functionName, new String[] { "isVideoCallEnabled" }, new Object[] { isVideoCallEnabled });
        long start = System.currentTimeMillis();
        try {
            onVideoCallStatusChanged(isVideoCallEnabled);
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: status changes are ignored unless overridden.
     */
    default void onVideoCallStatusChanged(final boolean isVideoCallEnabled) {}

    /**
     * A no-argument event; the logged function name is the full hook name.
     */
    default public void onShouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutChangedNative() {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onShouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutChanged";

        LogHelper.logFunctionCall(className, functionName, new String[] {  }, new Object[] {  });
        long start = System.currentTimeMillis();
        try {
            onShouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutChanged();
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: the notification is ignored unless overridden.
     */
    default void onShouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutChanged() {}

    /**
     * The enabled flag is boxed for logging and forwarded as a primitive.
     */
    default public void onCallPickupEnabledStateChangedNative(final boolean isCallPickupEnabled) {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onCallPickupEnabledStateChanged";

        LogHelper.logFunctionCall(className, functionName, new String[] { "isCallPickupEnabled" }, new Object[] { isCallPickupEnabled });
        long start = System.currentTimeMillis();
        try {
            onCallPickupEnabledStateChanged(isCallPickupEnabled);
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: enabled-state changes are ignored unless overridden.
     */
    default void onCallPickupEnabledStateChanged(final boolean isCallPickupEnabled) {}

    /**
     * Logs and forwards the detail info object. Unlike the earlier call-forward wrapper, it
     * carries no lineId.
     */
    default public void onCallForwardDetailInfoChangedNative(final CallForwardDetailInfo info) {
        final String className = "ICallPreferencesViewModel";
        final String functionName = "onCallForwardDetailInfoChanged";

        LogHelper.logFunctionCall(className, functionName, new String[] { "info" }, new Object[] { info });
        long start = System.currentTimeMillis();
        try {
            onCallForwardDetailInfoChanged(info);
        } finally {
            LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, null);
        }
    }

    /**
     * Empty default: detail changes are ignored unless overridden.
     */
    default void onCallForwardDetailInfoChanged(final CallForwardDetailInfo info) {}

}
