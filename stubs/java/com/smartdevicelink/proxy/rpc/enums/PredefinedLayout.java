/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * The screen templates a head unit may offer; toString() gives the name the head unit lists.
 */
package com.smartdevicelink.proxy.rpc.enums;

public enum PredefinedLayout {
    DEFAULT,
    MEDIA,
    NON_MEDIA,
    ONSCREEN_PRESETS,
    NAV_FULLSCREEN_MAP,
    NAV_LIST,
    NAV_KEYBOARD,
    GRAPHIC_WITH_TEXT,
    TEXT_WITH_GRAPHIC,
    TILES_ONLY,
    TEXTBUTTONS_ONLY,
    GRAPHIC_WITH_TILES,
    TILES_WITH_GRAPHIC,
    GRAPHIC_WITH_TEXT_AND_SOFTBUTTONS,
    TEXT_AND_SOFTBUTTONS_WITH_GRAPHIC,
    GRAPHIC_WITH_TEXTBUTTONS,
    TEXTBUTTONS_WITH_GRAPHIC,
    LARGE_GRAPHIC_WITH_SOFTBUTTONS,
    DOUBLE_GRAPHIC_WITH_SOFTBUTTONS,
    LARGE_GRAPHIC_ONLY,
    WEB_VIEW
}
