/*
 * Connects a USB (UVC) camera to the capture interface of WseCustomCameraCapture. Preview and
 * capture settings are passed to the shared RenderThread. Raw frames come from the UVCDeviceModel
 * stream through mFrameCallback and are forwarded to a native handle. The expected call order is
 * constructor, setHandle, then setFormat, which must run before start because start reads
 * mPreviewSize. stop detaches the callback and ends the stream. uninit releases the surface and
 * tells the native side that the camera is gone.
 */
package com.daltadex.wseclient.usb.uvc;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.util.Size;

import com.daltadex.wseclient.WseCustomCameraCapture;
import com.daltadex.wseclient.WseLog;
import com.daltadex.wseclient.grafika.RenderThread;

public class WseUSBCameraCapture extends WseCustomCameraCapture
{

    private static final String WBX_USB_TAG = "WBX_USB_JAVA";

    /**
     * The model returned by getInstance. start, stop and the frame callback all go through this
     * one reference, so the stream it runs is not tied to mCameraId.
     */
    private UVCDeviceModel mUVCModel = UVCDeviceModel.getInstance();

    // video render variables
    private SurfaceTexture mSurfaceTexture;
    /**
     * Starts at -1 and is passed unchanged to the render thread with each available SurfaceTexture
     * frame.
     */
    private int mTextureId;

    // video data callback variables
    private boolean mEnableDataCallback;
    /**
     * Stays 0 until setHandle stores the native side's handle. Every forwarded frame and the
     * camera-die notice in uninit target this value. uninit does not reset it.
     */
    private long mNativeCameraHandle;

    private String mCameraId;
    private int mCameraOrientation;
    private static int mDisplayRotation;

    /**
     * Read only by setFormat: while false, a size change is also pushed to the render thread as a
     * source change.
     */
    private boolean mStreaming;
    /**
     * Defaults of 640x480 at 20 fps are what getFormat reports until setFormat replaces them.
     */
    private int mWidth = 640;
    private int mHeight = 480;
    private int mFps = 20;
    private int mVideoType;

    /**
     * Null until setFormat runs. start dereferences it, so calling start first throws a
     * NullPointerException.
     */
    private Size mPreviewSize;
    private boolean mbStabilization;

    protected int WSE_ANDROID_IMAGE_TYPE_NV21 = 0x11;
    protected int WSE_ANDROID_IMAGE_TYPE_YV12 = 0x32315659;

    /**
     * Runs for each frame the model's main stream delivers once start registers it. The data,
     * dataLength, stride, deviceOrientation and sessionId arguments are not read. Only width and
     * height are passed on.
     */
    protected IFrameCallback mFrameCallback = new IFrameCallback() {
        @Override
        public void onFrame(byte[] data, int dataLength, int width, int height, int stride, int deviceOrientation,
                            int sessionId) {
            // Fetches the NV21 planes currently held by the model. Its backing array is what
            // reaches the native side, so that buffer must hold the frame whose width and height
            // are passed with it.
            UVCDeviceModel.PlanesData NV21Frame = mUVCModel.getNV21Frame();
            // Forwards the frame to mNativeCameraHandle tagged with the NV21 type constant and a
            // final argument of 0. If setHandle has not run, the handle is still 0.
            updateCaptureData(mNativeCameraHandle, NV21Frame.mImageData.array(), width, height, WSE_ANDROID_IMAGE_TYPE_NV21, 0);
        }

    };

    /**
     * Keeps the numeric device ID as a string, so getCameraIntID can parse it back. The handle and
     * texture start unset until setHandle and later setup provide them.
     */
    public WseUSBCameraCapture(int deviceID) {
        super(deviceID);
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.WseUSBCameraCapture begin deviceID=" + deviceID );
        mCameraId = String.valueOf(deviceID);

        mCameraOrientation = 0;
        mNativeCameraHandle = 0;
        mSurfaceTexture = null;
        mTextureId = -1;
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.WseUSBCameraCapture end.");
    }

