/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * The layouts of a choice interaction.
 */
package com.smartdevicelink.proxy.rpc.enums;

public enum LayoutMode {
    ICON_ONLY, ICON_WITH_SEARCH, LIST_ONLY, LIST_WITH_SEARCH, KEYBOARD
}
