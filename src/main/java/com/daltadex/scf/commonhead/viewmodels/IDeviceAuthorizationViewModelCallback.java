/*
 * Defines the callbacks for changes to the device-authorization model and for authorization
 * errors. Each event has an empty hook and a ...Native wrapper. The wrapper logs the call and its
 * argument under the view-model name, runs the hook, and logs the return with the elapsed
 * milliseconds.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DeviceAuthorizationErrorInfo;
import com.daltadex.scf.commonhead.models.DeviceAuthorizationModel;

public interface IDeviceAuthorizationViewModelCallback {

    /**
     * Called when device authorization model is changed.
     */
    default void onDeviceAuthorizationModelChanged(DeviceAuthorizationModel deviceAuthorizationModel) {}

    default void onDeviceAuthorizationModelChangedNative(DeviceAuthorizationModel deviceAuthorizationModel) {
        LogHelper.logFunctionCall(
                "IDeviceAuthorizationViewModel",
                "onDeviceAuthorizationModelChanged",
                new String[]{"model"},
                new Object[]{deviceAuthorizationModel});

        long startTime = System.currentTimeMillis();
        try {
            onDeviceAuthorizationModelChanged(deviceAuthorizationModel);
        } finally {
            LogHelper.logFunctionReturn(
                    "IDeviceAuthorizationViewModel",
                    "onDeviceAuthorizationModelChanged",
                    System.currentTimeMillis() - startTime,
                    null);
        }
    }

    /**
     * Called to inform device authorization error or failure.
     */
    default void onDeviceAuthorizationError(DeviceAuthorizationErrorInfo errorInfo) {}

    /**
     * This wrapper follows the same pattern for errors, so an override of
     * onDeviceAuthorizationError only handles the event and never logs it.
     */
    default void onDeviceAuthorizationErrorNative(DeviceAuthorizationErrorInfo errorInfo) {
        LogHelper.logFunctionCall(
                "IDeviceAuthorizationViewModel",
                "onDeviceAuthorizationError",
                new String[]{"errorInfo"},
                new Object[]{errorInfo});

        long startTime = System.currentTimeMillis();
        try {
            onDeviceAuthorizationError(errorInfo);
        } finally {
            LogHelper.logFunctionReturn(
                    "IDeviceAuthorizationViewModel",
                    "onDeviceAuthorizationError",
                    System.currentTimeMillis() - startTime,
                    null);
        }
    }
}
