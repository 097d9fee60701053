/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * The kinds of app a head unit knows.
 */
package com.smartdevicelink.proxy.rpc.enums;

public enum AppHMIType {
    DEFAULT, COMMUNICATION, MEDIA, MESSAGING, NAVIGATION, INFORMATION, SOCIAL, BACKGROUND_PROCESS, TESTING, SYSTEM, PROJECTION, REMOTE_CONTROL
}
