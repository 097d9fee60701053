package com.cisco.wme.appshare;

/**
 * The media engine's screen-share entry points: the captured display size and each captured frame.
 * Implemented by the engine's native library.
 */
public class ScreenShareNative {

    private ScreenShareNative() {}

    public static native void OnCaptureDisplaySizeChanged(int width, int height);

    public static native void OnCaptureData(int captureHandle, ScreenShareCaptureDataPackage data);
}
