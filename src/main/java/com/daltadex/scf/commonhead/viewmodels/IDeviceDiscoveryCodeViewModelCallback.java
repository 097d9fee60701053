/*
 * Defines one callback for discovery-code view updates. The ...Native wrapper logs the scene info,
 * runs the empty-by-default hook, and logs the return with the elapsed milliseconds in finally.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DeviceDiscoveryCodeSceneInfo;

public interface IDeviceDiscoveryCodeViewModelCallback {

    /**
     * Called when discovery code view is updated.
     */
    default void onDiscoveryCodeViewUpdated(DeviceDiscoveryCodeSceneInfo discoveryCodeSceneInfo) {}

    default void onDiscoveryCodeViewUpdatedNative(DeviceDiscoveryCodeSceneInfo discoveryCodeSceneInfo) {
        LogHelper.logFunctionCall(
                "IDeviceDiscoveryCodeViewModel", "onDiscoveryCodeViewUpdated", new String[]{"info"}, new Object[]{discoveryCodeSceneInfo});

        long startTime = System.currentTimeMillis();
        try {
            onDiscoveryCodeViewUpdated(discoveryCodeSceneInfo);
        } finally {
            LogHelper.logFunctionReturn(
                    "IDeviceDiscoveryCodeViewModel", "onDiscoveryCodeViewUpdated", System.currentTimeMillis() - startTime, null);
        }
    }
}
