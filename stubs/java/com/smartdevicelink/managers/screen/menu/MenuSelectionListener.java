/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * Told when a menu entry was chosen.
 */
package com.smartdevicelink.managers.screen.menu;

import com.smartdevicelink.proxy.rpc.enums.TriggerSource;

public interface MenuSelectionListener {
    void onTriggered(TriggerSource trigger);
}
