/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * Reaching the head unit through the shared router service (Bluetooth or USB).
 */
package com.smartdevicelink.transport;

import android.content.Context;

public class MultiplexTransportConfig extends BaseTransportConfig {
    private final Context context;
    private final String appId;
    private final int securityLevel;

    public MultiplexTransportConfig(Context context, String appId, int securityLevel) {
        this.context = context;
        this.appId = appId;
        this.securityLevel = securityLevel;
    }
}
