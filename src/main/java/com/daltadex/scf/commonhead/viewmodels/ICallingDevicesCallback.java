/*
 * Native code reports calling-device data changes through onCallingDevicesDataChangedNative. It
 * logs the call and argument under the ICallingDevicesViewModel tag, runs the overridable handler,
 * and logs the elapsed time.
 */
package com.daltadex.scf.commonhead.viewmodels;

public interface ICallingDevicesCallback {
    /**
     * The calling devices data changed callback
     *
     * @param callingDevicesData the calling devices data of this model
     */
    default void onCallingDevicesDataChangedNative(com.daltadex.scf.commonhead.models.CallingDevicesData callingDevicesData) {
        com.daltadex.scf.LogHelper.logFunctionCall("ICallingDevicesViewModel", "onCallingDevicesDataChanged", new java.lang.String[]{"callingDevicesData"}, new java.lang.Object[]{callingDevicesData});
        long timeCost = System.currentTimeMillis();
        try {
            onCallingDevicesDataChanged(callingDevicesData);
        } finally {
            // This is in finally, so the timing entry is written even if the handler throws.
            com.daltadex.scf.LogHelper.logFunctionReturn("ICallingDevicesViewModel", "onCallingDevicesDataChanged", System.currentTimeMillis() - timeCost, null);
        }
    }

    /**
     * The default does nothing, so the change is logged and otherwise ignored unless this is
     * overridden.
     */
    default void onCallingDevicesDataChanged(com.daltadex.scf.commonhead.models.CallingDevicesData callingDevicesData) {
    }

}