    /*
     * For USB camera
     * (non-Javadoc)
     * @see android.graphics.SurfaceTexture.OnFrameAvailableListener#onFrameAvailable(android.graphics.SurfaceTexture)
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // With no render thread, the frame is dropped and only logged, so preview needs
        // RenderThread running before frames arrive.
        if ( !RenderThread.renderThreadIsRunning()){
            WseLog.e(WBX_USB_TAG, "WseUSBCameraCapture.onFrameAvailable RenderThread is not running");
            return;
        }

        // Rotation is set before the frame is handed over so that it applies to this frame.
        // getVideoOrientation here always yields 0.
        RenderThread.renderThreadSetRotation( getVideoOrientation() );
        // render the current captured frame onto the screen
        if (surfaceTexture != null){
            RenderThread.renderThreadTextureFrameAvailable(surfaceTexture, mTextureId );
        }
    }

    @Override
    public boolean init() {
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.init begin mCameraId=" + mCameraId );
        
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.init end");
        return true;
    }

    @Override
    public void uninit() {
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.uninit begin mCameraId=" + mCameraId );

        // Clearing the listener first stops further onFrameAvailable calls for this texture before
        // the reference is dropped.
        if (mSurfaceTexture != null) {
            WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.uninit mSurfaceTexture ++" );
            mSurfaceTexture.setOnFrameAvailableListener(null);
            mSurfaceTexture = null;
            WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.uninit mSurfaceTexture --" );
        }

        // The native side is told the camera died, then the render thread's capture handle is
        // reset to 0. This undoes what setHandle gave it.
        notifyCameraDie(mNativeCameraHandle);
        RenderThread.renderThreadSetCameraCaptureHandle(0);
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.uninit end");
    }

    @Override
    public int getCameraIntID() {
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.getCameraIntID mCameraId=" + mCameraId );
        // mCameraId is always produced by String.valueOf of an int in this class, so the parse
        // round-trips. For example, device 2 gives "2", which parses back to 2.
        return Integer.parseInt(mCameraId);
    }

    @Override
    public String getCameraStringID() {
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.getCameraStringID mCameraId=" + mCameraId );
        return mCameraId;
    }

    @Override
    public boolean setStabilization(boolean bStabilization) {
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.setStabilization begin mCameraId=" + mCameraId + " bStabilization=" + bStabilization) ;
        mbStabilization = bStabilization;
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.setStabilization end");
        return true;
    }

    /*
     * for USB camera
     */
    @Override
    public boolean changeDevice(int deviceId) {
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.changeDevice begin mCameraId=" + mCameraId + " deviceID=" + deviceId );
        // Teardown must come before the ID swap, because uninit notifies the native side about the
        // current camera. init then runs under the new ID, and its result becomes this method's
        // result.
        uninit();

        mCameraId = String.valueOf(deviceId);
        boolean initResult = init();

        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.changeDevice end");
        return initResult;
    }

    @Override
    public boolean changeDevice(String deviceId) {
        // A non-numeric ID such as "usb0" throws NumberFormatException from parseInt before any
        // teardown happens.
        return changeDevice(Integer.parseInt(deviceId));
    }

    @Override
    public void enableDataCallback(boolean bEnable) {
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.enableDataCallback begin mCameraId=" + mCameraId + " bEnable=" + bEnable );

        mEnableDataCallback = bEnable;
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.enableDataCallback end");
    }

    @Override
    public void enableCVO(boolean bEnableCVO) {
        // The log text names enableDataCallback though this is enableCVO. The end log uses the
        // correct name.
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.enableDataCallback begin mCameraId=" + mCameraId + " bEnableCVO=" + bEnableCVO );

        RenderThread.renderThreadEnableCVO( bEnableCVO );
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.enableCVO end");
    }

    @Override
    public void enableSelfPreviewHorizontalMirror(boolean bSelfPreviewHorizontalMirror) {
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.enableSelfPreviewHorizontalMirror begin mCameraId=" + mCameraId + " bSelfPreviewHorizontalMirror=" + bSelfPreviewHorizontalMirror );
        // Both branches pass the flag's own value, so true enables mirroring and false disables
        // it.
        if (bSelfPreviewHorizontalMirror) {
            RenderThread.renderThreadEnableHorizontalMirror(bSelfPreviewHorizontalMirror);
        } else {
            RenderThread.renderThreadEnableHorizontalMirror(false);
        }
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.enableSelfPreviewHorizontalMirror end.");
    }

