/*
 * Acts as a static front end for a video engine. It creates and tears down Camera2 and custom
 * camera captures, records which kind is active in static flags, passes display rotation changes
 * to registered listeners, and offers helpers for running a shell command, reading the API level
 * and turning on USB (UVC) camera support. All state lives in static fields shared by every
 * caller, so the create calls set mIsCamera2 or mIsExternalCameras and the matching getters later
 * report them. Custom captures need setCustomCameraCreator to run first. EnableUSBCamera only
 * initializes UVC after setSupportAndroidUSBCamera(true); otherwise it clears UVC state.
 */
package com.daltadex.wseclient;

import android.content.Context;
import android.view.View;

import com.daltadex.wseclient.usb.uvc.IUVCDeviceModel;
import com.daltadex.wseclient.usb.uvc.USBMonitor;
import com.daltadex.wseclient.usb.uvc.UVCDeviceModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

public class WseEngine
{
    /**
     * Listeners called by setDisplayRotation. Because this is a HashSet, registering the same
     * listener twice keeps one entry, and that listener is called once per rotation.
     */
    protected static Set<OnDisplayChangeListener> listeners = new HashSet<OnDisplayChangeListener>();
    /**
     * Opaque value stored by setCameraCallbackFlag and returned by getCameraCallbackFlag; this
     * class never interprets it.
     */
    private static int mCaptureCallbackFlag = 0;
    /**
     * Set to true by a successful createCamera2Capture and read by isCamera2; nothing in this
     * class sets it back to false.
     */
    private static boolean mIsCamera2 = false;
    /**
     * True after a successful createCameraCustomCapture, until destroyCameraCustomCapture is
     * called with a non-null capture.
     */
    private static boolean mIsExternalCameras = false;
    /**
     * Read by EnableUSBCamera to choose between initializing UVC and clearing it.
     */
    private static boolean mSupportAndroidUSBcamera = false;
    private static WseCustomCameraCapture mExternalCameraCapture = null;
    /**
     * Factory set through setCustomCameraCreator; both createCameraCustomCapture overloads return
     * null while it is null.
     */
    private static ExternalCameraCreator mExternalCameraCreator = null;
    private static String wmeStoragePath = ""; // wme storage path
    public static interface OnDisplayChangeListener
    {
        public void OnDisplayRotationChanged(int newRotation);
    }

    /**
     * The Camera2 capture gets the new rotation first. Each listener is then called in HashSet
     * iteration order, which is unspecified. A listener that registers or unregisters during this
     * loop makes the iterator throw ConcurrentModificationException.
     */
    public static void setDisplayRotation(int newRotation)
    {
        WseCamera2Capture.setDisplayRotation(newRotation);
        for (OnDisplayChangeListener listener : listeners)
        {
            listener.OnDisplayRotationChanged(newRotation);
        }

    }

    public static void EnableCamera2(Context context)
    {
        WseLog.i("WseEngine", "camera2 need the ApplicationContext" + context);
        WseCamera2Capture.EnableCamera2(context);
    }

    public static void IsVBGSupported()
    {
        WseLog.i("WseEngine", "Supported VBG");
    }

    /**
     * Null is rejected with IllegalArgumentException instead of being stored, so the rotation loop
     * never calls a null listener.
     */
    public static void registerDisplayChangedCallback(OnDisplayChangeListener callback)
    {
        if (callback == null)
        {
            throw new IllegalArgumentException("callback should not be null");
        }
        listeners.add(callback);
    }

    /**
     * Removing a listener that was never registered does nothing; null still throws.
     */
    public static void unregisterDisplayChangedCallback(OnDisplayChangeListener callback)
    {
        if (callback == null)
        {
            throw new IllegalArgumentException("callback should not be null");
        }
        listeners.remove(callback);
    }

    /**
     * Returns null when the device lacks Camera2 support or init fails. mIsCamera2 is set only on
     * success, so a failed attempt leaves the earlier flag value as it was.
     */
    public static WseCamera2Capture createCamera2Capture(int deviceID)
    {
        WseLog.i("WseEngine", "Enter createCamera2Capture, deviceID = " + deviceID);
        if(!WseCamera2InfoCollector.isCamera2Supported())
        {
            WseLog.w("WseEngine", "createCamera2Capture, hardware level not support camera2, deviceID = " + deviceID);
            return null;
        }
        WseCamera2Capture capture = new WseCamera2Capture(deviceID);
        boolean ret = capture.init();
        if (!ret)
        {
            WseLog.w("WseEngine", "Init createCamera2Capture fail, deviceID = " + deviceID);
            return null;
        }
        mIsCamera2 = true;
        return capture;
    }
    /**
     * Same flow as the int overload, keyed by a camera name instead of a numeric ID.
     */
    public static WseCamera2Capture createCamera2Capture(String deviceName)
    {
        WseLog.i("WseEngine", "Enter createCamera2Capture, deviceName = " + deviceName);
        if(!WseCamera2InfoCollector.isCamera2Supported())
        {
            WseLog.w("WseEngine", "createCamera2Capture, hardware level not support camera2, deviceName = " + deviceName);
            return null;
        }
        WseCamera2Capture capture = new WseCamera2Capture(deviceName);
        boolean ret = capture.init();
        if (!ret)
        {
            WseLog.w("WseEngine", "Init createCamera2Capture fail, deviceName = " + deviceName);
            return null;
        }
        mIsCamera2 = true;
        return capture;
    }

