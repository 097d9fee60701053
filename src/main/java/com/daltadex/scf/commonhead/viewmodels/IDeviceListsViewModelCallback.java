/*
 * Receives device-list updates: onDeviceInfoUpdateNative logs and times the call, then delegates
 * to onDeviceInfoUpdate, a no-op unless an implementer overrides it.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DeviceListsInfo;

public interface IDeviceListsViewModelCallback {

    default void onDeviceInfoUpdateNative(DeviceListsInfo info) {
        LogHelper.logFunctionCall("IDeviceListsViewModel", "onDeviceInfoUpdate", new String[]{ "info" }, new Object[] { info });
        var logStart = System.currentTimeMillis();

        try {
            onDeviceInfoUpdate(info);
        } finally {
            // Sits in finally, so the return log is written even if the hook throws.
            LogHelper.logFunctionReturn("IDeviceListsViewModel", "onDeviceInfoUpdate", System.currentTimeMillis() - logStart, null);
        }
    }

    default void onDeviceInfoUpdate(DeviceListsInfo info) {

    }

}