    @Override
    public void setHandle(long handle) {
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.setHandle begin mCameraId=" + mCameraId + " nativeCameraHandle=" + handle );

        mNativeCameraHandle = handle;
        // The same handle is shared with the render thread so that rendered frames and callback
        // frames reach one native target.
        RenderThread.renderThreadSetCameraCaptureHandle(handle);
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.setHandle end.");
    }

    @Override
    public void setFormat(int videoType, int width, int height, int fps) {
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.setFormat begin mCameraId=" + mCameraId + " videoType=" + videoType + " width=" + width + " height=" + height + " frameRate=" + fps);

        // Runs first so mVideoType is set before the size fields. The videoType passed here does
        // not reach mVideoType directly.
        setRobustFormat( videoType );

        // The Size object is kept because start later reads its width and height to choose the UVC
        // image size.
        mPreviewSize = new Size(width, height);
        mWidth = mPreviewSize.getWidth();
        mHeight = mPreviewSize.getHeight();
        mFps = fps;

        // For example, setFormat(t, 1280, 720, 30) while not streaming makes the render thread
        // resize its source to 1280x720.
        if (!mStreaming) {
            RenderThread.renderThreadSourceChanged( mWidth, mHeight );
        }
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.setFormat end");
    }

    @Override
    public void setRobustFormat( int videoType ){
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.setRobustFormat begin mCameraId=" + mCameraId+ " videoType=" + videoType);
        
        // Stores ImageFormat.YUV_420_888 whatever videoType is passed in, so getFormat always
        // reports that type once this has run.
        mVideoType = ImageFormat.YUV_420_888;
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.setRobustFormat end.");
    }

    @Override
    public int getVideoOrientation() {
        WseLog.w(WBX_USB_TAG, "WseUSBCameraCapture.getVideoOrientation to do");
        return 0;
    }

    @Override
    public int[] getFormat() {
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.getFormat begin mCameraId=" + mCameraId + " mWidth=" + mWidth + " mHeight=" + mHeight + " mVideoType=" + mVideoType );

        // Layout is {type, width, height}. Before any setFormat the result is {0, 640, 480}. After
        // setFormat(t, 1280, 720, 30) it is {YUV_420_888, 1280, 720}.
        int[] format = new int[3];
        format[0] = mVideoType;
        format[1] = mWidth;
        format[2] = mHeight;

        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.getFormat end");

        return format;
    }

    @Override
    public Object getCamera() {
        WseLog.w(WBX_USB_TAG, "WseUSBCameraCapture.getCamera to do");

        // Returns this object, because there is no separate platform camera object for the USB
        // device.
        return this;
    }

    @Override
    public boolean isNewImageAvailable() {
        WseLog.w(WBX_USB_TAG, "WseUSBCameraCapture.isNewImageAvailable to do");

        return false;
    }

    @Override
    public void resetIsNewImageAvailable() {
        WseLog.w(WBX_USB_TAG, "WseUSBCameraCapture.resetIsNewImageAvailable to do");
    }

    @Override
    public boolean start() {
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.start begin mCameraId=" + mCameraId );

        // Maps the preview dimensions to a UVCDeviceModel.ImageSize value that the stream request
        // accepts.
        UVCDeviceModel.ImageSize imageSize = UVCDeviceModel.ImageSize.getValue(mPreviewSize.getWidth(), mPreviewSize.getHeight());
        // The running flag is set to VideoCapturing before the stream starts. The frame callback
        // is registered with the stream in YUV mode at mFps.
        mUVCModel.setRunningFlag(UVCDeviceModel.RunningFlag.VideoCapturing);
        mUVCModel.startMainStream(mFrameCallback, imageSize, mFps, UVCStream.StreamMode.YUV);

        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.start end");

        return true;
    }

