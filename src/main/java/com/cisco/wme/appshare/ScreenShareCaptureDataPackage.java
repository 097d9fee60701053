package com.cisco.wme.appshare;

import java.nio.ByteBuffer;

/**
 * One captured screen frame handed to the engine: pixel format, size, the bytes from the first
 * pixel and the length of a row in bytes.
 */
public class ScreenShareCaptureDataPackage {

    public enum ScreenShareCaptureDataFormat {
        RGBA
    }

    public ScreenShareCaptureDataFormat nFormat = ScreenShareCaptureDataFormat.RGBA;
    public int nWidth;
    public int nHeight;
    public int nRowStride;
    public ByteBuffer data;
}
