/*
 * Reads camera properties through Android's Camera2 CameraManager for a caller that opens a camera
 * id first and then queries it. openCamera loads and keeps that camera's CameraCharacteristics and
 * stream configuration map, and the facing, orientation, format, fps and size getters read only
 * from this kept state. They return null or a default when nothing has been loaded. openCamera and
 * closeCamera also set and clear the shared flag WseCamera2Capture.mbOccupiedByMe. getCameraList
 * enumerates device ids once per instance and caches the result.
 */
package com.daltadex.wseclient;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera2-backed collector whose per-camera getters describe whichever camera openCamera last
 * loaded successfully.
 */
public class WseCamera2InfoCollector extends WseCameraInfoCollectorBase {
    static {
        // TAG is not declared in this class; the static block assigns it when the class loads,
        // before any instance can log.
        TAG = "WseCamera2InfoCollector";
    }

    /**
     * Stays null when no context existed at construction, which makes openCamera fail and
     * getCameraList find nothing.
     */
    private CameraManager mCameraManager;
    /**
     * Set by openCamera and never cleared, so the getters keep reporting the last opened camera
     * even after closeCamera.
     */
    private CameraCharacteristics mCharacteristics;
    private String mCameraId;
    /**
     * Can stay null if reading the map throws; the format and size getters then return null.
     */
    private StreamConfigurationMap mMap;

    /**
     * The context is read from WseCamera2Capture, so it must be set there before this collector is
     * built.
     */
    public WseCamera2InfoCollector() {
        if (WseCamera2Capture.getmContext() != null) {
            mCameraManager = (CameraManager) WseCamera2Capture.getmContext().getSystemService(Context.CAMERA_SERVICE);
        } else {
            WseLog.e(TAG, "get application context error");
        }
    }

    /**
     * Only checks that a context is available; the API level is not tested here.
     */
    static public boolean isCamera2Supported() {
        return WseCamera2Capture.getmContext() != null;
    }

