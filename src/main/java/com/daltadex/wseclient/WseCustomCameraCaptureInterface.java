/*
 * Declares what a custom capture implementation must offer. This covers device selection by index
 * or id, the init, start, stop and uninit lifecycle, a native handle and capture format, torch,
 * flash, zoom, stabilization and exposure controls, and manual ISO and duration with their ranges.
 * It also covers focus, mirroring, photo capture, CVO, data callbacks and a new-image flag.
 */
package com.daltadex.wseclient;

public interface WseCustomCameraCaptureInterface {
    boolean changeDevice(int cameraIndex);
    boolean changeDevice(String cameraId);
    void uninit();
    boolean init();
    boolean start();
    void stop();
    void setHandle(long handle);
    /**
     * Takes a width, height, format code and fps together.
     */
    void setFormat(int width, int height,int iformat,int fps);

    int getTorchMode();
    void setTorchMode(int on);

    int getFlashMode();
    void setFlashMode(int mode);

    float getZoomFactor();
    void setZoomFactor(float factor);
    boolean setStabilization(boolean on);
    void setExposureState(float state);

    float getExposureState();
    float getExposureMinState();
    float getExposureMaxState();

    int getVideoOrientation();
    void setRobustFormat(int isAboveAPI24);

    /**
     * Returned as a plain Object, so callers must cast it to the concrete camera type.
     */
    Object getCamera();
    int getCameraIntID();
    String getCameraStringID();

    float getCameraExposureISO();
    /**
     * Exposure durations use long, while ISO values use float.
     */
    long  getCameraExposureDuration();
    float getCameraExposureMinISO();
    long  getCameraExposureMinDuration();
    float getCameraExposureMaxISO();
    long  getCameraExposureMaxDuration();

    void  focusAtPoint(float x,float y);
    void  setCameraCustomeExposure(long exposureDuration, float ISO);
    void  enableSelfPreviewHorizontalMirror(boolean enable);
    boolean takePhoto();
    void enableCVO(boolean enable);
    void enableDataCallback(boolean enable);

    // whether a newly captured image is available
    boolean isNewImageAvailable();
    void resetIsNewImageAvailable();

    int[] getFormat();
}
