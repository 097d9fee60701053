/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * The types of files sent to a head unit.
 */
package com.smartdevicelink.proxy.rpc.enums;

public enum FileType {
    GRAPHIC_BMP, GRAPHIC_JPEG, GRAPHIC_PNG, AUDIO_WAVE, AUDIO_MP3, AUDIO_AAC, BINARY, JSON
}
