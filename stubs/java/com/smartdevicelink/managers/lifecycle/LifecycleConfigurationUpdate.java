/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * The app name and texts to use after the head unit's language changed.
 */
package com.smartdevicelink.managers.lifecycle;

public class LifecycleConfigurationUpdate {
    public LifecycleConfigurationUpdate() {
    }
}
