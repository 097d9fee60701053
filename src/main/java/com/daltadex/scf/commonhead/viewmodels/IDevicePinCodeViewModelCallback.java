/*
 * Carries PIN-code screen notifications: two empty hooks, each wrapped by a ...Native method that
 * logs the call, times the hook, and logs its return in finally under the tag
 * "IDevicePinCodeViewModel".
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DevicePinCodeSceneInfo;
import com.daltadex.scf.commonhead.models.MessageAlert;

public interface IDevicePinCodeViewModelCallback {
    /**
     * Empty by default, so a listener may ignore scene updates or alerts it does not display.
     */
    default void onPinCodeViewUpdated(DevicePinCodeSceneInfo info) {}

    default void onAlertPopup(MessageAlert alert) {}

    default void onPinCodeViewUpdatedNative(DevicePinCodeSceneInfo info) {
        LogHelper.logFunctionCall("IDevicePinCodeViewModel", "onPinCodeViewUpdated", new String[]{"info"}, new Object[]{info});
        long startTime = System.currentTimeMillis();
        try {
            onPinCodeViewUpdated(info);
        } finally {
            LogHelper.logFunctionReturn("IDevicePinCodeViewModel", "onPinCodeViewUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAlertPopupNative(MessageAlert alert) {
        LogHelper.logFunctionCall("IDevicePinCodeViewModel", "onAlertPopup", new String[]{"alert"}, new Object[]{alert});
        long startTime = System.currentTimeMillis();
        try {
            onAlertPopup(alert);
        } finally {
            LogHelper.logFunctionReturn("IDevicePinCodeViewModel", "onAlertPopup", System.currentTimeMillis() - startTime, null);
        }
    }
}
