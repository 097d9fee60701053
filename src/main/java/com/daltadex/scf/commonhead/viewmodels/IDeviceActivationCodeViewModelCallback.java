/*
 * Defines the callbacks for activation-code info, personal-device lists, error flags and a
 * successful device-name edit. Each event has an empty hook and a matching ...Native wrapper. Each
 * wrapper logs the call and its arguments, runs the hook, then logs the return with the elapsed
 * milliseconds in a finally block. Implementers override only the hooks they need and leave the
 * wrappers unchanged.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AuxiliaryPersonalDevice;

import java.util.List;

public interface IDeviceActivationCodeViewModelCallback {
    default void onActivationCodeInfoUpdatedNative(String activationCode, String expiryTime) {
        // The log tag is the view-model name, not this interface's name, so these entries are
        // grouped with the view model's own calls.
        LogHelper.logFunctionCall(
                "IDeviceActivationCodeViewModel",
                "onActivationCodeInfoUpdated",
                new String[]{"activationCode", "expiryTime"},
                new Object[]{activationCode, expiryTime});
        // This is wall-clock time, so the logged duration can be off if the system clock changes
        // while the hook runs.
        long startTime = System.currentTimeMillis();
        try {
            onActivationCodeInfoUpdated(activationCode, expiryTime);
        } finally {
            LogHelper.logFunctionReturn(
                    "IDeviceActivationCodeViewModel",
                    "onActivationCodeInfoUpdated",
                    System.currentTimeMillis() - startTime,
                    null);
        }
    }

    /**
     * The body is empty, so an implementer that ignores this event needs no code.
     */
    default void onActivationCodeInfoUpdated(String activationCode, String expiryTime) {}

    default void onPersonalDevicesUpdated(List<AuxiliaryPersonalDevice> personalDevices) {}

    default void onPersonalDevicesUpdatedNative(List<AuxiliaryPersonalDevice> personalDevices) {
        LogHelper.logFunctionCall(
                "IDeviceActivationCodeViewModel",
                "onPersonalDevicesUpdated",
                new String[]{"personalDevices"},
                new Object[]{personalDevices});
        long startTime = System.currentTimeMillis();
        try {
            onPersonalDevicesUpdated(personalDevices);
        } finally {
            LogHelper.logFunctionReturn(
                    "IDeviceActivationCodeViewModel",
                    "onPersonalDevicesUpdated",
                    System.currentTimeMillis() - startTime,
                    null);
        }
    }

    /**
     * The two flags are passed on unchanged, and nothing here stops both from being true at once.
     */
    default void onActivationCodeErrorUpdated(boolean isEditNameFailed, boolean isDeactivateFailed) {}

    default void onActivationCodeErrorUpdatedNative(boolean isEditNameFailed, boolean isDeactivateFailed) {
        LogHelper.logFunctionCall(
                "IDeviceActivationCodeViewModel",
                "onActivationCodeErrorUpdated",
                new String[]{"isEditNameFailed", "isDeactivateFailed"},
                new Object[]{isEditNameFailed, isDeactivateFailed});
        long startTime = System.currentTimeMillis();
        try {
            onActivationCodeErrorUpdated(isEditNameFailed, isDeactivateFailed);
        } finally {
            LogHelper.logFunctionReturn(
                    "IDeviceActivationCodeViewModel",
                    "onActivationCodeErrorUpdated",
                    System.currentTimeMillis() - startTime,
                    null);
        }
    }

    default void onEditDeviceNameSucceeded() {}

    default void onEditDeviceNameSucceededNative() {
        // The arrays are empty because the event has no arguments to log.
        LogHelper.logFunctionCall("IDeviceActivationCodeViewModel", "onEditDeviceNameSucceeded", new String[0], new Object[0]);
        long startTime = System.currentTimeMillis();
        try {
            onEditDeviceNameSucceeded();
        } finally {
            LogHelper.logFunctionReturn(
                    "IDeviceActivationCodeViewModel", "onEditDeviceNameSucceeded", System.currentTimeMillis() - startTime, null);
        }
    }
}
