/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * What the head unit's main window offers: the screen templates.
 */
package com.smartdevicelink.proxy.rpc;

import java.util.List;

public class WindowCapability {
    private List<String> templatesAvailable;

    public List<String> getTemplatesAvailable() {
        return templatesAvailable;
    }
}
