/*
 * Abstract base for custom capture implementations that pass frames and events to native code
 * through static native methods, each taking a native handle. Subclasses supply the capture
 * interface methods and onFrameAvailable for a SurfaceTexture. The constructors,
 * setDisplayRotation and setMinorCapture have empty bodies here.
 */
package com.daltadex.wseclient;

import android.graphics.SurfaceTexture;

import java.nio.ByteBuffer;

public abstract class WseCustomCameraCapture implements WseCustomCameraCaptureInterface,SurfaceTexture.OnFrameAvailableListener{

    /**
     * Sends one frame held in a single byte array, with its size, format and fps.
     */
    protected static native void updateCaptureData(long cHandle, final byte[] buffer,int  width, int height,
                                  int format,int fps);

    /**
     * Sends one frame as separate Y, U and V buffers, each with its own line size and pixel
     * stride.
     */
    protected static native
    void updateCaptureDataByteArray(long cHandle,
                              ByteBuffer dataY, ByteBuffer dataU,
                              ByteBuffer dataV, int width, int height,
                              int linesizeY, int linesizeU, int linesizeV,
                              int pixelStrideY, int pixelStrideU, int pixelStrideV,
                              int fps, int format);

    public WseCustomCameraCapture(int cameraIndex){

    }

    public WseCustomCameraCapture(String cameraId){

    }

    public static void setDisplayRotation(int rotation){

    }

    @Override
    public abstract void onFrameAvailable(SurfaceTexture surfaceTexture);

    protected static native void notifyCaptureOutput(long cHandle,final byte[] buffer,int width, int height,int format);

    /**
     * Reports to the native side, for the given handle, that the camera has stopped.
     */
    protected static native void notifyCameraDie(long cHandle);

    public static void setMinorCapture(IWseCamera2CaptureMinor minorCapture){

    }
}
