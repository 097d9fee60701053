/*
 * Static helpers for the USB camera feature: feature and platform switches, a PendingIntent flag
 * builder that depends on API level, a null-tolerant prefix check, and a device-brand gate built
 * on that check.
 */
package com.daltadex.wseclient.usb.uvc;

import android.app.PendingIntent;
import android.os.Build;
import android.util.Log;

import com.daltadex.wseclient.WseEngine;

public class UsbCameraUtil {
    private static final String TAG = "UsbCameraUtil";
    private static final boolean isDebug = true;

    public static boolean isHarmonyOS() {
        // Always returns false.
        return false;
    }

    public static boolean isEnableUsbCameraFeature() {
        // Returns the engine's switch for the USB camera feature.
        return WseEngine.getSupportAndroidUSBCamera();
    }

    public static boolean isDebug() {
        return isDebug;
    }

    public static int buildPendingIntentFlag(final int flag, final boolean isImmutable) {
        // From API level 31 (S) on, adds FLAG_IMMUTABLE or FLAG_MUTABLE as asked; earlier levels
        // get the flag back unchanged, e.g. 0 with isImmutable true gives FLAG_IMMUTABLE only on
        // 31 and later.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? (isImmutable ? flag | PendingIntent.FLAG_IMMUTABLE : flag | PendingIntent.FLAG_MUTABLE) : flag;
    }

    public static boolean stringStartsWith(String s1, String s2, boolean isIgnoreCase) {
        if (s1 == null || s2 == null) {
            return false;
        }
        // Either argument null gives false; the ignore-case path lowercases both with the default
        // locale before comparing.
        return (isIgnoreCase ? s1.toLowerCase().startsWith(s2.toLowerCase()) : s1.startsWith(s2));
    }


    public static boolean isDeviceSupportUSBCamera() {
        boolean flag = true;
        // Devices whose brand starts with the prefix shown, ignoring case, are reported as
        // unsupported; all others return true.
        if (stringStartsWith(Build.BRAND, "Redmi", true)) {
            flag = false;
            Log.i(TAG, "isDeviceSupportUSBCamera false for: " + Build.BRAND);
        }
        return flag;
    }

}
