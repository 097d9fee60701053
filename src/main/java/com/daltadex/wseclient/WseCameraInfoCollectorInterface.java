/*
 * Declares the camera query contract: open an id, read its facing, orientation, formats, fps
 * ranges and sizes, then close it.
 */
package com.daltadex.wseclient;

import java.util.List;

public interface WseCameraInfoCollectorInterface {
    boolean openCamera(String cameraId);
    void closeCamera();
    int getNumOfCameras();
    List<String>  getCameraList();
    int getFacing();
    int getOrientation();
    List<Integer> getSupportedCaptureFormats();
    List<int[]> getSupportedCaptureFpsRanges();
    List<WseCameraSize> getSupportedCaptureSizes();
}
