/*
 * Receives device-error events through logging wrappers: each ...Native default method logs the
 * call with its argument, runs the overridable hook it delegates to, and logs the return in a
 * finally block. The hooks default to doing nothing.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DeviceErrorSceneInfo;
import com.daltadex.scf.commonhead.models.MessageAlert;

public interface IDeviceErrorViewModelCallback {

    default void onErrorViewUpdatedNative(DeviceErrorSceneInfo info) {
        LogHelper.logFunctionCall("IDeviceErrorViewModel", "onErrorViewUpdated", new String[]{ "info" }, new Object[] { info });
        // The clock starts after the call log, so the logged time covers only the hook.
        var logStart = System.currentTimeMillis();

        try {
            onErrorViewUpdated(info);
        } finally {
            LogHelper.logFunctionReturn("IDeviceErrorViewModel", "onErrorViewUpdated", System.currentTimeMillis() - logStart, null);
        }
    }

    default void onErrorViewUpdated(DeviceErrorSceneInfo info) {

    }

    default void onAlertPopupNative(MessageAlert alert) {
        LogHelper.logFunctionCall("IDeviceErrorViewModel", "onAlertPopup", new String[]{ "alert" }, new Object[] { alert });
        var logStart = System.currentTimeMillis();

        try {
            onAlertPopup(alert);
        } finally {
            LogHelper.logFunctionReturn("IDeviceErrorViewModel", "onAlertPopup", System.currentTimeMillis() - logStart, null);
        }
    }

    default void onAlertPopup(MessageAlert alert) {

    }

}