    @Override
    public boolean openCamera(String cameraId) {
        // Stored before the try, so closeCamera can log the id even when the open fails.
        this.mCameraId = cameraId;
        try {
            if (mCameraManager != null) {
                mCharacteristics = mCameraManager.getCameraCharacteristics(cameraId);
                // A failure here does not fail the open, and mMap keeps whatever it held before
                // the failing call.
                try {
                    // get camera support map
                    mMap = mCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    WseLog.i(TAG, "map " + mMap.toString());
                }catch (Exception e) {
                    WseLog.e(TAG, "get CameraCharacteristics exception = " + e.getMessage());
                }

                // get camera support level
                int supportedLevel = mCharacteristics.get(
                        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                WseLog.i(TAG, "supported hardware level = " + supportedLevel);
                // Set only on the success path; both failure paths clear it again through
                // closeCamera.
                WseCamera2Capture.mbOccupiedByMe = true;
                return true;
            } else {
                WseLog.e(TAG,"cameraManager null");
                closeCamera();
                return false;
            }
        } catch (Throwable e) {
            WseLog.e(TAG, "openCamera, my occupy? "+ WseCamera2Capture.mbOccupiedByMe);
            WseLog.e(TAG, "getCameraCharacteristics ex= " + e.getMessage());
            closeCamera();
            WseLog.e(TAG,"openCamera failed");
            WseEngine.printAllProcess();
            return false;
        }
    }

    @Override
    public void closeCamera() {
        WseLog.i(TAG, "closeCamera enter, cameraId = " + mCameraId);
        // Only the shared flag is cleared; the cached characteristics and map are left in place.
        WseCamera2Capture.mbOccupiedByMe = false;
        WseEngine.printCareProcess();

    }

    /**
     * Per-instance cache for getCameraList. Once the flag is set, the device is never enumerated
     * again by this instance.
     */
    boolean gCamera2listFlag = false;
    List<String> gCamera2list = null;

    /**
     * get the number of cameras
     *
     * @return number of the camera
     */
    @Override
    public int getNumOfCameras() {
        int num = 0;
        // Goes through getCameraList, so the count is the cached list size after the first call.
        num = getCameraList().size();
        WseLog.i(TAG, "getNumOfCameras(), num = " + num);
        return num;
    }

    /**
     * get the list of camera ids
     *
     * @return list of camera Ids
     */
    @Override
    public List<String> getCameraList() {
        // Later calls return the cached copy. An empty result is also cached, for example when the
        // manager was null on the first call.
        if (gCamera2listFlag == true) {
            return gCamera2list;
        }
        List<String> cameraList = new ArrayList<>();
        StringBuffer cameraStr = new StringBuffer();
        if (mCameraManager != null) {
            try {
                String[] cameraIdList = mCameraManager.getCameraIdList();
                for (String cameraId : cameraIdList) {
                    try {
                        CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(cameraId);

                        // guard against a missing hardware level
                        Integer level = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                        if (level == null)
                            level = -1;

                        WseLog.i(TAG, "getCameraList camera = "+cameraId + " ;support level = " + level );

                        cameraList.add(cameraId);
                        cameraStr.append(cameraId).append(" ");
                    } catch (Throwable e) {
                        WseLog.e(TAG, "getCameraList fail id=" + cameraId + " ex= " + e.getMessage());
                    }
                }
            } catch (CameraAccessException e) {
                WseLog.e(TAG, "getCameraList ex= " + e.getMessage());
            }
        }

        if (gCamera2listFlag == false) {
            // The cache is a separate copy, so a caller that changes the list from the first call
            // does not change what later calls return.
            gCamera2list = new ArrayList<>();
            gCamera2list.addAll(cameraList);
            gCamera2listFlag = true;
        }
        WseLog.i(TAG, "getCameraList() version = " + Build.VERSION.SDK_INT + ", " + cameraStr);
        return cameraList;
    }

    /**
     * get the facing of the camera
     *
     * @return facing
     */
    @Override
    public int getFacing() {
        Integer ret;
        // Defaults to 0 when nothing is open, which maps to facing 0 below.
        Integer ORIENTATION = 0;
        if (mCharacteristics != null) {
            ORIENTATION = mCharacteristics.get(CameraCharacteristics.LENS_FACING);
        }
        // Only LENS_FACING_FRONT gives 1. Back, external or an unopened camera gives 0.
        if (ORIENTATION == CameraCharacteristics.LENS_FACING_FRONT) {
            ret = 1;
        } else {
            ret = 0;
        }
        WseLog.i(TAG, "getFacing, facing = " + ret + " cameraId = " + mCameraId);
        return ret;
    }

    /**
     * get orientation of the camera
     *
     * @return inner rotation of the camera
     */
    @Override
    public int getOrientation() {
        // Sensor rotation in degrees as reported by Camera2, or 0 when no camera was opened.
        Integer ret = 0;
        if (mCharacteristics != null) {
            ret = mCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        }
        WseLog.i(TAG, "getOrientation, orientation = " + ret + " cameraId = " + mCameraId);
        return ret;
    }

    /**
     * get the list of supported formats
     *
     * @return list of supported formats
     */
    @Override
    public List<Integer> getSupportedCaptureFormats() {
        if (mMap != null) {
            List<Integer> formats = new ArrayList<>();
            int[] format_map = mMap.getOutputFormats();
            if (format_map != null) {
                for (int format : format_map) {
                    formats.add(format);
                    WseLog.i(TAG, "getSupportedCaptureFormats, format = " + format + " cameraId = " + mCameraId);
                }
            }
            // The list is handed to CheckCameraAllowList before it is returned.
            CheckCameraAllowList(formats);
            return formats;
        }
        return null;
    }

    /**
     * get the list of supported fps range
     *
     * @return list of fps range
     */
    @Override
    public List<int[]> getSupportedCaptureFpsRanges() {
        if (mCharacteristics != null) {
            List<int[]> fps = new ArrayList<>();
            Range<Integer>[] fps_range = mCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            if (fps_range != null) {
                for (Range<Integer> range : fps_range) {
                    int[] sub_fps = new int[2];
                    // Camera2 reports whole frames per second; each bound is scaled by 1000. For
                    // example, the range [15, 30] becomes {15000, 30000}.
                    sub_fps[0] = range.getLower() * 1000;
                    sub_fps[1] = range.getUpper() * 1000;
                    fps.add(sub_fps);
                    WseLog.i(TAG, "getSupportedCaptureFpsRanges, " + sub_fps[0] + "~" + sub_fps[1] + " cameraId = " + mCameraId);
                }
            }
            return fps;
        }
        return null;
    }

    /**
     * get the supported capture sizes
     *
     * @return list of sizes
     */
    @Override
    public List<WseCameraSize> getSupportedCaptureSizes() {
        if (mMap != null) {
            List<WseCameraSize> sizes = new ArrayList<>();
            // Only sizes for SurfaceTexture output are listed, each copied into a WseCameraSize.
            Size[] sizesArray = mMap.getOutputSizes(SurfaceTexture.class);
            if (sizesArray != null) {
                for (Size size : sizesArray) {
                    WseLog.i(TAG, "getSupportedCaptureSizes, " + "size=" + size.getWidth() + "x" + size.getHeight() + " cameraId = " + mCameraId);
                    sizes.add(new WseCameraSize(size.getWidth(), size.getHeight()));
                }
            }
            return sizes;
        }
        return null;
    }
}