    /**
     * The engine calls the overload that matches the ID type it was given, then checks that the
     * returned capture reports that same ID.
     */
    public interface ExternalCameraCreator { // 第三方camera接口注册
        public WseCustomCameraCapture OnCreateCameraCustomCapture(int deviceId);// 第三方自定义相机创建
        public WseCustomCameraCapture OnCreateCameraCustomCapture(String deviceId);// 第三方自定义相机创建
    }

    /**
     * Replaces any earlier creator; passing null makes later custom capture requests return null.
     * Returns false in every case.
     */
    public static boolean setCustomCameraCreator(ExternalCameraCreator creator) {
        WseLog.i("WseEngine", "setCustomCameraCreator, mExternalCameraCreator = " + mExternalCameraCapture
            + ", creator = " + creator);
        mExternalCameraCreator = creator;
        return false;
    }

    public static boolean isExternalCamera(String deviceID) {
        return WseCameraInfoCollectorProxy.isExternalCamera(deviceID);
    }

    /**
     * Returns a capture only if external cameras are supported, a creator is set, the creator
     * returns non-null, and the capture's getCameraIntID equals deviceID. Example: a request for 3
     * that gets back a capture reporting 1 destroys that capture and returns null, leaving
     * mExternalCameraCapture null and mIsExternalCameras false.
     */
    public static WseCustomCameraCapture createCameraCustomCapture(int deviceID)
    {
        WseLog.i("WseEngine", "Enter createCameraCustomCapture, deviceID = " + deviceID);
        if(!WseCameraInfoCollectorProxy.isSupportExternalCameras())
        {
            WseLog.w("WseEngine", "createCameraCustomCapture, not support External Cameras, deviceID = " + deviceID);
            return null;
        }
        if (mExternalCameraCreator == null)
        {
            WseLog.e("WseEngine", "createCameraCustomCapture, mExternalCameraCreator = null.");
            return null;
        }
        // The result is stored in the static field before it is checked, so a creator that returns
        // null also wipes any earlier reference.
        mExternalCameraCapture = mExternalCameraCreator.OnCreateCameraCustomCapture(deviceID);
        if (mExternalCameraCapture == null) {
            WseLog.e("WseEngine", "createCameraCustomCapture fail, mExternalCameraCapture = null");
            return null;
        }
        int openCameraName = mExternalCameraCapture.getCameraIntID();
        if (openCameraName != deviceID) {
            destroyCameraCustomCapture(mExternalCameraCapture);
            WseLog.w("WseEngine", "createCameraCustomCapture fail, deviceName error, deviceName = "
                    + deviceID + ";open externalCameraName = " + openCameraName);
            return null;
        }
        mIsExternalCameras = true;
        WseLog.i("WseEngine", "createCameraCustomCapture success, mExternalCameraCapture = "
                + mExternalCameraCapture);
        return mExternalCameraCapture;
    }

    /**
     * String version of the same checks. The comparison calls equals on the name the capture
     * returns, so a capture that reports a null name makes this throw NullPointerException.
     */
    public static WseCustomCameraCapture createCameraCustomCapture(String deviceName)
    {
        WseLog.i("WseEngine", "Enter createCameraCustomCapture, deviceName = " + deviceName);
        if (!WseCameraInfoCollectorProxy.isSupportExternalCameras())
        {
            WseLog.w("WseEngine", "createCameraCustomCapture, not support External Cameras, deviceID = " + deviceName);
            return null;
        }
        if (mExternalCameraCreator == null)
        {
            WseLog.e("WseEngine", "createCameraCustomCapture, mExternalCameraCreator = null.");
            return null;
        }
        mExternalCameraCapture = mExternalCameraCreator.OnCreateCameraCustomCapture(deviceName);
        if (mExternalCameraCapture == null) {
            WseLog.e("WseEngine", "createCameraCustomCapture fail, mExternalCameraCapture = null");
            return null;
        }
        String openCameraName = mExternalCameraCapture.getCameraStringID();
        if (!openCameraName.equals(deviceName)) {
            destroyCameraCustomCapture(mExternalCameraCapture);
            WseLog.w("WseEngine", "createCameraCustomCapture fail, deviceName error, deviceName = "
                    + deviceName + ";open externalCameraName = " + openCameraName);
            return null;
        }
        mIsExternalCameras = true;
        WseLog.i("WseEngine", "createCameraCustomCapture success, mExternalCameraCapture = "
                + mExternalCameraCapture);
        return mExternalCameraCapture;
    }

