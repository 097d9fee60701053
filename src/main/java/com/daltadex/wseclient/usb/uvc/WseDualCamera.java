/*
 * Loads a native library and exposes its image routines for copying, scaling, converting and
 * merging NV12, NV21, YVYU and ARGB buffers. It also passes a rectangle given to onMinorRect on to
 * the callback supplied at construction. The Java side holds only that callback and does no pixel
 * work itself.
 */
package com.daltadex.wseclient.usb.uvc;

import java.nio.ByteBuffer;

public class WseDualCamera {
    static {
        // Runs at class initialisation, so the native methods are bound before any instance
        // exists.
        System.loadLibrary("dualCamerasCapture");
    }

    public WseDualCamera(IDualCameraCallback callback) {
        mCallback = callback;
    }

    /**
     * With no callback set the rectangle is dropped; otherwise the four edges go to the callback
     * unchanged.
     */
    public void onMinorRect(int left, int top, int right, int bottom){
        if(mCallback != null) {
            mCallback.onMinorRectCallback(left, top, right, bottom);
        }
    }

    /**
     * Each of these methods runs in the loaded native library; the Java class adds no checks on
     * buffers or sizes.
     */
    public native boolean InitDualCamerasLib();
    public native void ClearDualCamerasLib();
    public native void CopyToNV12(ByteBuffer srcYBuf,ByteBuffer srcUVBuf,ByteBuffer dstYBuf,ByteBuffer dstUVBuf, int width, int height, int dstStride);
    public native int ScaleNV12(ByteBuffer srcYBuf,int srcYStride,ByteBuffer srcUVBuf,int srcUVStride,int srcWidth,int srcHeight,
                                ByteBuffer dstYuvBuf,int dstWidth,int dstHeight,int dstStride,int flipMode,float offsetLeft,float offsetTop,int dstPlanmeDefW,int dstPlanmeDefH,int colorMode);
    public native int ConvertYVYUToARGB(ByteBuffer inputBuf, ByteBuffer outputBuf, int width,int stride);
    public native int ConvertNV21ToARGB(ByteBuffer inputBuf, ByteBuffer outputBuf, int width,int stride);
    public native int ConvertToNV21(ByteBuffer inputYBuf, ByteBuffer inputUVBuf, ByteBuffer outputBuf, int width, int height,int inputTopPadding,int outPutTopPadding);
    public native int MergeYVYU(ByteBuffer srcBuf1,int srcWidth1,int srcHeight1,ByteBuffer srcBuf2,int srcWidth2,int srcHeight2,
                                int srouceLeftOffset,int srouceTopOffset,float sorceLeftSample,float sorceTopSample,int destWidthOffSet,int destTopOffSet);

    private IDualCameraCallback mCallback;
    /**
     * Package-private, so only code in this package can implement it and be passed to the
     * constructor.
     */
    interface IDualCameraCallback{
        void onMinorRectCallback(int left, int top, int right, int bottom);
    }
}
