package com.daltadex.wseclient;

import android.graphics.ImageFormat;
import android.os.Build;

import java.util.List;

/**
 * Base of the camera info collectors: the log tag, which each collector sets in its static block,
 * and the device allow list applied to the capture formats a camera reports.
 */
public abstract class WseCameraInfoCollectorBase implements WseCameraInfoCollectorInterface {
    protected static String TAG = "WseCameraInfoCollector";

    /**
     * Drops YV12 from the formats on devices listed as not handling it well.
     */
    protected void CheckCameraAllowList(List<Integer> formats) {
        if (formats != null && !WseAndroidCameraAllowList.isYV12Supported(Build.MODEL, Build.VERSION.SDK_INT)) {
            if (formats.remove(Integer.valueOf(ImageFormat.YV12))) {
                WseLog.i(TAG, "YV12 removed for " + Build.MODEL);
            }
        }
    }
}
