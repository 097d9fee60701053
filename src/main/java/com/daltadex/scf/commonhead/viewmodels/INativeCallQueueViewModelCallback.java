/*
 * Lists the call-center events a listener can receive: status updates, status configuration
 * changes, unavailable-code changes, profile DNIS changes, outgoing CLID changes and multi-line
 * ACD state updates. Each has an empty default, so an implementation overrides only what it needs.
 * Each also has a Native-suffixed twin that logs the call under the INativeCallQueueViewModel tag,
 * times the handler with System.currentTimeMillis, and forwards to it.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallCenterAgentACDStateInfo;
import com.daltadex.scf.commonhead.models.CallCenterStatus;
import com.daltadex.scf.commonhead.models.CallCenterUnavailableCodes;
import com.daltadex.scf.commonhead.models.CallCenterUpdateStatus;
import com.daltadex.scf.commonhead.models.OutgoingClid;

public interface INativeCallQueueViewModelCallback {
    /**
     * The new status arrives paired with a CallCenterUpdateStatus, the same type that accompanies
     * onCallCenterMultiLineACDStateUpdated.
     */
    default void onCallCenterStatusUpdated(CallCenterStatus status, CallCenterUpdateStatus updateStatus) {
    }

    default void onCallCenterStatusConfigChanged(boolean isEnabled, CallCenterStatus status) {
    }

    default void onCallCenterUnavailableCodesChanged(CallCenterUnavailableCodes unavailableCodes) {
    }

    /**
     * Takes no arguments, so a listener learns only that a change happened, with no new values
     * attached.
     */
    default void onCallCenterProfileDnisChanged() {
    }

    default void onCallCenterOutgoingClidChanged(OutgoingClid outgoingClid) {
    }

    default void onCallCenterMultiLineACDStateUpdated(CallCenterAgentACDStateInfo agentACDStateInfo, CallCenterUpdateStatus updateStatus) {
    }

    default void onCallCenterStatusUpdatedNative(CallCenterStatus status, CallCenterUpdateStatus updateStatus) {
        final String methodName = "onCallCenterStatusUpdated";
        String[] paramNames = {"status", "updateStatus"};
        Object[] params = {status, updateStatus};
        LogHelper.logFunctionCall("INativeCallQueueViewModel", methodName, paramNames, params);
        // Timing starts after the call log, so the logged duration measures only the handler. A
        // handler running from 2000 ms to 2035 ms logs 35.
        long startMills = System.currentTimeMillis();

        try {
            onCallCenterStatusUpdated(status, updateStatus);
        } finally {
            long endMills = System.currentTimeMillis();
            // The null String result marks these events as void in the return log.
            LogHelper.logFunctionReturn("INativeCallQueueViewModel", methodName, endMills - startMills, (String) null);
        }

    }

    default void onCallCenterStatusConfigChangedNative(boolean isEnabled, CallCenterStatus status) {
        final String methodName = "onCallCenterStatusConfigChanged";
        String[] paramNames = {"isEnabled", "status"};
        // isEnabled is autoboxed to Boolean so it fits the Object array passed to LogHelper.
        Object[] params = {isEnabled, status};
        LogHelper.logFunctionCall("INativeCallQueueViewModel", methodName, paramNames, params);
        long startMills = System.currentTimeMillis();

        try {
            onCallCenterStatusConfigChanged(isEnabled, status);
        } finally {
            long endMills = System.currentTimeMillis();
            LogHelper.logFunctionReturn("INativeCallQueueViewModel", methodName, endMills - startMills, (String) null);
        }

    }

    default void onCallCenterUnavailableCodesChangedNative(CallCenterUnavailableCodes unavailableCodes) {
        final String methodName = "onCallCenterUnavailableCodesChanged";
        String[] paramNames = {"unavailableCodes"};
        Object[] params = {unavailableCodes};
        LogHelper.logFunctionCall("INativeCallQueueViewModel", methodName, paramNames, params);
        long startMills = System.currentTimeMillis();

        try {
            onCallCenterUnavailableCodesChanged(unavailableCodes);
        } finally {
            long endMills = System.currentTimeMillis();
            LogHelper.logFunctionReturn("INativeCallQueueViewModel", methodName, endMills - startMills, (String) null);
        }

    }

    default void onCallCenterProfileDnisChangedNative() {
        final String methodName = "onCallCenterProfileDnisChanged";
        // Both arrays are empty because the event carries no data, but the call and return are
        // still logged and timed.
        String[] paramNames = {};
        Object[] params = {};
        LogHelper.logFunctionCall("INativeCallQueueViewModel", methodName, paramNames, params);
        long startMills = System.currentTimeMillis();

        try {
            onCallCenterProfileDnisChanged();
        } finally {
            long endMills = System.currentTimeMillis();
            LogHelper.logFunctionReturn("INativeCallQueueViewModel", methodName, endMills - startMills, (String) null);
        }

    }

    default void onCallCenterOutgoingClidChangedNative(OutgoingClid outgoingClid) {
        final String methodName = "onCallCenterOutgoingClidChanged";
        String[] paramNames = {"outgoingClid"};
        Object[] params = {outgoingClid};
        LogHelper.logFunctionCall("INativeCallQueueViewModel", methodName, paramNames, params);
        long startMills = System.currentTimeMillis();

        try {
            onCallCenterOutgoingClidChanged(outgoingClid);
        } finally {
            long endMills = System.currentTimeMillis();
            LogHelper.logFunctionReturn("INativeCallQueueViewModel", methodName, endMills - startMills, (String) null);
        }

    }

    default void onCallCenterMultiLineACDStateUpdatedNative(CallCenterAgentACDStateInfo agentACDStateInfo, CallCenterUpdateStatus updateStatus) {
        final String methodName = "onCallCenterMultiLineACDStateUpdated";
        String[] paramNames = {"agentACDStateInfo", "updateStatus"};
        // Names and values are kept in matching order, one entry per argument, as in the other
        // twins.
        Object[] params = {agentACDStateInfo, updateStatus};
        LogHelper.logFunctionCall("INativeCallQueueViewModel", methodName, paramNames, params);
        long startMills = System.currentTimeMillis();

        try {
            onCallCenterMultiLineACDStateUpdated(agentACDStateInfo, updateStatus);
        } finally {
            long endMills = System.currentTimeMillis();
            LogHelper.logFunctionReturn("INativeCallQueueViewModel", methodName, endMills - startMills, (String) null);
        }

    }
}
