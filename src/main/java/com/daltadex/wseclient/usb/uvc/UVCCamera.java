/*
 * Wraps a USB video-class camera for capture, driving a native library through a long handle,
 * mDeviceID, that stays zero while no native device exists. When the base class connects,
 * onConnect creates the native device, fetches its description as JSON and builds mAllStreams from
 * it. Frame sizes and rates pass a filter based on the power the device reports. Callers then pick
 * a stream with findStream, which also stores the chosen rate on that stream, and pass it to
 * startCapture. stopCapture and destoryDevice undo these steps in reverse, and the listener hears
 * UVC_CAMERA_STREAM_START and UVC_CAMERA_STREAM_STOP around capture.
 */
package com.daltadex.wseclient.usb.uvc;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.util.Log;
import android.util.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UVCCamera extends USBMonitor.USBDeviceBase{
    static {
        // Runs once when the class is initialised, so the native methods below are bound before
        // any instance can call them.
        System.loadLibrary("UVCCamera");
    }
    //--------------------------------------------------------------------------------
    private static final String WBX_USB_TAG = "WBX_USB_JAVA";
    //--------------------------------------------------------------------------------
    private static final boolean SUPPORT_MJPEG = false;
    /**
     * Compared with getMaxPower() in the constructor to decide which resolutions beyond the base
     * three are allowed.
     */
    private static final int POWER_THRESHOLD_100 = 100;
    private static final int POWER_THRESHOLD_250 = 250;
    /**
     * State codes passed to the monitor listener's onExtStateUpdated when capture starts, and when
     * it stops or fails to start.
     */
    public static final int UVC_CAMERA_STREAM_START = 10001;
    public static final int UVC_CAMERA_STREAM_STOP = 10002;
    //--------------------------------------------------------------------------------
    protected long mDeviceID;
    /**
     * Parsed description from the native side; null until initDeviceInfo parses it, and findStream
     * refuses to search while it is null.
     */
    protected JSONObject mDeviceInfo;
    /**
     * Upper limits on pixel count and frame rate; initDeviceStreams drops any device mode that no
     * entry here can support.
     */
    protected List<UVCCamera.ResolutionConfig> mResolutions;
    /**
     * Rebuilt on each connect by initDeviceStreams; getAllStreams returns this same list, not a
     * copy.
     */
    protected List<UVCStream> mAllStreams;
    protected boolean mCapturing;
    //--------------------------------------------------------------------------------
    protected IFrameCallback mDefaultFrameCallback = new IFrameCallback() {
        @Override
        public void onFrame(byte[] data, int dataLen, int width, int height, int index, int format, int timestamp) {
            Log.i(WBX_USB_TAG, "mDefaultFrameCallback.onFrame: " +
                    ", dataLen=" + dataLen +
                    ", width=" + width +
                    ", height=" + height +
                    ", index=" + index +
                    ", format=" + format +
                    ", timestamp=" + timestamp);
        }
    };
    //--------------------------------------------------------------------------------
    //public constructor
    public UVCCamera(USBMonitor USBMonitor, UsbManager manager, final UsbDevice device) {
        super(USBMonitor, manager, device);
        mDeviceID = 0;
        mAllStreams = new ArrayList<>();
        mResolutions = new ArrayList<>();
        mCapturing = false;

        // These three sizes are allowed whatever power the device reports.
        mResolutions.add(new ResolutionConfig(640, 360, 30));
        mResolutions.add(new ResolutionConfig(320, 240, 30));
        mResolutions.add(new ResolutionConfig(192, 144, 30));

        //higher resolutions depend on the power the device reports
        if (this.getMaxPower() >= POWER_THRESHOLD_250 || isSelfPowered() == true) {
            mResolutions.add(new ResolutionConfig(1280, 720, 30));
            mResolutions.add(new ResolutionConfig(1024, 768, 30));
            mResolutions.add(new ResolutionConfig(800, 600, 15));
            mResolutions.add(new ResolutionConfig(640, 480, 30));
        }else if (this.getMaxPower() >= POWER_THRESHOLD_100) {
            mResolutions.add(new ResolutionConfig(640, 480, 30));
        }
        Log.i(WBX_USB_TAG, "UVCCamera.UVCCamera: " +
                " mMaxPower = " + this.getMaxPower() +
                " mResolutions = " + Arrays.toString(mResolutions.toArray()));
    }

    //--------------------------------------------------------------------------------
    protected void finalize() {
        Log.i(WBX_USB_TAG, "UVCCamera.finalize begin");
        // Capture is stopped before the native device is torn down, because stopCapture still
        // needs a live mDeviceID.
        stopCapture();
        destoryDevice();
        Log.i(WBX_USB_TAG, "UVCCamera.finalize end");
    }

    //--------------------------------------------------------------------------------
    //interface callback
    @Override
    protected boolean onConnect() {
        // Returning false reports the connect as failed; createDevice has already released any
        // half-made handle by then.
        if (createDevice() == false) {
            Log.e(WBX_USB_TAG, "UVCCamera.onConnect failed: createDevice failed.");
            return false;
        }
        return true;
    }

    @Override
    protected void onDisconnect() {
        Log.i(WBX_USB_TAG, "UVCCamera.onDisconnect begin");
        // Same order as finalize: stop capture on the live handle, then release and destroy it.
        stopCapture();
        destoryDevice();
        Log.i(WBX_USB_TAG, "UVCCamera.onDisconnect end");
    }

    //--------------------------------------------------------------------------------
    //public method
    public boolean isCapturing() {
        return mCapturing;
    }

    /**
     * One allowed ceiling; it compares total pixel count, not width and height separately.
     */
    public static class ResolutionConfig {
        private int mWidth, mHeight, mMaxFPS, mTotal;
        ResolutionConfig(int w, int h, int fps) {
            mWidth = w;
            mHeight = h;
            mMaxFPS = fps;
            mTotal = w * h;
        }
        public Size toSize() {
            return new Size(mWidth, mHeight);
        }
        public int width() {
            return mWidth;
        }
        public int height() {
            return mHeight;
        }
        public int maxFPS() {
            return mMaxFPS;
        }
        //for X*Y<=Width*Height and fps<=MaxFPS
        public boolean canSupport(int x, int y, int fps) {
            // A request passes if its area fits and its rate is not higher, e.g. the 640x360@30
            // entry (230400 pixels) accepts 480x480@30 (also 230400), even though 480 exceeds 360.
            return mTotal>=x*y && mMaxFPS>=fps;
        }
        public String toString() {
            return String.format("(%d*%d)@%d", width(), height(), maxFPS());
        }
    };

    public List<UVCStream> getAllStreams() {
        return mAllStreams;
    }

    /**
     * Returns the whole list of ceilings built in the constructor, not one config.
     */
    public List<ResolutionConfig> getMaxResolutionConfig() {
        return mResolutions;
    }

    /**
     * Picks the stream of the requested mode whose pixel area is nearest the request, then stores
     * the nearest supported rate on it. MJPEG requests always return null. For example, for
     * 640x480 (307200), 640x360 differs by 76800 and 800x600 by 172800, so 640x360 wins. On equal
     * differences the earlier stream in mAllStreams is kept.
     */
    public UVCStream findStream(int reqWidth, int reqHeight, int reqFPS, UVCStream.StreamMode reqMode) {
        if(reqMode == UVCStream.StreamMode.MJPEG) return null;
        if (hasPermission() == false) {
            Log.e(WBX_USB_TAG, "UVCCamera.findStream failed: no permission.");
            return null;
        }
        if (isConnected() == false) {
            Log.e(WBX_USB_TAG, "UVCCamera.findStream failed: not connect.");
            return null;
        }
        if (mDeviceInfo == null) {
            Log.e(WBX_USB_TAG, "UVCCamera.findStream: mDeviceInfo==null.");
            return null;
        }

        Log.i(WBX_USB_TAG, "UVCCamera.findStream: request (" + reqWidth + "," + reqHeight + ")@" + reqFPS + " for " + reqMode);

        UVCStream rstStream = null;
        // 0x04000000 is 67108864; a stream is picked only if its area difference is below this.
        int diffArea = 0x04000000; //a huge number as the initial difference
        for(UVCStream curStream : mAllStreams) {
            if (curStream.mMode != reqMode) {
                continue;
            }
            int curDiffArea = Math.abs(curStream.mWidth * curStream.mHeight - reqWidth * reqHeight);
            if (curDiffArea < diffArea) {
                rstStream = curStream;
                diffArea = curDiffArea;
                Log.i(WBX_USB_TAG, "UVCCamera.findStream: current stream: (" + curStream.mWidth + "," + curStream.mHeight + ")");
            }
        }
        if (rstStream != null) {
            // Writes into the shared stream object, which startCapture later reads, so each call
            // overwrites the rate chosen by the previous one.
            rstStream.mClosestFPS = rstStream.getClosestFPS(reqFPS);
            Log.i(WBX_USB_TAG, "UVCCamera.findStream: got (" + rstStream.mWidth + "," + rstStream.mHeight + ")@" + rstStream.mClosestFPS + " for " + rstStream.mMode);
            return rstStream;
        }
        return null;
    }

    public boolean startCapture(UVCStream curStream, IFrameCallback callback) {
        // A second start returns true without applying the new stream or callback; stop first to
        // change them.
        if (isCapturing()) {
            Log.w(WBX_USB_TAG, "UVCCamera.startCapture: already isCapturing.");
            return true;
        }
        if (hasPermission() == false) {
            Log.e(WBX_USB_TAG, "UVCCamera.startCapture failed: no permission.");
            return false;
        }
        if (isConnected() == false) {
            Log.e(WBX_USB_TAG, "UVCCamera.startCapture failed: not connect.");
            return false;
        }

        Log.i(WBX_USB_TAG, "UVCCamera.startCapture begin");

        //report UVC_CAMERA_STREAM_START state
        if (mMonitor != null && mMonitor.getListener() != null) {
            // START is reported before the native start, and STOP is sent if that start fails, so
            // the listener always sees the pair.
            mMonitor.getListener().onExtStateUpdated(this,UVC_CAMERA_STREAM_START);
        }

        // Uses mClosestFPS, which streams built by initDeviceStreams leave at 0 until findStream
        // sets it.
        nativeSetCaptureSize(mDeviceID, curStream.mWidth, curStream.mHeight, curStream.mClosestFPS, curStream.mMode.value());
        if (callback == null) {
            callback = mDefaultFrameCallback;
        }

        // Any non-zero native result is treated as failure, and mCapturing stays false.
        int nativeResult = nativeStartCapture(mDeviceID, callback);
        if (nativeResult != 0) {
            Log.e(WBX_USB_TAG, "UVCCamera.startCapture end nativeStartCapture failed: " + nativeResult);
            if (mMonitor != null && mMonitor.getListener() != null) {
                mMonitor.getListener().onExtStateUpdated(this,UVC_CAMERA_STREAM_STOP);
            }
            return false;
        }
        mCapturing = true;
        Log.i(WBX_USB_TAG, "UVCCamera.startCapture end");
        return true;
    }

    public void stopCapture() {
        // Not capturing makes this a no-op, so finalize and onDisconnect can call it at any time.
        if (isCapturing() == false) {
            return;
        }
        Log.i(WBX_USB_TAG, "UVCCamera.stopCapture begin");
        nativeStopCapture(mDeviceID);
        // The flag is cleared before the listener runs, so isCapturing() already reads false
        // inside onExtStateUpdated.
        mCapturing = false;

        //report UVC_CAMERA_STREAM_STOP state
        if(mMonitor.getListener() != null) {
            mMonitor.getListener().onExtStateUpdated(this,UVC_CAMERA_STREAM_STOP);
        }
        Log.i(WBX_USB_TAG, "UVCCamera.stopCapture stop");
    }

    //--------------------------------------------------------------------------------
    //private method
    private boolean createDevice() {
        // An existing handle means the device is already created, and no reconnect is tried.
        if (mDeviceID != 0) {
            return true;
        }
        Log.i(WBX_USB_TAG, "UVCCamera.createDevice begin");
        // Success needs this handle to be non-zero and the connect to succeed.
        mDeviceID = nativeCreate();
        Log.i(WBX_USB_TAG, "UVCCamera.createDevice: call nativeConnect");
        // Hands the native side the file descriptor of the base class's open USB connection.
        int connectResult = nativeConnect(mDeviceID, mConnection.getFileDescriptor());
        if (connectResult != 0) {
            Log.e(WBX_USB_TAG, "UVCCamera.createDevice: nativeConnect failed: " + connectResult);
            // Frees the failed handle and resets mDeviceID to 0, so a later onConnect tries again
            // from scratch.
            destoryDevice();
            return false;
        }
        // Device info and the stream list are built here, once per successful native connect.
        initDeviceInfo();
        Log.i(WBX_USB_TAG, "UVCCamera.createDevice end: mDeviceID = " + mDeviceID);
        return mDeviceID != 0;
    }

    private void destoryDevice() {
        if(mDeviceID == 0) {
            return;
        }
        Log.i(WBX_USB_TAG, "UVCCamera.destoryDevice begin");
        // Release comes before destroy; after both, mDeviceID is zeroed so repeat calls return at
        // once.
        nativeRelease(mDeviceID);
        Log.i(WBX_USB_TAG, "UVCCamera.destoryDevice: call nativeDestroy");
        nativeDestroy(mDeviceID);
        mDeviceID = 0;
        Log.i(WBX_USB_TAG, "UVCCamera.destoryDevice end: mDeviceID = " + mDeviceID);
    }

    private boolean canSupportResolution(int width, int height, int fps) {
        // True as soon as any ceiling accepts the mode, so order in mResolutions does not matter.
        for (ResolutionConfig config : mResolutions) {
            if (config.canSupport(width, height, fps)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks description, then uvc, then the first element of interfaces, then formats,
     * frameDescriptors and their intervals. It adds one stream per frame descriptor that keeps at
     * least one allowed rate, and returns the stream count. Descriptors with an empty intervals
     * array are skipped without a log. A JSONException ends parsing but keeps the streams added so
     * far.
     */
    private int initDeviceStreams() {
        mAllStreams.clear();
        if (mDeviceInfo == null) {
            Log.e(WBX_USB_TAG, "UVCCamera.initDeviceStreams: mDeviceInfo==null.");
            return mAllStreams.size();
        }
        try {
            JSONObject jDescription = mDeviceInfo.getJSONObject("description");
            JSONObject jUVC = jDescription.getJSONObject("uvc");
            JSONArray jInterfaces = jUVC.getJSONArray("interfaces");
            if (jInterfaces.length() == 0) {
                Log.e(WBX_USB_TAG, "UVCCamera.initDeviceStreams: interfaces node empty.");
                return mAllStreams.size();
            }
            JSONObject jInterface0 = jInterfaces.getJSONObject(0);
            JSONArray jFormats = jInterface0.getJSONArray("formats");
            for (int i = 0; i < jFormats.length(); i++) {
                JSONObject jFormat = jFormats.getJSONObject(i);
                int curFormat = jFormat.getInt("subType");
                // The descriptor subType goes through StreamFormat into StreamMode: 4 gives YUV, 6
                // gives MJPEG, anything else UNKNOWN.
                int curMode = UVCStream.getModeValueFromFormat(UVCStream.StreamFormat.FromValue(curFormat));
                UVCStream.StreamMode curStreamMode = UVCStream.StreamMode.FromValue(curMode);
                JSONArray jFrameDescriptors = jFormat.getJSONArray("frameDescriptors");
                for (int j = 0; j < jFrameDescriptors.length(); j++) {
                    JSONObject jFrameDescriptor = jFrameDescriptors.getJSONObject(j);
                    int curWidth = jFrameDescriptor.getInt("width");
                    int curHeight = jFrameDescriptor.getInt("height");
                    int curDefaultFps = jFrameDescriptor.getInt("defaultFps");
                    int curMinBitRate = jFrameDescriptor.getInt("minBitRate");
                    int curMaxBitRate = jFrameDescriptor.getInt("maxBitRate");
                    JSONArray jIntervals = jFrameDescriptor.getJSONArray("intervals");
                    ArrayList<Integer> allFPS = new ArrayList<>();
                    if (jIntervals.length() > 0) {
                        for (int k = 0; k < jIntervals.length(); k++) {
                            int curFPS = jIntervals.getJSONObject(k).getInt("fps");
                            // Each rate is kept only if some ceiling accepts this size at that
                            // rate, e.g. 1280x720@30 survives only on the high-power list.
                            if (canSupportResolution(curWidth, curHeight, curFPS)) {
                                allFPS.add(curFPS);
                            } else {
                                Log.w(WBX_USB_TAG, "UVCCamera.initDeviceStreams: do not support this configuration. " +
                                        "curWidth = " + curWidth + " curHeight = " + curHeight + " fps = " + curFPS + " curMode = " + curStreamMode);
                            }
                        }
                        if (allFPS.size() == 0) {
                            Log.w(WBX_USB_TAG, "UVCCamera.initDeviceStreams: no suitable fps for resolution:(" + curWidth + "," + curHeight + ")");
                            // A size with no allowed rate left adds no stream.
                            continue;
                        }
                        UVCStream curStream = new UVCStream();
                        curStream.mMode = curStreamMode;
                        curStream.mWidth = curWidth;
                        curStream.mHeight = curHeight;
                        curStream.mDefaultFPS = curDefaultFps;
                        curStream.mMinBitRate = curMinBitRate;
                        curStream.mMaxBitRate = curMaxBitRate;
                        curStream.mFPS = new int[allFPS.size()];
                        for (int k = 0; k < curStream.mFPS.length; k++) {
                            curStream.mFPS[k] = allFPS.get(k);
                        }
                        mAllStreams.add(curStream);
                        Log.i(WBX_USB_TAG, "UVCCamera.initDeviceStreams: add stream: " + curStream);
                    }
                }
            }
        } catch (JSONException e) {
            Log.e(WBX_USB_TAG, "UVCCamera.initDeviceStreams: JSONException e = " + e + ", mDeviceInfo = " + mDeviceInfo);
        }
        return mAllStreams.size();
    }

    private void initDeviceInfo() {
        String strDeviceInfo = nativeGetDeviceInfo(mDeviceID);
        Log.i(WBX_USB_TAG, "UVCCamera.initDeviceInfo: " + strDeviceInfo);
        try {
            // If parsing throws, mDeviceInfo and mAllStreams keep their earlier values.
            mDeviceInfo = new JSONObject(strDeviceInfo);
            int streamCount = initDeviceStreams();
            if (streamCount == 0) {
                Log.e(WBX_USB_TAG, "UVCCamera.initDeviceInfo: initDeviceStreams no stream, strDeviceInfo = " + strDeviceInfo);
            }
        } catch (JSONException e) {
            Log.e(WBX_USB_TAG, "UVCCamera.initDeviceInfo: JSONException e = " + e + ", strDeviceInfo = " + strDeviceInfo);
        }
    }

    //--------------------------------------------------------------------------------
    private native long nativeCreate();
    private native int nativeRelease(long deviceID);
    private native void nativeDestroy(long deviceID);
    private native int nativeConnect(long deviceID, int fileDescriptor);
    private native String nativeGetDeviceInfo(long deviceID);
    private native int nativeSetCaptureSize(long deviceID, int width, int height, int fps, int type);
    private native int nativeStartCapture(long deviceID, IFrameCallback callback);
    private native int nativeStopCapture(long deviceID);
}
