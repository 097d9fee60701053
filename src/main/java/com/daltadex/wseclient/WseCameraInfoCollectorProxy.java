/*
 * Merges an optional externally registered collector with the built-in Camera2 collector behind
 * one interface. The custom collector, its id list and its opened flag are static, so all proxy
 * instances share them. The Camera2 collector is per instance and exists only when a context is
 * available. Counts and lists combine both sources with custom ids first. openCamera tries the
 * custom collector first and records success in the static flag, and per-camera queries go to the
 * custom collector only while that flag is set, otherwise to Camera2. Queries therefore depend on
 * the most recent openCamera.
 */
package com.daltadex.wseclient;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class WseCameraInfoCollectorProxy implements WseCameraInfoCollectorInterface {
    final static String TAG = "WseCameraInfoCollectorProxy";

    /**
     * Set through setCustomCameraInfoCollectorLink; while it is null, every call uses only the
     * Camera2 collector.
     */
    private static WseCameraInfoCollectorInterface sCustomCameraInfoCollector;
    /**
     * Rebuilt by each getCameraList call while a custom collector is registered; isExternalCamera
     * answers from the most recent rebuild.
     */
    private static List<String> sExternalCameraList = new ArrayList<String>();
    /**
     * Static, so a custom camera opened through one proxy routes the queries of every proxy
     * instance until closeCamera.
     */
    private static boolean sOpenedCustomCamera = false;

    private WseCameraInfoCollectorInterface cameraInfoCollector;

    public WseCameraInfoCollectorProxy() {
        WseLog.i(TAG, "SDK_INT = " + Build.VERSION.SDK_INT);

        // Without a context this field stays null, and only a custom collector can serve calls.
        if (WseCamera2InfoCollector.isCamera2Supported()) {
            cameraInfoCollector = new WseCamera2InfoCollector();
        }
    }

    public static boolean isSupportExternalCameras() {
        return (sCustomCameraInfoCollector != null);
    }

    /**
     * Exact string match against the last listed external ids. It is false until getCameraList has
     * run with a custom collector.
     */
    public static boolean isExternalCamera(String cameraId) {
        if (sExternalCameraList.size() <= 0) {
            return false;
        }

        for (String item : sExternalCameraList) {
            if (item.equals(cameraId)) {
                return true;
            }
        }

        return false;
    }

    static private native void notifyCameraListChange();

    static public boolean setCustomCameraInfoCollectorLink(Object cic) {
        // The cast throws ClassCastException for an object not implementing the interface. Passing
        // null unregisters the collector. The method always returns true.
        sCustomCameraInfoCollector = (WseCameraInfoCollectorInterface)cic;
        WseLog.i(TAG, "setCustomCameraInfoCollectorLink success, new sCustomCameraInfoCollector = " + sCustomCameraInfoCollector);

        return true;
    }

    public static void onCameraListChange() {
        notifyCameraListChange();
    }

    @Override
    public boolean openCamera(String cameraId) {
        if (sCustomCameraInfoCollector != null) {
            // On failure this falls through and tries the same id on the Camera2 collector.
            if (sCustomCameraInfoCollector.openCamera(cameraId)) {
                sOpenedCustomCamera = true;
                WseLog.i(TAG, "sCustomCameraInfoCollector.openCamera " + cameraId + " success.");
                return true;
            } else {
                WseLog.w(TAG, "sCustomCameraInfoCollector.openCamera " + cameraId + " failed.");
            }
        }
        
        if (cameraInfoCollector != null) {
            return cameraInfoCollector.openCamera(cameraId);
        }
        
        return false;
    }

    @Override
    public void closeCamera() {
        // Both collectors are closed; Camera2's closeCamera runs even after a custom camera was
        // the one opened.
        if (sOpenedCustomCamera && sCustomCameraInfoCollector != null) {
            sCustomCameraInfoCollector.closeCamera();
            sOpenedCustomCamera = false;
        }
        
        if (cameraInfoCollector != null) {
            cameraInfoCollector.closeCamera();
        }
    }

    @Override
    public int getNumOfCameras() {
        // The sum can exceed the getCameraList size, which caps built-in cameras at two. For
        // example, 1 external and 3 built-in cameras give a count of 4 but a list of 3.
        int allNum = 0;

        if (sCustomCameraInfoCollector != null) {
            int num = sCustomCameraInfoCollector.getNumOfCameras();
            WseLog.i(TAG, "WseCameraInfoCollectorProxy.getNumOfCameras sCustomCameraInfoCollector =" + num);
            allNum = allNum + num;
        }

        if (cameraInfoCollector != null) {
            allNum = allNum + cameraInfoCollector.getNumOfCameras();
        }

        WseLog.i(TAG, "WseCameraInfoCollectorProxy.getNumOfCameras allNum = " + allNum);

        return allNum;
    }

    @Override
    public List<String> getCameraList() {
        List<String> allCameraList = new ArrayList<String>();

        if (sCustomCameraInfoCollector != null) {
            // Cleared first, so ids the custom collector no longer reports stop counting as
            // external.
            sExternalCameraList.clear();
            List<String> cameraList = sCustomCameraInfoCollector.getCameraList();
            for (String item: cameraList) {
                allCameraList.add(item);
                sExternalCameraList.add(item);
                WseLog.i(TAG, "WseCameraInfoCollectorProxy ExternalCameraList : " + item);
            }
        }

        if (cameraInfoCollector != null) {
            List<String> androidCameraList = cameraInfoCollector.getCameraList();

            // use at most the first two built-in cameras
            if (androidCameraList.size() <=2) {
                for (String item : androidCameraList) {
                    allCameraList.add(item);
                }
            } else {
                // For built-in ids "0", "1" and "2", only "0" and "1" are kept.
                allCameraList.add(androidCameraList.get(0));
                allCameraList.add(androidCameraList.get(1));
                WseLog.w(TAG, "WseCameraInfoCollectorProxy androidCameraList num > 2 ,num = " + androidCameraList.size());
            }
        }

        // Returns null rather than an empty list when neither source yields an id.
        if (allCameraList.size() == 0) {
            return null;
        }

        return allCameraList;
    }

    @Override
    public int getFacing() {
        if (sOpenedCustomCamera && sCustomCameraInfoCollector != null) {
            // The custom getFacing is called twice, once for the log and once for the result.
            WseLog.i(TAG, "WseCameraInfoCollectorProxy.getFacing facing = " + sCustomCameraInfoCollector.getFacing());
            return sCustomCameraInfoCollector.getFacing();
        }

        WseLog.i(TAG, "WseCameraInfoCollectorProxy.getFacing sCustomCameraInfoCollector fail");

        if (cameraInfoCollector != null) {
            return cameraInfoCollector.getFacing();
        }

        // 0 matches the facing value the Camera2 collector uses for non-front cameras.
        return 0;
    }

    @Override
    public int getOrientation() {
        if (sOpenedCustomCamera && sCustomCameraInfoCollector != null) {
            return sCustomCameraInfoCollector.getOrientation();
        }
        
        if (cameraInfoCollector != null) {
            return cameraInfoCollector.getOrientation();
        }

        return 0;
    }

    @Override
    public List<Integer> getSupportedCaptureFormats() {
        if (sOpenedCustomCamera && sCustomCameraInfoCollector != null) {
            return sCustomCameraInfoCollector.getSupportedCaptureFormats();
        }

        if (cameraInfoCollector != null) {
            return cameraInfoCollector.getSupportedCaptureFormats();
        }
        
        return null;
    }

    @Override
    public List<int[]> getSupportedCaptureFpsRanges() {
        if (sOpenedCustomCamera && sCustomCameraInfoCollector != null) {
            return sCustomCameraInfoCollector.getSupportedCaptureFpsRanges();
        }
        
        if (cameraInfoCollector != null) {
            return cameraInfoCollector.getSupportedCaptureFpsRanges();
        }
        return null;
    }

    @Override
    public List<WseCameraSize> getSupportedCaptureSizes() {
        if (sOpenedCustomCamera && sCustomCameraInfoCollector != null) {
            return sCustomCameraInfoCollector.getSupportedCaptureSizes();
        }

        if (cameraInfoCollector != null) {
            return cameraInfoCollector.getSupportedCaptureSizes();
        }

        return null;
    }
}