    /**
     * A null capture is only logged. Unlike the custom path, mIsCamera2 stays set after uninit.
     */
    public static void destroyCamera2Capture(WseCamera2Capture capture)
    {
        WseLog.i("WseEngine", "Enter  destroyCamera2Capture, capture = "+capture);
        if (capture != null)
        {
            capture.uninit();
        }
        WseLog.i("WseEngine", "Enter destroyCamera2Capture, end");
    }

    /**
     * A null capture is only logged. Otherwise uninit runs and both custom-camera static fields
     * are reset, even if the capture passed in is not the one stored in mExternalCameraCapture.
     */
    public static void destroyCameraCustomCapture(WseCustomCameraCapture capture) {
        WseLog.i("WseEngine", "Enter  destroyCameraCustomCapture, capture = " + capture);
        if (capture != null) {
            capture.uninit();
            mIsExternalCameras = false;
            mExternalCameraCapture = null;
        }
        WseLog.i("WseEngine", "Enter destroyCameraCustomCapture, end");
    }

    public static AvcDecoder createAvcDecoder(long surface) {
        return new AvcDecoder(surface);
    }

    public static void destroyAvcDecoder() {
    }

    public static WseCameraInfoCollectorProxy createCameraInfoCollector() {
        return new WseCameraInfoCollectorProxy();
    }

    public static void destroyCameraInfoCollector(WseCameraInfoCollectorProxy collector) {
    }

