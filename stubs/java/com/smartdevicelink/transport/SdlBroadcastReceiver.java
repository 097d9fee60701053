/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * The receiver that learns of a head unit (an SDL connection over Bluetooth or USB) and then calls
 * onSdlEnabled. No head unit is ever found here, so onSdlEnabled is never called.
 */
package com.smartdevicelink.transport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class SdlBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public abstract void onSdlEnabled(Context context, Intent intent);

    public abstract Class<? extends SdlRouterService> defineLocalSdlRouterClass();
}
