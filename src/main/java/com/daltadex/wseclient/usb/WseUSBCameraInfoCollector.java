/*
 * Presents USB video-class cameras through the common camera-info interface. Each camera's id is
 * its position in a cached device list plus an offset of 2. The constructor subscribes a listener
 * to the UVC device model singleton. That listener refreshes the cached list when the model
 * starts, a device connects or a device detaches, and then notifies the proxy so the camera list
 * is read again. openCamera maps an id back to a list entry and fills three parallel capability
 * lists, which the getSupported methods return until the next open.
 */
package com.daltadex.wseclient.usb;

import android.content.Context;
import android.graphics.ImageFormat;
import android.util.Size;

import com.daltadex.wseclient.WseCameraInfoCollectorInterface;
import com.daltadex.wseclient.WseCameraInfoCollectorProxy;
import com.daltadex.wseclient.WseCameraSize;
import com.daltadex.wseclient.WseLog;
import com.daltadex.wseclient.usb.uvc.IUVCDeviceModel;
import com.daltadex.wseclient.usb.uvc.USBMonitor;
import com.daltadex.wseclient.usb.uvc.UVCCamera;
import com.daltadex.wseclient.usb.uvc.UVCDeviceModel;
import com.daltadex.wseclient.usb.uvc.UVCStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WseUSBCameraInfoCollector implements WseCameraInfoCollectorInterface {

    private static final String WBX_USB_TAG = "WBX_USB_JAVA";
    /**
     * Ids are list position plus this offset: device 0 is "2" and device 1 is "3". openCamera
     * subtracts it back out.
     */
    private int mIndexOffset = 2;
    private UVCDeviceModel mUVCModel;
    /**
     * Stays null until a started, connected or detach callback fetches the list, so every reader
     * checks for null first.
     */
    private List<USBMonitor.USBDeviceBase> mUSBDevices;
    /**
     * Selected device and its id. closeCamera clears both, and so does a detach of that same
     * device.
     */
    private UVCCamera mOpenDevice = null;
    private int mOpenDeviceIndex = -1;
    /**
     * Entry i of the formats, fps and sizes lists describes the same stream. The getters return
     * these live objects, so a later openCamera clears lists that callers may still hold.
     */
    private List<Integer> mOutputFormats = new ArrayList<>();
    private List<int[]> mFPSList = new ArrayList<>();
    private List<WseCameraSize> mOutputSizes = new ArrayList<>();
    private IUVCDeviceModel.IUVCStateListener mUVCListener = null;

    public WseUSBCameraInfoCollector(Context context) {
        WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.WseUSBCameraInfoCollector begin");

        // The listener is only built when the singleton exists; otherwise the device list stays
        // null and zero cameras are reported.
        mUVCModel = UVCDeviceModel.getInstance();
        if(mUVCModel != null) {
            if(mUVCListener == null) {
                mUVCListener = new IUVCDeviceModel.IUVCStateListener() {
                    public void onUVCModelStarted() {
                        WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.onUVCModelStarted");
                        // Refresh the cached list before notifying, so the proxy's re-query sees
                        // the new devices.
                        mUSBDevices = mUVCModel.getDeviceList();
                        WseCameraInfoCollectorProxy.onCameraListChange();
                    }

                    public void onUVCModelStop() {
                        WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.onUVCModelStop");;
                    }

                    public void onUVCDeviceConnected(String deviceID) {
                        WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.onUVCDeviceConnected deviceID = " + deviceID);
                        mUSBDevices = mUVCModel.getDeviceList();
                        WseCameraInfoCollectorProxy.onCameraListChange();
                    }

                    public void onUVCDeviceAttach(String deviceID) {
                        WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.onUVCDeviceAttach deviceID = " + deviceID);
                        // Attach only asks the model to connect; the list is refreshed later, when
                        // onUVCDeviceConnected fires.
                        mUVCModel.connectDevice(mUVCModel.getDeviceByName(deviceID));
                    }

                    public void onUVCDeviceDetach(String deviceID) {
                        WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.onUVCDeviceDetach deviceID = " + deviceID);
                        mUSBDevices = mUVCModel.getDeviceList();
                        // Forget the selection if the removed device was the open one, so its
                        // stale index is not reported. The capability lists are left as they were.
                        if(mOpenDevice != null && deviceID.equals(mOpenDevice.getName())) {
                            mOpenDevice = null;
                            mOpenDeviceIndex = -1;
                        }
                        WseCameraInfoCollectorProxy.onCameraListChange();
                    }

                    public void onUVCDeviceStartStream(String deviceID) {
                        WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.onUVCDeviceStartStream deviceID = " + deviceID);
                    }

                    public void onUVCDeviceStopStream(String deviceID){
                        WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.onUVCDeviceStopStream deviceID = " + deviceID);
                    }

                    public void onUVCDeviceStreamExpired(String deviceID, boolean isExpire) {
                        WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.onUVCDeviceStreamExpired deviceID = " + deviceID);
                    }

                    // Also unsubscribes from the current singleton when the listener object is
                    // finalized, in addition to the explicit unsubscribe in clean.
                    @Override
                    protected void finalize() {
                        UVCDeviceModel.getInstance().unsubscribeAction(this);
                    }
                };

                WseLog.w(WBX_USB_TAG, "WseUSBCameraInfoCollector.WseUSBCameraInfoCollector new mUVCListener." + mUVCListener);
                mUVCModel.subscribeAction(mUVCListener);
            }
        } else {
            WseLog.e(WBX_USB_TAG, "WseUSBCameraInfoCollector.WseUSBCameraInfoCollector mUVCModel is null");
        }

        WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.WseUSBCameraInfoCollector end");
    }

    /**
     * After this the cached list no longer follows device changes. A second call does nothing,
     * because the field is nulled.
     */
    public void clean() {
        WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector clean begin");

        if(mUVCListener != null) {
            UVCDeviceModel.getInstance().unsubscribeAction(mUVCListener);
            WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector clean release mUVCListener." + mUVCListener);
            mUVCListener = null;
        }

        WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector clean end");
    }

    /**
     * Log helper producing "[a,b,]" with a trailing comma; an empty list gives "[]".
     */
    public String listToString_Integer(List<Integer> intList) {
        StringBuilder strList = new StringBuilder();
        strList.append("[");
        for (Integer i:intList) {
            strList.append(i + ",");
        }
        strList.append("]");

        return strList.toString();
    }

    /**
     * Each array is formatted with Arrays.toString, e.g. "[[30000, 30000],]".
     */
    public String listToString_intArray(List<int[]> intList) {
        StringBuilder strList = new StringBuilder();
        strList.append("[");
        for (int[] i:intList) {
            strList.append(Arrays.toString(i) + ",");
        }
        strList.append("]");

        return strList.toString();
    }

    /**
     * Formats each size as width x height, e.g. "[640x480,1280x720,]".
     */
    public String listToString_WseCameraSize(List<WseCameraSize> intList) {
        StringBuilder strList = new StringBuilder();
        strList.append("[");
        for (WseCameraSize i:intList) {
            strList.append(i.width + "x" + i.height + ",");
        }
        strList.append("]");

        return strList.toString();
    }

    @Override
    public boolean openCamera(String index) {

        if(mUSBDevices == null) {
            WseLog.e(WBX_USB_TAG, "WseUSBCameraInfoCollector.openCamera mUSBDevices is null. " + "index = " + index);
            return false;
        }

        int dstIndex = index != null ? Integer.parseInt(index) : mIndexOffset;
        WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.openCamera begin " + "index = " + dstIndex);

        if(dstIndex >= mIndexOffset && mUSBDevices.size() > (dstIndex - mIndexOffset)) {
            // The cast requires every list entry to be a UVCCamera; any other subtype throws
            // ClassCastException.
            mOpenDevice = (UVCCamera) mUSBDevices.get(dstIndex - mIndexOffset);
            WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.openCamera " + " index = " + dstIndex + " isConnected = " + mOpenDevice.isConnected() + " hasPermission = " + mOpenDevice.hasPermission());
            mOpenDeviceIndex = dstIndex;

            // Cleared before refilling, so the previous device's capabilities do not mix with this
            // one's.
            mOutputFormats.clear();
            mFPSList.clear();
            mOutputSizes.clear();

            // Read up front; used only by the fallback below when no YUV stream exists.
            UVCDeviceModel.ImageSize imageSize = UVCDeviceModel.sPreferMainSize;

            List<UVCStream> streamsList = mOpenDevice.getAllStreams();
            for (UVCStream stream : streamsList) {
                // Only YUV streams are reported, each as NV21 with its own width and height.
                if (stream.mMode == UVCStream.StreamMode.YUV) {
                    mOutputFormats.add(ImageFormat.NV21);
                    // The closest supported rate to 30 is scaled by 1000 into a fixed range: 30
                    // becomes {30000, 30000}.
                    int fps = stream.getClosestFPS(30) * 1000;
                    int[] framerate = {fps, fps};
                    mFPSList.add(framerate);
                    Size resolution = new Size(stream.mWidth, stream.mHeight);
                    WseCameraSize size = new WseCameraSize(resolution.getWidth(), resolution.getHeight());
                    mOutputSizes.add(size);
                }
            }

            if (mOutputFormats.size() == 0) {
                for (UVCStream stream : streamsList) {
                    if (stream.mMode == UVCStream.StreamMode.YUV) {
                        mOutputFormats.add(ImageFormat.NV21);
                        int fps = stream.getClosestFPS(30) * 1000;
                        int[] framerate = {fps, fps};
                        mFPSList.add(framerate);
                        Size resolution = new Size(stream.mWidth, stream.mHeight);
                        WseCameraSize size = new WseCameraSize(resolution.getWidth(), resolution.getHeight());
                        mOutputSizes.add(size);
                    }
                }
            }

            // With no YUV stream, a single NV21 entry at 30 fps with the preferred main size is
            // added. A successful open therefore never leaves the lists empty.
            if (mOutputFormats.size() == 0) {
                WseLog.i(WBX_USB_TAG, "can not find any YUV format");
                mOutputFormats.add(ImageFormat.NV21);
                int[] framerate = {30 * 1000, 30 * 1000};
                mFPSList.add(framerate);
                Size resolution = new Size(imageSize.width(), imageSize.height());
                WseCameraSize size = new WseCameraSize(resolution.getWidth(), resolution.getHeight());
                mOutputSizes.add(size);
            }

            WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.openCamera" + " index = " + dstIndex + " mOutputFormats = " + listToString_Integer(mOutputFormats) + " mFPSList = " + listToString_intArray(mFPSList) + " mOutputSizes = " + listToString_WseCameraSize(mOutputSizes));
            WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.openCamera end");

            return true;
        } else {
            WseLog.e(WBX_USB_TAG, "WseUSBCameraInfoCollector.openCamera index not available");
        }

        return false;
    }

    @Override
    public void closeCamera() {
        WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.closeCamera begin");

        if(mOpenDevice != null) {
            mOpenDevice.stopCapture();
            mOpenDevice = null;
            mOpenDeviceIndex = -1;
        }

        WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.closeCamera end");
    }

    @Override
    public int getNumOfCameras() {
        WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.getNumOfCameras mOpenDeviceIndex = " + mOpenDeviceIndex);
        // The device list stays null until the UVC model reports it
        if(mUSBDevices == null) {
            return 0;
        }
        return mUSBDevices.size();
    }

    @Override
    public int getFacing() {
        WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.getFacing mOpenDeviceIndex = " + mOpenDeviceIndex);
        return 2;
    }

    @Override
    public int getOrientation() {
        WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.getOrientation mOpenDeviceIndex = " + mOpenDeviceIndex);
        return 0;
    }

    @Override
    public List<String> getCameraList() {
        WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.getCameraList mOpenDeviceIndex = " + mOpenDeviceIndex);
        List<String> strCameraList = new ArrayList<>();

        if(mUSBDevices == null) {
            return strCameraList;
        }

        int indexOffset = mIndexOffset;

        StringBuilder sb = new StringBuilder();
        for(USBMonitor.USBDeviceBase device : mUSBDevices) {
            strCameraList.add(String.valueOf(indexOffset));
            sb.append(device.getName()).append(" - ").append(indexOffset).append(" ");
            indexOffset++;
        }

        WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.getCameraList() " + sb);
        return strCameraList;
    }

    @Override
    public List<Integer> getSupportedCaptureFormats() {
        WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.getSupportedCaptureFormats mOpenDeviceIndex = " + mOpenDeviceIndex + " mOutputFormats = " + listToString_Integer(mOutputFormats));
        return mOutputFormats;
    }

    @Override
    public List<int[]> getSupportedCaptureFpsRanges() {
        WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.getSupportedCaptureFpsRanges mOpenDeviceIndex = " + mOpenDeviceIndex + " mFPSList = " + listToString_intArray(mFPSList));
        return mFPSList;
    }

    @Override
    public List<WseCameraSize> getSupportedCaptureSizes() {
        WseLog.i(WBX_USB_TAG, "WseUSBCameraInfoCollector.getSupportedCaptureSizes mOpenDeviceIndex = " + mOpenDeviceIndex + " mOutputSizes = " + listToString_WseCameraSize(mOutputSizes));
        return mOutputSizes;
    }
}
