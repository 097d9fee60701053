/*
 * Lets a listener receive device pairing notifications by overriding empty default hooks, each
 * paired with a matching ...Native entry point. Every entry point works the same way: it logs a
 * call record with parameter names and values, takes a wall-clock start time, invokes the hook,
 * and logs the elapsed milliseconds. The return record is written in a finally block, so it is
 * logged even when the hook throws, and the exception still propagates. All records are logged
 * under the tag "IDevicePairingViewModel", so they group with that view model's traffic rather
 * than with this interface's name.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AuxiliaryDevice;
import com.daltadex.scf.commonhead.models.BindingStateFailureType;
import com.daltadex.scf.commonhead.models.DevicePairingEvent;
import com.daltadex.scf.commonhead.models.DevicePairingInfo;
import com.daltadex.scf.commonhead.models.DevicePinChallengeInfo;
import com.daltadex.scf.commonhead.models.PairingUIState;

import java.util.List;

/**
 * Implementers override only the hooks they care about; the ...Native variants are meant to stay
 * as inherited, since overriding one drops its logging and timing.
 */
public interface IDevicePairingCallback {
    /**
     * Empty by default, so a notification a listener does not handle is silently discarded rather
     * than failing.
     */
    default void onPairingInfoUpdated(DevicePairingInfo devicePairingInfo) {}

    default void onPairingDevicesAdded(List<AuxiliaryDevice> devices) {}

    default void onPairingDeviceEvent(AuxiliaryDevice device, DevicePairingEvent event) {}

    default void onPairingDeviceSelected(AuxiliaryDevice device) {}

    default void onPairingDeviceSearchResults(List<AuxiliaryDevice> devices) {}

    default void onActionFailed(BindingStateFailureType failure) {}

    default void onDevicePairingStateChanged(PairingUIState state, boolean isDevicePaired) {}

    default void onPinChallengeEventChanged(DevicePinChallengeInfo devicePinChallengeInfo) {}

    default void onVolumeLevelChanged(int volumeLevel) {}

    /**
     * The logged method name is the hook's name without the Native suffix, so a log line for
     * onPairingInfoUpdated covers the whole wrapped call, not a separate native step.
     */
    default void onPairingInfoUpdatedNative(DevicePairingInfo devicePairingInfo) {
        LogHelper.logFunctionCall("IDevicePairingViewModel", "onPairingInfoUpdated", new String[]{"devicePairingInfo"}, new Object[]{devicePairingInfo});
        // The start time is taken after the call record is written, so the logged duration covers
        // only the hook itself.
        long startTime = System.currentTimeMillis();
        try {
            onPairingInfoUpdated(devicePairingInfo);
        } finally {
            // The result argument is null because the hook returns void; the view model classes
            // log the string "void" in the same position instead.
            LogHelper.logFunctionReturn("IDevicePairingViewModel", "onPairingInfoUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onPairingDevicesAddedNative(List<AuxiliaryDevice> devices) {
        LogHelper.logFunctionCall("IDevicePairingViewModel", "onPairingDevicesAdded", new String[]{"devices"}, new Object[]{devices});
        long startTime = System.currentTimeMillis();
        try {
            onPairingDevicesAdded(devices);
        } finally {
            LogHelper.logFunctionReturn("IDevicePairingViewModel", "onPairingDevicesAdded", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onPairingDeviceEventNative(AuxiliaryDevice device, DevicePairingEvent event) {
        LogHelper.logFunctionCall("IDevicePairingViewModel", "onPairingDeviceEvent", new String[]{"device", "event"}, new Object[]{device, event});
        long startTime = System.currentTimeMillis();
        try {
            onPairingDeviceEvent(device, event);
        } finally {
            LogHelper.logFunctionReturn("IDevicePairingViewModel", "onPairingDeviceEvent", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onPairingDeviceSelectedNative(AuxiliaryDevice device) {
        LogHelper.logFunctionCall("IDevicePairingViewModel", "onPairingDeviceSelected", new String[]{"device"}, new Object[]{device});
        long startTime = System.currentTimeMillis();
        try {
            onPairingDeviceSelected(device);
        } finally {
            LogHelper.logFunctionReturn("IDevicePairingViewModel", "onPairingDeviceSelected", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onPairingDeviceSearchResultsNative(List<AuxiliaryDevice> devices) {
        LogHelper.logFunctionCall("IDevicePairingViewModel", "onPairingDeviceSearchResults", new String[]{"devices"}, new Object[]{devices});
        long startTime = System.currentTimeMillis();
        try {
            onPairingDeviceSearchResults(devices);
        } finally {
            LogHelper.logFunctionReturn("IDevicePairingViewModel", "onPairingDeviceSearchResults", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onActionFailedNative(BindingStateFailureType failure) {
        LogHelper.logFunctionCall("IDevicePairingViewModel", "onActionFailed", new String[]{"failure"}, new Object[]{failure});
        long startTime = System.currentTimeMillis();
        try {
            onActionFailed(failure);
        } finally {
            LogHelper.logFunctionReturn("IDevicePairingViewModel", "onActionFailed", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onDevicePairingStateChangedNative(PairingUIState state, boolean isDevicePaired) {
        // The boolean is boxed into the Object array so it can be logged alongside the state
        // object.
        LogHelper.logFunctionCall("IDevicePairingViewModel", "onDevicePairingStateChanged", new String[]{"state", "isDevicePaired"}, new Object[]{state, isDevicePaired});
        long startTime = System.currentTimeMillis();
        try {
            onDevicePairingStateChanged(state, isDevicePaired);
        } finally {
            LogHelper.logFunctionReturn("IDevicePairingViewModel", "onDevicePairingStateChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onPinChallengeEventChangedNative(DevicePinChallengeInfo devicePinChallengeInfo) {
        LogHelper.logFunctionCall("IDevicePairingViewModel", "onPinChallengeEventChanged", new String[]{"devicePinChallengeInfo"}, new Object[]{devicePinChallengeInfo});
        long startTime = System.currentTimeMillis();
        try {
            onPinChallengeEventChanged(devicePinChallengeInfo);
        } finally {
            LogHelper.logFunctionReturn("IDevicePairingViewModel", "onPinChallengeEventChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onVolumeLevelChangedNative(int volumeLevel) {
        // The int volume level is boxed to Integer to fit the Object array passed to the logger.
        LogHelper.logFunctionCall("IDevicePairingViewModel", "onVolumeLevelChanged", new String[]{"volumeLevel"}, new Object[]{volumeLevel});
        long startTime = System.currentTimeMillis();
        try {
            onVolumeLevelChanged(volumeLevel);
        } finally {
            LogHelper.logFunctionReturn("IDevicePairingViewModel", "onVolumeLevelChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}
