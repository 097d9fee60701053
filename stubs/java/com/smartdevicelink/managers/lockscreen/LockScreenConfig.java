/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * How the phone's lock screen looks while the app runs on the head unit.
 */
package com.smartdevicelink.managers.lockscreen;

public class LockScreenConfig {
    private int appIcon;
    private int displayMode;

    public LockScreenConfig() {
    }

    public int getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(int appIconInt) {
        this.appIcon = appIconInt;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }
}