    @Override
    public void stop() {
        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.stop begin mCameraId=" + mCameraId );

        // The callback is removed first, then the flag is cleared and the stream is stopped. This
        // order detaches frame delivery to the native handle before the stream shuts down.
        mUVCModel.removeFrameListener(mFrameCallback);
        mUVCModel.setRunningFlag(UVCDeviceModel.RunningFlag.None);
        mUVCModel.stopMainStream();

        WseLog.i(WBX_USB_TAG, "WseUSBCameraCapture.stop end");
    }

    @Override
    public boolean takePhoto() {
        WseLog.w(WBX_USB_TAG, "WseUSBCameraCapture.takePhoto to do");
        return false;
    }

    @Override
    public void focusAtPoint(float x, float y) {
        WseLog.w(WBX_USB_TAG, "WseUSBCameraCapture.focusAtPoint to do");
    }

    @Override
    public float getExposureState() {
        WseLog.w(WBX_USB_TAG, "WseUSBCameraCapture.getExposureState to do");
        return 0;
    }

    @Override
    public float getExposureMaxState() {
        WseLog.w(WBX_USB_TAG, "WseUSBCameraCapture.getExposureMaxState to do");
        return 0;
    }

    @Override
    public float getExposureMinState() {
        WseLog.w(WBX_USB_TAG, "WseUSBCameraCapture.getExposureMinState to do");
        return 0;
    }

    @Override
    public void setCameraCustomeExposure(long exposureDuration, float fISO) {
        WseLog.w(WBX_USB_TAG, "WseUSBCameraCapture.setCameraCustomeExposure to do");
    }

    @Override
    public long getCameraExposureDuration() {
        WseLog.w(WBX_USB_TAG, "WseUSBCameraCapture.getCameraExposureDuration to do");
        return 0;
    }

    @Override
    public long getCameraExposureMaxDuration() {
        WseLog.w(WBX_USB_TAG, "WseUSBCameraCapture.getCameraExposureMaxDuration to do");
        return 0;
    }

    @Override
    public long getCameraExposureMinDuration() {
        WseLog.w(WBX_USB_TAG, "WseUSBCameraCapture.getCameraExposureMinDuration to do");
        return 0;
    }

    @Override
    public float getCameraExposureISO() {
        WseLog.w(WBX_USB_TAG, "WseUSBCameraCapture.getCameraExposureISO to do");
        return 0;
    }

    @Override
    public float getCameraExposureMaxISO() {
        WseLog.w(WBX_USB_TAG, "WseUSBCameraCapture.getCameraExposureMaxISO to do");
        return 0;
    }

    @Override
    public float getCameraExposureMinISO() {
        WseLog.w(WBX_USB_TAG, "WseUSBCameraCapture.getCameraExposureMinISO to do");
        return 0;
    }

    @Override
    public void setExposureState(float exposureValue) {
        WseLog.w(WBX_USB_TAG, "WseUSBCameraCapture.setExposureState to do");
    }

    @Override
    public void setFlashMode(int mode) {
        WseLog.w(WBX_USB_TAG, "WseUSBCameraCapture.setFlashMode to do");
    }

    @Override
    public int getFlashMode() {
        WseLog.w(WBX_USB_TAG, "WseUSBCameraCapture.getFlashMode to do");
        return 0;
    }

    @Override
    public void setTorchMode(int mode) {
        WseLog.w(WBX_USB_TAG, "WseUSBCameraCapture.setTorchMode to do");
    }

    @Override
    public int getTorchMode() {
        WseLog.w(WBX_USB_TAG, "WseUSBCameraCapture.getTorchMode to do");
        return 0;
    }

    @Override
    public float getZoomFactor() {
        WseLog.w(WBX_USB_TAG, "WseUSBCameraCapture.getZoomFactor to do");
        return 0;
    }

    @Override
    public void setZoomFactor(float factor) {
        WseLog.w(WBX_USB_TAG, "WseUSBCameraCapture.setZoomFactor to do");
    }

    /**
     * Always returns false, so callers see face detection as unsupported for USB cameras.
     */
    public boolean enableFaceDetectMode(boolean bEnabled) {
        WseLog.i(WBX_USB_TAG, "enableFaceDetectMode, cameraId=" + mCameraId + " ,usb camera do not support face detect");

        return false;
    }
}
