/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * The head unit's capabilities, known once connected; with no head unit there are none.
 */
package com.smartdevicelink.managers.lifecycle;

import com.smartdevicelink.proxy.rpc.WindowCapability;

public class SystemCapabilityManager {
    public SystemCapabilityManager() {
    }

    public WindowCapability getDefaultMainWindowCapability() {
        return null;
    }
}