    /**
     * Stored without validation; any int is accepted.
     */
    public static void setCameraCallbackFlag(int flag)
    {
        WseLog.i("WseEngine","setCameraCallbackFlag, flag="+flag);
        mCaptureCallbackFlag = flag;
    }
    public static int getCameraCallbackFlag()
    {
        WseLog.i("WseEngine", "getCameraCallbackFlag, mCaptureCallbackFlag=" + mCaptureCallbackFlag);
        return mCaptureCallbackFlag;
    }
    // Print all the processes
    public static void printAllProcess() {
        WseLog.i("WseEngine", "printAllProcess ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
        // Blocks the caller until ps finishes. exec puts a newline before the command output, so
        // split gives an empty first element and one blank line is logged before the process rows.
        String ps = exec( new String[]{"ps"} );
        for(String process: ps.split("\n")) {
            WseLog.i("WseEngine", process);
        }
        WseLog.i("WseEngine", "printAllProcess --------------------------------------------------------------");
    }
    // Print processes we care
    public static void printCareProcess() {
        // Runs on a new thread so the caller does not wait for ps. The start and end markers are
        // logged from that thread and may interleave with other log output.
        new Thread(new Runnable() {
            public void run() {
                WseLog.i("WseEngine", "printCareProcess ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
                String ps = exec( new String[]{"ps"} );
                for(String process: ps.split("\n")) {
                    // Keeps only the lines that contain either of the two substrings; all other
                    // lines are dropped.
                    if (process.contains("mediaserver") || process.contains("cisco")) {
                        WseLog.i("WseEngine", process);
                    }
                }
                WseLog.i("WseEngine", "printCareProcess --------------------------------------------------------------");
            }
        }).start();
    }
    // open a process with the command
    public static String exec(String[] command) {
        // Stays empty if starting or reading the process fails, because msg is assigned only after
        // both streams have been read.
        String msg = ""; // holds command result
        ProcessBuilder commandBuilder = new ProcessBuilder( command );
        // With the merge, getInputStream delivers both output streams through one pipe.
        commandBuilder.redirectErrorStream(true);
        Process process = null;
        InputStream outputStream = null;
        InputStream errorStream = null;
        ByteArrayOutputStream result = new ByteArrayOutputStream();

        try {
            process = commandBuilder.start();
            errorStream = process.getErrorStream();
            int c;

            // Stderr is merged into stdout, so this stream ends at once.
            while((c = errorStream.read()) != -1) {
                result.write(c);
            }

            // This newline is written every time, so a successful result always starts with '\n'
            // before the command's output.
            result.write('\n');
            outputStream = process.getInputStream();

            while((c = outputStream.read()) != -1) {
                result.write(c);
            }

            byte[] data = result.toByteArray( );
            // Decoded with the platform default charset.
            msg = new String(data);

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // Close all input streams and error streams
            try {
                if (errorStream != null) {
                    errorStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch(IOException e) {
                e.printStackTrace();
            }

            // Destroy the sub process
            if (process != null) {
                // Runs even after both streams reached end of input, and ends the child if it is
                // still running.
                process.destroy( );
            }
        }

        return msg;
    }
    // 返回api level
    public static int getAPILevel() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static void setWmeStoragePath(String path) {
        wmeStoragePath = path;
    }

    public static boolean isCamera2() {
        return mIsCamera2;
    }

    public static boolean isExternalCameras() {
        WseLog.i("WseEngine", "isExternalCameras " + mIsExternalCameras);
        return mIsExternalCameras;
    }

    public static boolean isItWseSurfaceView(View view) {
        // True for WseSurfaceView or any subclass of it; a null view throws NullPointerException
        // from getClass.
        return WseSurfaceView.class.isAssignableFrom(view.getClass());
    }

    public static void setSupportAndroidUSBCamera(boolean bSupportAndroidUSBCamera)
    {
        mSupportAndroidUSBcamera = bSupportAndroidUSBCamera;
        WseLog.i("WseEngine", "setSupportAndroidUSBCamera value = "+mSupportAndroidUSBcamera);
    }

    public static boolean getSupportAndroidUSBCamera()
    {
        return mSupportAndroidUSBcamera;
    }
    /**
     * Returns true when the flag is off and UVC state has been cleared. It also returns true once
     * initUVC has been called, whatever value the init callback returns. It returns false only
     * when an UnsatisfiedLinkError or another Throwable escapes. The callback's own boolean
     * reports whether a usable device was found.
     */
    public static boolean EnableUSBCamera(Context context)
    {
        WseLog.i("WseEngine", " SupportAndroidUSBcamera = " + mSupportAndroidUSBcamera);
        try {
            if (mSupportAndroidUSBcamera)
            {
                // The context is set on the singleton before initUVC runs on that same instance.
                UVCDeviceModel.getInstance().setContext(context);
                UVCDeviceModel.getInstance().initUVC(new IUVCDeviceModel.IUVCModelInit(){
                    @Override
                    public boolean onUVCModelInitCompleted(boolean succeess)
                    {
                        if(!succeess){
                            WseLog.e("WseEngine","CameraVideoController changeToCamera uvcModel.initUVC failed.");
                            return false;
                        }

                        // Only the device at index 0 is considered; if there is none, the callback
                        // returns false.
                        USBMonitor.USBDeviceBase device = UVCDeviceModel.getInstance().getDeviceByIndex(0);
                        if( device == null ) {
                            WseLog.w("WseEngine","CameraVideoController changeToCamera. need to plug usb device.");
                            return false;
                        }

                        // Without permission, it calls connectDevice and still reaches the final
                        // return true. With permission, an active sharing session makes it return
                        // false, while an active capture is only logged and still returns true.
                        if (device != null && !device.hasPermission()) {
                            WseLog.w("WseEngine","CameraVideoController changeToCamera. need to request usb device permission.");
                            UVCDeviceModel.getInstance().connectDevice(device);
                        } else {
                            if(UVCDeviceModel.getInstance().getRunningFlag() == UVCDeviceModel.RunningFlag.VideoSharing ){
                                WseLog.w("WseEngine","CameraVideoController changeToCamera. need to stop usb sharing first.");
                                return false;
                            }
                            if(UVCDeviceModel.getInstance().getRunningFlag() == UVCDeviceModel.RunningFlag.VideoCapturing ){
                                WseLog.w("WseEngine","CameraVideoController changeToCamera. already capturing.");
                            }
                        }

                            WseLog.i("WseEngine", "onUVCModelInitCompleted success");
                            return true;
                        }
                    });
            }
            else
            {
                UVCDeviceModel.getInstance().clearUVC();
                WseLog.e("WseEngine", " toggle is off, please open Android USB camera toggle!");
            }
            return true;
        }
        catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
            UVCDeviceModel.getInstance().clearUVC();
            WseLog.e("WseEngine", "EnableUSBCamera load UVC lib fail");
        }
        catch (Throwable e) {
            UVCDeviceModel.getInstance().clearUVC();
            WseLog.e("WseEngine", "EnableUSBCamera exception fail, error reason: " + e.getMessage());
        }
        return false;
    }
}
