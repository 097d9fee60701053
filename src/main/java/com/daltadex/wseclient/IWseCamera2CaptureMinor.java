package com.daltadex.wseclient;

import android.hardware.camera2.CameraManager;
import android.media.Image;
import android.media.ImageReader;
import android.util.Range;

/**
 * A second consumer of the camera that WseCamera2Capture drives: told when the camera opens and
 * closes, when the image reader is set up, and given each captured image with its rotation.
 */
public interface IWseCamera2CaptureMinor {
    void openCamera(CameraManager cameraManager, String cameraId);

    void onInitImageReader(ImageReader imageReader, Range<Integer> fpsRange);

    void onImageAvailable(Image image, int rotation);

    void onBeforeClose();

    void onClosed();
}
