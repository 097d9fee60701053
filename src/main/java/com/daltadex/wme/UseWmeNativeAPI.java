/*
 * Static flag marking native-API-only use; no method here clears it, and setting it also passes
 * the SDK level and device model to NativeMediaSession.
 */
package com.daltadex.wme;

import android.os.Build;

public class UseWmeNativeAPI {
    static boolean mUseNativeAPIOnly = false;

    public static void setUseNativeAPIOnly() {
        Log.i("MediaSession", "setUseNativeAPIOnly");
        mUseNativeAPIOnly = true;
        NativeMediaSession.setDeviceInformation(0, Build.VERSION.SDK_INT, Build.MODEL);
    }

    public static boolean isUseNativeAPIOnly() {
        Log.i("MediaSession", "isUseNativeAPIOnly, value=" + mUseNativeAPIOnly);
        return mUseNativeAPIOnly;
    }
}
