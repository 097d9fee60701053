/*
 * Drives one camera through the camera2 API and feeds its frames to native code and to
 * RenderThread. init() reads the camera's characteristics, setFormat() picks a YUV_420_888 size
 * and an fps range, and start() creates a handler thread and opens the device. The device's
 * onOpened callback builds a session for a SurfaceTexture and a YUV ImageReader, plus a JPEG
 * reader when photos are enabled. Each YUV frame is copied into one direct buffer under mLock, and
 * a self-reposting runnable on the same thread hands it to native code. Focus, exposure, flash,
 * torch, zoom and photo calls edit the one shared preview builder and reissue the repeating
 * request.
 */
package com.daltadex.wseclient;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.Face;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import com.daltadex.wseclient.grafika.RenderThread;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Registers itself as the frame listener of the SurfaceTexture it creates, so onFrameAvailable
 * runs for every preview texture frame.
 */
public class WseCamera2Capture implements SurfaceTexture.OnFrameAvailableListener {
    static final String TAG = "WseCamera2Capture";
    
    /**
     * These carry the same numbers as the literal reasons start() passes to notifyStartError for
     * access, permission and other failures.
     */
    static final int WME_E_VIDEO_CAMERA_OCCUPIED = 1;
    static final int WME_E_VIDEO_CAMERA_NOT_AUTHORIZED = 2;
    static final int WME_E_VIDEO_CAMERA_NO_POINT = 3;

    // jni methods
    private static native void updateCaptureDataByteArray(long handle, ByteBuffer Ytype, ByteBuffer Utype, ByteBuffer Vtype, int width, int height
            , int format, int degree, int ypixelStride, int yrowStride, int upixelStride, int yuvrowStride, int vpixelStride, int vyrowStride, long timestamp);
    /**
     * Called when the YUV path takes over from the hardware path, either after support is
     * withdrawn or when mUsingHW is found set without support.
     */
    private static native void notifyHWEncoderError(long handle);
    private static native void notifyStartError(long handle, int reason); // 1: occupied, 2: not authorized, 3: failed
    /**
     * Receives the JPEG bytes of a still capture together with the chosen photo size.
     */
    private static native void notifyCaptureOutput(long handle, byte[] data, int width, int height, int format);
    /**
     * Reported from both onDisconnected and onError, after the device has already been closed
     * here.
     */
    private static native void notifyCameraDie(long handle);

    /**
     * Display rotation in degrees, static and so shared by every instance; getVideoOrientation
     * combines it with the sensor orientation.
     */
    static int mDisplayRotation = 0;
    boolean mbStabilization = false;
    int mTextureId = -1;
    int mFrameCount = 0;
    int mTextureCount = 0;
    /**
     * First argument of every native call and handed to RenderThread by setHandle; it stays 0
     * until setHandle is called.
     */
    long mNativeCameraHandle = 0;
    String mCameraId = "0";
    /**
     * Always ImageFormat.YUV_420_888 once setRobustFormat has run; used both as the ImageReader
     * format and as the format passed to native code.
     */
    int mVideoType = 0;
    /**
     * Starts as the chosen preview size and is then overwritten from each copied frame, and
     * getFace scales face rectangles into these dimensions.
     */
    int mWidth = 0;
    int mHeight = 0;
    int mCameraFacing = CameraMetadata.LENS_FACING_BACK;
    int mCameraOrientation = 0;
    /**
     * Stays null until setRobustFPS runs; it is written into the preview request and given to the
     * minor capture with the ImageReader.
     */
    Range<Integer> bestFpsRange = null;
    SurfaceTexture mSurfaceTexture = null;
    /**
     * Each constructor overwrites this, so it refers to the most recently constructed instance.
     */
    private static WseCamera2Capture mStaticThis = null;
    private byte[] mImageBytes = null;
    /**
     * Set by the JPEG listener and cleared only by resetIsNewImageAvailable, with no lock around
     * either access.
     */
    private boolean mNewImageAvailable = false;
    /**
     * True sends YUV frames to native code through the software path; false drops them and
     * forwards texture frames to RenderThread instead.
     */
    boolean mEnableDataCallback = true;
    private Size mPreviewSize;

    private int debugFirstRaw = 0;
    private int debugFirstTexture = 0;
    /**
     * Both flags are static, so a change made through one instance affects every instance in the
     * process.
     */
    private static boolean mSupportHW = true;
    private static boolean mUsingHW = false;
    private static boolean mSupportPhoto = false;
    private CameraManager mCameraManager;
    private CameraCharacteristics mCharacteristics;
    private ImageReader mImageReader;
    private ImageReader mStillImageReader; //for capture photo
    private CameraDevice mCameraDevice;
    private Handler mPreviewHandler;
    private HandlerThread mHandlerThread;
    private HandlerExecutor mHandlerExecutor;
    /**
     * Covers the full active array after init and is narrowed by setZoomFactor; the still capture
     * reuses it so the photo matches the zoom.
     */
    private final Rect mCropRegion = new Rect();
    private float mExposureState = 0.0f;
    private int mFlashMode = CaptureRequest.FLASH_MODE_OFF;
    private int mTorchMode = CaptureRequest.FLASH_MODE_OFF;
    private float mMaxDigitalZoom;
    /**
     * Starting at 0x0 lets the first JPEG size with the preview's aspect ratio win the width
     * comparison in initStillImageReader.
     */
    private Size mPhotoSize = new Size(0,0);
    private long mCurrentDuration = 0;
    private float mCurrentISO = 0;

    private StreamConfigurationMap mMap;
    private CameraCaptureSession mSession;
    private CaptureRequest.Builder mPreviewBuilder;
    /**
     * CLOSED before start and after stop, PREVIEW from start onward, and
     * WAITING_FOR_3A_CONVERGENCE from takePhoto until the still request is sent or the wait is
     * abandoned.
     */
    private int mState = STATE_CLOSED;
    private static final int STATE_CLOSED = 0;
    private static final int STATE_OPENED = 1;
    private static final int STATE_PREVIEW = 2;
    private static final int STATE_WAITING_FOR_3A_CONVERGENCE = 3;
    /**
     * Once the wait for focus and exposure exceeds this many milliseconds, the still capture is
     * issued anyway.
     */
    private static final long PRECAPTURE_TIMEOUT_MS = 1000;
    private long mCaptureTimer = 0;

    private int mFaceDectMode = 0;
    private boolean mSupportFaceDetect = false;
    private boolean mEnableFaceDetect = false;
    private boolean mStartFaceDetect = false;
    /**
     * Flat list with five integers per face: left, top, width and height in frame pixels, then the
     * detection score.
     */
    private List<Integer> mFaceRectArray = new ArrayList<>();
    /**
     * Active array rectangle from init, used as the source coordinate space when face bounds are
     * scaled to the frame.
     */
    private Rect mSensorSize = new Rect();

    /**
     * Lower bound for zoom and the fallback maximum when the camera reports no usable digital
     * zoom.
     */
    private static float DEFAULT_ZOOM_FACTOR = 1.0f;

    /**
     * These equal the platform's LENS_FACING_FRONT and LENS_FACING_BACK values, so they compare
     * directly with the facing that init reads.
     */
    static final int iCAMERA_FACING_FRONT = 0;
    static final int iCAMERA_FACING_BACK = 1;
    /**
     * In decideCandidateFpsPriority, a fixed rate counts as matching when it is within 2 fps of
     * the request.
     */
    private static final int TOLERABLE_FPS_OFFSET = 3;
    /**
     * Frame counters wrap at this value, which limits the periodic log lines to one per 300
     * frames.
     */
    static final int CAMERA_FRAME_LOG_PRINT_INTERVAL = 300;

    /**
     * Static, and must be set through EnableCamera2 before init, which otherwise returns false at
     * once.
     */
    private static Context mContext;
    /**
     * Optional static observer that is told about the reader, each YUV image, camera open and
     * camera close.
     */
    private static IWseCamera2CaptureMinor mCameraMinor = null;

    /**
     * mData holds the Y plane followed by the chroma bytes; the three slices begin at the offset
     * where each part starts, so native code receives them as separate direct buffers.
     */
    private ByteBuffer mDataY = null;
    private ByteBuffer mDataU = null;
    private ByteBuffer mDataV = null;
    private ByteBuffer mData  = null;
    private long       mTimestamp;
    //protect mParam, mData, mWidth, mHeight, mRotation, mTimestamp, mFistFrameParamFlag
    private Object mLock = new Object();
    /**
     * Pixel stride and row stride of the Y, U and V planes, in that order, as handed to native
     * code.
     */
    private int[]      mParam = new int[6];
    /**
     * Handoff flag between copy and delivery: true means mData holds a frame not yet sent, and
     * copyImage2ByteBuffer skips new frames until periodicClassify clears it.
     */
    private boolean    mRunFlag = false;
    private int        mRotation = 0;
    /**
     * The delivery runnable reposts itself only while this is true; stopBackgroundThread clears it
     * before quitting the thread.
     */
    private boolean    mThreadAlive = false;
    private boolean    mFistFrameParamFlag = true;

    public static boolean mbOccupiedByMe = false;

    /**
     * Once support has been set false it can never be set true again in this process; calls after
     * that are logged and ignored.
     */
    public static void setSupportHW(boolean supportHW){
        //do not think support hardware acceleration process again
        //if supported, can be choiced to use or not
        WseLog.i(TAG, "setSupportHW, mSupportHW = " + mSupportHW + ", supportHW = " + supportHW);
        if(!mSupportHW)
            return;

        mSupportHW = supportHW;
    }

    /**
     * Read by the YUV listener, which clears it and notifies native code when it is found set
     * while hardware support is off.
     */
    public static void setUsingHW(boolean usingHW){
        WseLog.i(TAG, "setUsingHW, setUsingHW = " + mUsingHW + ", useHW = " + usingHW);
        mUsingHW = usingHW;
    }

    /**
     * The session outputs take this value only when a session is created, while takePhoto checks
     * it on every call; it always returns true.
     */
    public static boolean setSupportPhoto(boolean supportPhoto){
        WseLog.i(TAG, "setSupportPhoto, mSupportPhoto = " + mSupportPhoto + ", supportPhoto = " + supportPhoto);
        mSupportPhoto = supportPhoto;
        return true;
    }

    public static boolean getSupportHW(){
        WseLog.i(TAG, "getSupportHW, mSupportHW = " + mSupportHW);
        return mSupportHW;
    }
    public static void setMinorCapture(IWseCamera2CaptureMinor aCamera2Capture){
        mCameraMinor = aCamera2Capture;
    }
    /**
     * The numeric id becomes the camera id string; facing and orientation hold placeholders until
     * init() reads the real values.
     */
    public WseCamera2Capture(int id) {
        mCameraId = String.valueOf(id);
        WseLog.i(TAG, "mCameraId" + mCameraId);
        mVideoType = 0;
        mWidth = 0;
        mHeight = 0;
        mCameraFacing = iCAMERA_FACING_BACK;
        mCameraOrientation = 0;
        mNativeCameraHandle = 0;
        mEnableDataCallback = true;
        mbStabilization = false;
        mSurfaceTexture = null;
        mTextureId = -1;
        mFrameCount = 0;
        mTextureCount = 0;
        mMaxDigitalZoom = DEFAULT_ZOOM_FACTOR;
        mStaticThis = this;
    }
    /**
     * Same defaults as the numeric constructor, with the id string used as it is given.
     */
    public WseCamera2Capture(String mCameraId) {
        this.mCameraId = mCameraId;
        WseLog.i(TAG, "mCameraId string" + this.mCameraId);
        mVideoType = 0;
        mWidth = 0;
        mHeight = 0;
        mCameraFacing = iCAMERA_FACING_BACK;
        mCameraOrientation = 0;
        mNativeCameraHandle = 0;
        mEnableDataCallback = true;
        mbStabilization = false;
        mSurfaceTexture = null;
        mTextureId = -1;
        mFrameCount = 0;
        mTextureCount = 0;
        mMaxDigitalZoom = DEFAULT_ZOOM_FACTOR;
        mStaticThis = this;
    }



    /**
     * Maps a Surface.ROTATION_* constant to degrees; any other value is logged and the previous
     * rotation is kept.
     */
    static public void setDisplayRotation(int rotation) {
        switch (rotation) {
            case Surface.ROTATION_0:
                mDisplayRotation = 0;
                break;
            case Surface.ROTATION_90:
                mDisplayRotation = 90;
                break;
            case Surface.ROTATION_180:
                mDisplayRotation = 180;
                break;
            case Surface.ROTATION_270:
                mDisplayRotation = 270;
                break;
            default:
                WseLog.w(TAG, "display rotation param is invalid," + rotation);
                break;
        }
    }
    /**
     * Must run before init(), since init needs this context to get the CameraManager.
     */
    static public void EnableCamera2(Context context) {
        mContext = context;
        WseLog.i(TAG, "EnableCamera2, setApplicationContext " + mContext);
    }

    static public Context getmContext(){
        return mContext;
    }

    /**
     * openCamera is given mPreviewHandler, so these callbacks run on the camera handler thread.
     */
    private CameraDevice.StateCallback DeviceStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            // Locking on the class object serializes device setup with closeCamera and with the
            // control methods, which use the same lock.
            synchronized (WseCamera2Capture.class) {
                WseLog.i(TAG, "DeviceStateCallback onOpened sync");
                mCameraDevice = camera;
                // Session creation is chained from here so that mCameraDevice is already set when
                // the capture requests are built.
                createCameraPreviewSession();
            }
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            // The device is closed and its reference cleared, so a later closeCamera finds it null
            // and leaves the session and minor capture untouched.
            synchronized (WseCamera2Capture.class) {
                WseLog.i(TAG, "DeviceStateCallback onDisconnected sync");
                camera.close();
                mCameraDevice = null;
                notifyCameraDie(mNativeCameraHandle);
            }
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            // Each error code is only logged; every code then leads to the same close and native
            // notification.
            synchronized (WseCamera2Capture.class) {

                switch (error) {
                    case CameraDevice.StateCallback.ERROR_CAMERA_IN_USE:
                        WseLog.w(TAG, "camera device is in use already");
                        break;
                    case CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE:
                        WseLog.w(TAG, "camera device could not be opened because there are too many other open camera devices");
                        break;
                    case CameraDevice.StateCallback.ERROR_CAMERA_DISABLED:
                        WseLog.w(TAG, "camera device could not be opened due to a device policy");
                        break;
                    case CameraDevice.StateCallback.ERROR_CAMERA_DEVICE:
                        WseLog.w(TAG, "camera device has encountered a fatal error");
                        break;
                    case CameraDevice.StateCallback.ERROR_CAMERA_SERVICE:
                        WseLog.w(TAG, "camera service has encountered a fatal error");
                        break;
                }
                WseLog.i(TAG, "DeviceStateCallback onError sync: " + error);
                camera.close();
                mCameraDevice = null;
                notifyCameraDie(mNativeCameraHandle);
            }
        }
    };

    // Configure capture session to start preview
    private void createCameraPreviewSession() {
        // Runs on the camera handler thread from onOpened, while the class lock is already held.
        try {
            Log.i(TAG, "createCameraPreviewSession, mSupportPhoto = " + mSupportPhoto);
            // This single builder is kept for the session's lifetime; every control method edits
            // it and rebuilds the repeating request from it.
            mPreviewBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            initPreviewBuilder();

            List<OutputConfiguration>  outputs;
            // The texture and YUV surfaces are both targets of the repeating request, so each
            // preview frame reaches RenderThread's texture and the ImageReader.
            Surface textureSurface = initTextureSurface();
            Surface frameSurface = initImageReader();
            mPreviewBuilder.addTarget(textureSurface);
            mPreviewBuilder.addTarget(frameSurface);
            // The JPEG reader is created in either case, but it becomes a session output only when
            // photos are supported, and only the still request targets it.
            Surface captureSurface = initStillImageReader();
            if(mSupportPhoto) {
                outputs =  Arrays.asList(new OutputConfiguration(textureSurface),
                        new OutputConfiguration(frameSurface),
                        new OutputConfiguration(captureSurface));
            }
            else{
                outputs =  Arrays.asList(new OutputConfiguration(textureSurface),
                        new OutputConfiguration(frameSurface));
            }
            // The HandlerExecutor posts session callbacks onto mPreviewHandler, which keeps them
            // on the same thread as the other camera callbacks.
            SessionConfiguration config = new SessionConfiguration(
                    SessionConfiguration.SESSION_REGULAR, outputs, mHandlerExecutor,
                    mSessionPreviewStateCallback);
            mCameraDevice.createCaptureSession(config);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets continuous video autofocus, auto exposure, auto white balance, the chosen fps range and
     * auto control mode for the preview.
     */
    private void initPreviewBuilder() {
        if (mPreviewBuilder == null) {
            return;
        }
        mPreviewBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
        mPreviewBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
        mPreviewBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO);
        mPreviewBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, bestFpsRange);
        // Read only when the session is built, so a setStabilization call made after start applies
        // from the next session onward.
        if (mbStabilization) {
            mPreviewBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                    CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON);
        }
        mPreviewBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
    }

    /**
     * Runs on the camera handler thread through the executor given in SessionConfiguration.
     */
    private CameraCaptureSession.StateCallback mSessionPreviewStateCallback = new CameraCaptureSession.StateCallback() {
        @Override
        public void onConfigured(CameraCaptureSession cameraCaptureSession) {
            synchronized (WseCamera2Capture.class) {
                // stop() can close the device before configuration completes; in that case the new
                // session is not stored and no request is started.
                if (mCameraDevice == null)
                {
                    WseLog.i(TAG, "mSessionPreviewStateCallback onConfigured sync camera has closed");
                    return;
                }
                mSession = cameraCaptureSession;
                try {
                    WseLog.i(TAG, "mSessionPreviewStateCallback onConfigured sync");
                    // The face detect mode is written into the request only here, so enabling face
                    // detection after configuration changes the request only in the next session.
                    if(mSupportFaceDetect && mEnableFaceDetect){
                        mPreviewBuilder.set(CaptureRequest.STATISTICS_FACE_DETECT_MODE,
                                mFaceDectMode);
                        mStartFaceDetect = true;
                    }

                    // Starts the preview stream; its results go to mSessionCaptureCallback, which
                    // handles pending photos and face data.
                    cameraCaptureSession.setRepeatingRequest(mPreviewBuilder.build(), mSessionCaptureCallback, mPreviewHandler);
                } catch (CameraAccessException ex) {
                    ex.printStackTrace();
                } catch (SecurityException ex) {
                    ex.printStackTrace();
                }
            }
        }
        // A failed configuration is only logged, so no session exists and the control methods keep
        // taking their no-session branch.
        @Override
       public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
            WseLog.i(TAG, "mSessionPreviewStateCallback onConfiguredFaile");
        }
    };

    /**
     * Posted to mPreviewHandler for every preview result, both partial and total.
     */
    private CameraCaptureSession.CaptureCallback mSessionCaptureCallback = new CameraCaptureSession.CaptureCallback() {
        // Only the waiting state has work to do: each result is checked for readiness to take the
        // still picture.
        private void process(CaptureResult result) {
            synchronized (WseCamera2Capture.class) {
                switch (mState) {
                    case STATE_PREVIEW: {
                        break;
                    }
                    case STATE_WAITING_FOR_3A_CONVERGENCE: {
                        captureStillPictureLocked(result);
                        break;
                    }
                }
            }
        }
        private void getFace(CaptureResult result)
        {
            synchronized (WseCamera2Capture.class) {
                // Faces are collected only during preview, and only when detection is supported,
                // started for this session and enabled.
                if(mState != STATE_PREVIEW)
                    return;
                if(!mSupportFaceDetect || !mStartFaceDetect || !mEnableFaceDetect)
                    return;
                // A zero sensor dimension would divide by zero in the scaling below, so the result
                // is skipped instead.
                if(mSensorSize.width() == 0 || mSensorSize.height() == 0)
                {
                    WseLog.e(TAG, "mSessionCaptureCallback onCaptureCompleted getFace mSensorSize format error");
                    return;
                }

                Face[] faces = result.get(CaptureResult.STATISTICS_FACES);
                // When a result carries no faces, the last list is kept until getFaceDetectArray
                // drains it.
                if (faces == null || faces.length <= 0)
                    return;

                // The list is rebuilt from each result, not accumulated across results.
                if(mFaceRectArray != null)
                    mFaceRectArray.clear();
                // Integer math multiplies before dividing to keep precision. Example: sensor
                // 4000x3000, frame 1280x720, bounds 1000,600 to 1999,1199 gives left 320, top 144,
                // width 1000*1280/4000 = 320 and height 600*720/3000 = 144. The +1 treats right
                // and bottom as inclusive.
                for (int i = 0; i < faces.length; i++) {
                    // left, top, width, height scaled from sensor to frame coordinates, then score
                    mFaceRectArray.add(faces[i].getBounds().left * mWidth / mSensorSize.width());
                    mFaceRectArray.add(faces[i].getBounds().top * mHeight / mSensorSize.height());
                    mFaceRectArray.add((faces[i].getBounds().right - faces[i].getBounds().left + 1) * mWidth / mSensorSize.width());
                    mFaceRectArray.add((faces[i].getBounds().bottom - faces[i].getBounds().top + 1) * mHeight / mSensorSize.height());
                    mFaceRectArray.add(faces[i].getScore());
                }
            }
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession session,
                                       CaptureRequest request,
                                       TotalCaptureResult result) {

            // The photo state machine runs before face collection, so a result that sends the
            // still request also moves the state back to preview before getFace checks it.
            process(result);
            getFace(result);
        }

        @Override
        public void onCaptureProgressed(CameraCaptureSession session,
                                        CaptureRequest request,
                                        CaptureResult partialResult) {
            // Partial results go through the same checks, and a result lacking the AF, AE or AWB
            // state ends the photo wait with no picture taken.
            process(partialResult);
            getFace(partialResult);
        }
    };
    /**
     * Restores plain auto exposure and turns the flash off only when the flash exists and
     * single-flash mode was used; in every other case the repeating request set by takePhoto stays
     * as it is.
     */
    private void finishedCaptureLocked() {
        try {
            if (mCameraDevice != null) {
                // The Boolean from the characteristics is unboxed directly for this check.
                if(mCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE))
                {
                    if(mFlashMode == CaptureRequest.FLASH_MODE_SINGLE){
                        mPreviewBuilder.set(CaptureRequest.CONTROL_AE_MODE,
                                CaptureRequest.CONTROL_AE_MODE_ON);
                        mPreviewBuilder.set(CaptureRequest.FLASH_MODE,
                                CaptureRequest.FLASH_MODE_OFF);
                        // Setting the state before reissuing the request keeps the results of the
                        // restored preview from reentering the photo wait.
                        mState = STATE_PREVIEW;
                        mSession.setRepeatingRequest(mPreviewBuilder.build(), mSessionCaptureCallback,
                                mPreviewHandler);
                    }
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
    /**
     * Uses elapsedRealtime, which is monotonic. Example: timer set at 5000 ms and now 6200 ms
     * gives 1200 > 1000, so the wait has timed out.
     */
    private boolean hitTimeoutLocked() {
        return (SystemClock.elapsedRealtime() - mCaptureTimer) > PRECAPTURE_TIMEOUT_MS;
    }
    /**
     * Called only from process() with the class lock held, for each result while in the waiting
     * state.
     */
    private void captureStillPictureLocked(CaptureResult result) {
        try {
            // A device closed during the wait cancels the photo and returns the state to preview.
            if (mState != STATE_WAITING_FOR_3A_CONVERGENCE || mCameraDevice == null ) {
                mState = STATE_PREVIEW;
                return;
            }

            boolean readyToCapture = true;
            // A minimum focus distance of 0 marks a fixed-focus lens, for which focus needs no
            // wait.
            Float minFocusDistance = mCharacteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
            if (minFocusDistance == null || minFocusDistance == 0) {
                // Auto focus is not supported.
                readyToCapture = true;

            } else {
                // Check if we are successfully focused.
                Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);

                // A result without an AF state abandons the photo instead of waiting for later
                // results.
                if (afState == null) {
                    mState = STATE_PREVIEW;
                    Log.w(TAG, "afState = " + afState);
                    return;
                }

                // Both locked states count as ready, so a focus scan that failed still lets the
                // picture proceed.
                if (afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                        || afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
                    readyToCapture = true;
                } else {
                    readyToCapture = false;
                }
            }

            // Legacy devices skip the AE and AWB convergence check.
            boolean isLegacy = (mCharacteristics.get(
                    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
                    == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY);


            if (!isLegacy) {
                // If we are running on an non-legacy device, we should also wait until
                // auto-exposure and auto-white-balance have converged as well before
                // taking a picture.
                Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                Integer awbState = result.get(CaptureResult.CONTROL_AWB_STATE);
                // A missing AE or AWB state also abandons the photo rather than waiting.
                if (aeState == null || awbState == null) {
                    mState = STATE_PREVIEW;
                    Log.w(TAG, "aeState = " + aeState + "; awbState = " + awbState);
                    return;
                }

                // Readiness needs focus locked plus AE and AWB both converged; any other state
                // waits for the next result or for the timeout.
                readyToCapture = readyToCapture
                        && aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED
                        && awbState == CaptureResult.CONTROL_AWB_STATE_CONVERGED;

            }
            // If we haven't finished the pre-capture sequence but have hit our maximum
            // wait timeout, too bad! Begin capture anyway.
            if (!readyToCapture && hitTimeoutLocked()) {
                Log.w(TAG, "Timed out waiting for pre-capture sequence to complete.");
                readyToCapture = true;
            }

            // The still request starts fresh from the still template and carries over only auto
            // control mode and the current crop region from the preview settings.
            if (readyToCapture) {
                //Create a request for capturing a still image.
                CaptureRequest.Builder captureBuilder =mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
                // Only the JPEG reader is targeted, so this frame never reaches the YUV path or
                // the texture.
                captureBuilder.addTarget(mStillImageReader.getSurface());
                captureBuilder.set(CaptureRequest.CONTROL_MODE , CameraMetadata.CONTROL_MODE_AUTO);
                captureBuilder.set(CaptureRequest.SCALER_CROP_REGION, mCropRegion);
                // On completion mPhotoCallback restores the preview flash settings; the JPEG bytes
                // arrive separately through the still reader listener.
                mSession.capture(captureBuilder.build(), mPhotoCallback, mPreviewHandler);
                // Leaving the waiting state right after sending keeps later results from issuing a
                // second still request.
                mState = STATE_PREVIEW;
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on mPreviewHandler and takes the class lock before restoring the preview request.
     */
    private final CameraCaptureSession.CaptureCallback mPhotoCallback
            = new CameraCaptureSession.CaptureCallback() {

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request,
                                       TotalCaptureResult result) {
            synchronized (WseCamera2Capture.class) {
                finishedCaptureLocked();
            }
        }
    };
    /**
     * Builds the preview output on the texture id from RenderThread; the default buffer size
     * equals the preview size so the stream matches the YUV reader's size.
     */
    private Surface initTextureSurface() {
        WseLog.i(TAG, "initTextureSurface === mWidth "+ mPreviewSize.getWidth()+"mHeight" + mPreviewSize.getHeight());
        // A texture left from an earlier session is released here before it is replaced.
        mTextureId = RenderThread.renderThreadGetTextureId();
        // A texture left from an earlier session (start after stop, without uninit) is released
        // before it is replaced.
        if (mSurfaceTexture != null) {
            mSurfaceTexture.setOnFrameAvailableListener(null);
            mSurfaceTexture.release();
        }
        mSurfaceTexture = new SurfaceTexture(mTextureId);
        mSurfaceTexture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
        // Frames on this texture call back into onFrameAvailable on this instance.
        mSurfaceTexture.setOnFrameAvailableListener(this);
        return new Surface(mSurfaceTexture);
    }
    /**
     * Registered with a null handler from the camera thread during session setup, so it runs on
     * that thread's looper.
     */
    private final ImageReader.OnImageAvailableListener mOnStillImageAvailableListener = new ImageReader.OnImageAvailableListener() {

        @Override
        public void onImageAvailable(ImageReader reader) {
            // The reader holds one image at most, so acquireLatestImage returns the newest JPEG
            // and the image is closed once its bytes are copied.
            Image image = reader.acquireLatestImage();
            if(image != null) {
                // A JPEG image has one plane; the whole buffer capacity is copied into a new array
                // for each photo.
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                mImageBytes = new byte[buffer.capacity()];
                buffer.get(mImageBytes);
                mNewImageAvailable = true;
                Log.i(TAG, "OnImageAvailableListener CaptureOutput start");
                // The size passed is the reader size from initStillImageReader, not a size parsed
                // from the JPEG data.
                notifyCaptureOutput(mNativeCameraHandle, mImageBytes, mPhotoSize.getWidth(), mPhotoSize.getHeight(), ImageFormat.JPEG);

                if (image != null) {
                    image.close();
                }
            }
        }
    };

    /**
     * Picks the widest JPEG size whose aspect ratio equals the preview's, so the photo frames the
     * same view as the video.
     */
    private Surface initStillImageReader() {
        StreamConfigurationMap map = mCharacteristics.get(
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

        Size [] jpgSizeList = map.getOutputSizes(ImageFormat.JPEG);
        // With no JPEG sizes the photo size becomes 1x1, which also passes the zero check below.
        if(jpgSizeList.length <= 0)
        {
            WseLog.e(TAG, " do not support photo ,jpgSizeList.length =" + jpgSizeList.length);
            mPhotoSize = new Size(1, 1);
        }
        for(int j = 0; j<jpgSizeList.length; j++){
            // Aspect ratios are compared by cross-multiplying to avoid division. Example: preview
            // 1280x720 and candidate 1920x1080 give 720*1920 = 1280*1080 = 1382400, a match.
            if(mPreviewSize.getHeight() * jpgSizeList[j].getWidth() == mPreviewSize.getWidth() * jpgSizeList[j].getHeight())
            {
                // A strictly wider candidate replaces the current pick, so among equal widths the
                // earlier size is kept.
                if((jpgSizeList[j].getWidth() > mPhotoSize.getWidth())
                        ||(jpgSizeList[j].getWidth() == mPhotoSize.getWidth())&&(jpgSizeList[j].getHeight() > jpgSizeList[j].getHeight()))
                    mPhotoSize = jpgSizeList[j];
            }
        }
        // When no size shares the preview's ratio, the first size the camera reports is used.
        if(mPhotoSize.getWidth() == 0 || mPhotoSize.getHeight() == 0) {
            WseLog.e(TAG, " There is no photo resolution with the same ratio as the preview, so use the first resolution");
            mPhotoSize = jpgSizeList[0];
        }
        for(int j = 0; j<jpgSizeList.length; j++)
        {
            WseLog.i(TAG, "jpgSizeList initStillImageReader  " + jpgSizeList[j].getWidth()+ "mHeight" + jpgSizeList[j].getHeight());
        }
        WseLog.i(TAG, "initStillImageReader mPhotoSize = (" + mPhotoSize.getWidth() +", " + mPhotoSize.getHeight() + ")");
        WseLog.i(TAG, "initStillImageReader mPreviewSize = (" + mPreviewSize.getWidth() +", " + mPreviewSize.getHeight() + ")");

        // These SurfaceTexture sizes are queried only for the log lines below.
        jpgSizeList = map.getOutputSizes(SurfaceTexture.class);;
        for(int j = 0; j<jpgSizeList.length; j++)
        {
            WseLog.i(TAG, "jpgSizeListtemp initStillImageReader  " + jpgSizeList[j].getWidth()+ "mHeight" + jpgSizeList[j].getHeight());
        }
        int imageFormat = ImageFormat.JPEG;
        // One image at most is held; the listener must close each JPEG before the next capture can
        // be delivered.
        mStillImageReader = ImageReader.newInstance(mPhotoSize.getWidth(), mPhotoSize.getHeight(),
                imageFormat, /*maxImages*/1);
        mStillImageReader.setOnImageAvailableListener(
                mOnStillImageAvailableListener, null);
        return mStillImageReader.getSurface();
    }

    /**
     * Registered with mPreviewHandler, so it shares a thread with periodicClassify and the camera
     * callbacks.
     */
    private final ImageReader.OnImageAvailableListener mOnImageAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            Image image = null;

            try {
                // The counter is reset to 0 each time it reaches the interval, so it never grows
                // past 300.
                if(mFrameCount % CAMERA_FRAME_LOG_PRINT_INTERVAL == 0) {
                    Log.i(TAG, "mOnImageAvailableListener ");
                    mFrameCount = 0;
                }
                mFrameCount ++;
                // Hardware path: YUV frames are not sent to native code here, they are only used
                // for face data and then dropped.
                if(!mEnableDataCallback) {
                    //When using hardware acceleration, after the switch to software acceleration,
                    //the encoder error is executed to make sure that software acceleration is used
                    if(!mSupportHW){
                        // After hardware support has been withdrawn, this branch switches back to
                        // the data callback once and notifies native code; a later entry sees the
                        // flag already set and returns.
                        synchronized (WseCamera2Capture.class) {
                            if(mEnableDataCallback)
                            {
                                WseLog.w(TAG, " onImageAvailable  notifyHWEncoderError already notify");
                                return;
                            }
                            else
                            {
                                WseLog.w(TAG, " onImageAvailable notifyHWEncoderError start");
                                mEnableDataCallback = true;
                                notifyHWEncoderError(mNativeCameraHandle);
                                WseLog.w(TAG, " onImageAvailable notifyHWEncoderError end");
                            }
                        }
                    }

                    // Even in the call that notifies native code, the frame acquired here is still
                    // dropped; acquireLatestImage also discards older queued frames.
                    image = reader.acquireLatestImage();
                    if (image != null) {
                        // Face boxes go to RenderThread with the frame size, since no native frame
                        // call carries them on this path.
                        if(mSupportFaceDetect && mStartFaceDetect && mEnableFaceDetect)
                        {
                            updateHWFaceDetectArray(image.getWidth(), image.getHeight());
                        }
                        // Closing returns the buffer to the reader, which holds three images at
                        // most.
                        image.close();
                        if(mFrameCount % CAMERA_FRAME_LOG_PRINT_INTERVAL == 0) {
                            WseLog.i(TAG, " just return when HW encode, only SW encode will enter");
                        }
                        return;
                    }
                } else {
                    // Software path while hardware use is still flagged: the flag is cleared and
                    // native code is notified once, and this call takes no frame.
                    if(mUsingHW && !mSupportHW){
                        WseLog.w(TAG, " onImageAvailable notifyHWEncoderError start, mUsingHW = " + mUsingHW + ", mSupportHW = " + mSupportHW);
                        mUsingHW = false;
                        notifyHWEncoderError(mNativeCameraHandle);
                        WseLog.w(TAG, " onImageAvailable notifyHWEncoderError end");
                    } else {
                        image = reader.acquireLatestImage();
                        if (image != null) {
                            // mRotation here is the orientation computed during the previous
                            // frame's copy.
                            if(mUsingHW) {
                                RenderThread.renderThreadSetRotation(mUsingHW?mRotation:-1);
                            }

                            // Reallocated when no buffer exists or the frame size differs from the
                            // stored size. Three bytes per pixel covers 4:2:0 data with room for
                            // row padding, e.g. 1280x720 gives 2,764,800 bytes.
                            if(mData == null || mWidth != image.getWidth() || mHeight != image.getHeight()){
                                mData = ByteBuffer.allocateDirect(mWidth*mHeight*3);
                                // Clearing the flag drops any frame still pending in the old
                                // buffer so the copy below can proceed.
                                mRunFlag = false;
                                WseLog.i(TAG, "mOnImageAvailableListener fisrt init mData, format = "+"("+ mWidth + "," +mHeight+"),"+"mImage format= ("+image.getWidth() + "," +image.getHeight()+")");
                            }
                            // The minor capture sees each image before it is copied and closed
                            // here, so it must finish with the image inside this call.
                            if (mCameraMinor != null)
                            {
                                mCameraMinor.onImageAvailable(image, mRotation);
                            }
                            copyImage2ByteBuffer(image);
                            image.close();
                        }

                    }
                }
            } catch (Exception e) {
                // Any failure is logged and the image is closed so its reader buffer is released.
                e.printStackTrace();
                if(image != null) {
                    image.close();
                }
            }
        }
    };

    /**
     * Copies one YUV_420_888 image into mData and publishes it for periodicClassify; if the
     * previous frame has not been delivered yet, this frame is dropped.
     */
    private void copyImage2ByteBuffer(Image image) {

        Image.Plane[] planes = image.getPlanes();
        // mLock guards the buffer, strides, size, rotation and timestamp against periodicClassify
        // reading them halfway through an update.
        synchronized (mLock) {
            if (mRunFlag) {
                return;
            }
            // The camera timestamp is passed through unchanged to native code with this frame.
            mTimestamp = image.getTimestamp();
            mParam[0] = planes[0].getPixelStride();
            mParam[1] = planes[0].getRowStride();

            mParam[2] = planes[1].getPixelStride();
            mParam[3] = planes[1].getRowStride();

            mParam[4] = planes[2].getPixelStride();
            mParam[5] = planes[2].getRowStride();

            if (mFistFrameParamFlag) {
                WseLog.i(TAG, "FistFrame param : " + "Y PixelStride = " + mParam[0]
                        + " Y RowStride = " + mParam[1] + "U PixelStride = " + mParam[2]
                        + " Y RowStride = " + mParam[3] + "V PixelStride = " + mParam[4]
                        + " Y RowStride = " + mParam[5]);
                WseLog.i(TAG, " FistFrame image buffer size :" + "Y size = " + planes[0].getBuffer().remaining()
                        + "U size = " + planes[1].getBuffer().remaining() + "V size = " + planes[2].getBuffer().remaining() + "");
                WseLog.i(TAG, " FistFrame current format = " + image.getFormat() + "");
                mFistFrameParamFlag = false;
            }

            // Size and rotation are taken from each frame, so a rotation change shows up from the
            // next copied frame onward.
            mWidth = image.getWidth();
            mHeight = image.getHeight();
            mRotation  =  getVideoOrientation();
            ((Buffer) planes[0].getBuffer()).rewind();
            ((Buffer) planes[1].getBuffer()).rewind();
            ((Buffer) planes[2].getBuffer()).rewind();
            ((Buffer) mData).rewind();
            ((Buffer) mData).position(0);
            // Each slice starts at mData's current position; after each put the position advances,
            // so the next slice begins where the previous plane's bytes end.
            mDataY = mData.slice();
            mData.put(planes[0].getBuffer());

            // The U plane's pixel stride decides how the chroma bytes are laid out after the Y
            // plane.
            switch (planes[1].getPixelStride()) {
                // Stride 1: U and V are copied whole one after the other, e.g. for 1280x720 with a
                // 1280 row stride, 921600 Y bytes, then 230400 U, then 230400 V.
                case 1:
                    mDataU = mData.slice();
                    mData.put(planes[1].getBuffer());
                    ((Buffer) mDataU).rewind();
                    mDataV = mData.slice();
                    mData.put(planes[2].getBuffer());
                    ((Buffer) mDataV).rewind();
                    break;

                // Stride 2: only the first byte of the U plane is written, then the whole V plane
                // follows, so mDataV starts one byte after mDataU and native code reads both
                // slices with the strides in mParam.
                case 2:
                    mDataU = mData.slice();
                    mData.put(planes[1].getBuffer().get(0));
                    ((Buffer) mDataU).rewind();
                    mDataV = mData.slice();
                    mData.put(planes[2].getBuffer());
                    ((Buffer) mDataV).rewind();
                    break;

                // Any other stride is only logged; the Y plane stays copied and the frame is still
                // marked ready below.
                default:
                    WseLog.e(TAG, "OnImageAvailableListener PixelStride = " + planes[1].getPixelStride());
            }
            ((Buffer) planes[0].getBuffer()).rewind();
            ((Buffer) planes[1].getBuffer()).rewind();
            ((Buffer) planes[2].getBuffer()).rewind();
            // Marks the frame ready; no further copy happens until periodicClassify has sent it
            // and cleared the flag.
            mRunFlag = true;
        }
    }

    /**
     * Polls for a ready frame and reposts itself at once, so it keeps running on the camera thread
     * and interleaves with image and camera callbacks in posting order.
     */
    private Runnable periodicClassify = new Runnable() {
        @Override
        public void run() {

            synchronized (mLock) {
                if (mRunFlag) {
                    // The native call runs inside the lock, so the copy cannot change the buffers
                    // while native code reads them.
                    updateCaptureDataByteArray(mNativeCameraHandle, mDataY, mDataU, mDataV,
                            mWidth, mHeight, mVideoType, mRotation, mParam[0], mParam[1], mParam[2], mParam[3], mParam[4], mParam[5], mTimestamp);
                    ((Buffer) mData).clear();
                    // After delivery the buffer is free for the next copy.
                    mRunFlag = false;
                }
            }

            // stopBackgroundThread clears this flag before quitting the looper, which ends the
            // repost chain.
            if (mThreadAlive) {
                mPreviewHandler.post(periodicClassify);
            }
        }
    };

    /**
     * The reader uses the preview size and mVideoType and holds up to three images; its listener
     * runs on mPreviewHandler.
     */
    private Surface initImageReader() {
        mImageReader = ImageReader.newInstance(mPreviewSize.getWidth(), mPreviewSize.getHeight(),
                mVideoType, /*maxImages*/3);
        mImageReader.setOnImageAvailableListener(mOnImageAvailableListener, mPreviewHandler);
        Surface mCameraSurface = mImageReader.getSurface();
        // The minor capture receives the same reader and fps range that the main session uses.
        if(mCameraMinor != null)
            mCameraMinor.onInitImageReader(mImageReader, bestFpsRange);
        return mCameraSurface;
    }
    /**
     * Needs EnableCamera2 first; it returns false when no context is set, or when an exception
     * leaves the manager, characteristics or stream map null, and true otherwise.
     */
    public boolean init() {
        // Create a CameraManager to retrieve camera properties
        WseLog.i(TAG, "init ++");
        boolean mIniFlag = true;
        if(mContext == null) {
            return false;
        }
        // init needs no open device: everything below comes from the characteristics alone.
        mCameraManager= (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);

        try {
            mCharacteristics = mCameraManager.getCameraCharacteristics(mCameraId);
            // The facing value equals iCAMERA_FACING_FRONT or iCAMERA_FACING_BACK, which
            // getVideoOrientation and the mirror setting test.
            mCameraFacing = mCharacteristics.get(CameraCharacteristics.LENS_FACING);
            mCameraOrientation = mCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            int mCamera2SupportedLevel = mCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            Float maxDigitalZoom = mCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            // A missing maximum zoom, or one below 1, is treated as 1, so setZoomFactor then keeps
            // the full sensor view.
            if (maxDigitalZoom == null || maxDigitalZoom < DEFAULT_ZOOM_FACTOR) {
                maxDigitalZoom = DEFAULT_ZOOM_FACTOR;
            }

            mMaxDigitalZoom = maxDigitalZoom.floatValue();
            Rect  sensorSize = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            // Zoom starts at 1x: the crop region covers the full active array from the origin.
            mCropRegion.set(0,0,sensorSize.width(), sensorSize.height());

            Log.i(TAG, "mCameraFacing " + mCameraFacing + " mCameraOrientation "+ mCameraOrientation + " mCamera2SupportedLevel " + mCamera2SupportedLevel + " maxDigitalZoom " + maxDigitalZoom +
                    "sensorSize.widht " + sensorSize.width() + " sensorSize.height " + sensorSize.height());

            mMap = mCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            mSensorSize = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            // Face detection counts as supported only when modes are listed and at least one face
            // can be reported.
            int [] face_mode_list_temp = mCharacteristics.get(CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES);
            int face_count = mCharacteristics.get(CameraCharacteristics.STATISTICS_INFO_MAX_FACE_COUNT);
            if(face_mode_list_temp.length > 0)
            {
                List<Integer> face_mode_list = new ArrayList<>();
                for (int x : face_mode_list_temp) {
                    face_mode_list.add(Integer.valueOf(x));
                    WseLog.i(TAG, "get face mode " + String.valueOf(x));
                }
                WseLog.i(TAG, "get face max face num  " + String.valueOf(face_count));
                if(face_count > 0 ) {
                    mSupportFaceDetect = true;
                    // The platform numbers face modes OFF 0, SIMPLE 1, FULL 2, so the maximum
                    // picks the most detailed mode offered.
                    mFaceDectMode = Collections.max(face_mode_list);
                }
            }

            // This catch only guards the log line, so a null stream map does not abort init here.
            try {
                Log.i(TAG, "map " + mMap.toString());
            }catch (NullPointerException e) {
                e.printStackTrace();
            }
        } catch (Throwable ex) {
            // Any other failure is fatal only when one of the three key fields is still null;
            // otherwise init still returns true.
            ex.printStackTrace();
            if( mCameraManager == null || mCharacteristics == null || mMap == null)
            {
                WseLog.e(TAG, "init fail");
                return false;
            }
        }
        WseLog.i(TAG, "init mCameraManager = " + mCameraManager + ", mCharacteristics = " + mCharacteristics);
        WseLog.i(TAG, "init --");
        return mIniFlag;
    }
    /**
     * Stops capture if it is still running, then releases the readers, detaches the texture
     * listener and releases the texture. The native handle given to RenderThread is reset to 0.
     * init() can be called again afterwards, as changeDevice() does.
     */
    public void uninit() {
        WseLog.i(TAG, "uninit ++, deviceID = " + mCameraId);
        // A camera still running or half-started is stopped first, so uninit also cleans up after
        // a failed start.
        if (mState != STATE_CLOSED) {
            stop();
            WseLog.i(TAG, "uninit close thread when start fail, deviceID = " + mCameraId);
        }
        // The frame listener is removed before release so no callback arrives for a released
        // texture.
        if (mSurfaceTexture != null) {
            WseLog.i(TAG, "mSurfaceTexture ++");
            mSurfaceTexture.setOnFrameAvailableListener(null);
            mSurfaceTexture.release();
            mSurfaceTexture = null;
            WseLog.i(TAG, "mSurfaceTexture --");
        }
        if (mImageReader != null) {
            WseLog.i(TAG, "mImageReader ++");
            mImageReader.close();
            mImageReader = null;
            WseLog.i(TAG, "mImageReader --");
        }
        if (mStillImageReader != null) {
            WseLog.i(TAG, "mStillImageReader ++");
            mStillImageReader.close();
            mStillImageReader = null;
            WseLog.i(TAG, "mStillImageReader --");
        }
        // Only RenderThread's copy of the handle is reset; mNativeCameraHandle keeps its value.
        RenderThread.renderThreadSetCameraCaptureHandle(0);
        WseLog.i(TAG, "uninit --");
    }
    /**
     * Takes effect only when the next session is created, since initPreviewBuilder reads the flag
     * there.
     */
    public boolean setStabilization(boolean stabilized) {
        mbStabilization = stabilized;
        return true;
    }
    /**
     * The rotation is updated for every frame, but the texture goes to RenderThread only while the
     * data callback is off, meaning the hardware path.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Stores truncated wall-clock milliseconds, used only as a marker so the first-frame
        // message logs once.
        if(debugFirstTexture == 0)
        {
            debugFirstTexture = (int)System.currentTimeMillis();
            WseLog.i(TAG, "1st preview texture");
        }

        if(mTextureCount % CAMERA_FRAME_LOG_PRINT_INTERVAL ==0) {
            WseLog.i(TAG, "Texture onFrameAvailable" + (mTextureCount));
            mTextureCount = 0;
        }
        mTextureCount ++;
        WseLog.i(TAG, "Texture onFrameAvailable" + mTextureCount);
        // Frames arriving while RenderThread is stopped are logged and dropped.
        if (!RenderThread.renderThreadIsRunning()) {
            WseLog.e(TAG, "RenderThread is not running");
            return;
        }
        RenderThread.renderThreadSetRotation(getVideoOrientation());
        if(null != surfaceTexture && (mEnableDataCallback == false)) {
            RenderThread.renderThreadTextureFrameAvailable(surfaceTexture, mTextureId);
        }

    }
    /**
     * Stops and releases everything, then reads the new camera's characteristics; mPreviewSize and
     * bestFpsRange are not recomputed here.
     */
    public boolean changeDevice(int id) {
        WseLog.i(TAG, "changeDevice begin, deviceID = " + id);
        boolean bResult = true;
        this.uninit();
        mCameraId = String.valueOf(id);
        bResult = this.init();
        WseLog.i(TAG, "changeDevice end  ");
        return  bResult;
    }
    public boolean changeDevice(String id) {
        WseLog.i(TAG, "changeDevice begin, deviceID = " + id);
        boolean bResult = true;
        this.uninit();
        mCameraId = id;
        bResult = this.init();
        WseLog.i(TAG, "changeDevice end  ");
        return  bResult;
    }
    /**
     * Disabling the data callback is refused once hardware support is off, so the YUV path stays
     * active.
     */
    public void enableDataCallback(boolean bEnable){
        WseLog.i(TAG, "enableDataCallback mSupportHW = " + mSupportHW + ", bEnable = " + bEnable);
        if(!mSupportHW && bEnable == false)
        {
            WseLog.e(TAG, "enableDataCallback  do not support HW");
            return;
        }
        mEnableDataCallback = bEnable;
    }

    public void enableCVO(boolean bEnable){
        WseLog.i(TAG, "enableCVO " + bEnable);
        RenderThread.renderThreadEnableCVO(bEnable);
    }
    /**
     * Mirroring is enabled only for a front camera; any other request, including one for a back
     * camera, turns it off.
     */
    public void enableSelfPreviewHorizontalMirror(boolean bEnable){
        WseLog.i(TAG, "enableSelfPreviewHorizontalMirror" + bEnable);
        if(bEnable && mCameraFacing == iCAMERA_FACING_FRONT) {
            RenderThread.renderThreadEnableHorizontalMirror(bEnable);
        }
        else{
            WseLog.i(TAG, "only front camera can enableSelfPreviewHorizontalMirror");
            RenderThread.renderThreadEnableHorizontalMirror(false);
        }
    }
    /**
     * The handle is stored for native calls and also handed to RenderThread.
     */
    public void setHandle(long handle) {
        mNativeCameraHandle = handle;
        RenderThread.renderThreadSetCameraCaptureHandle(handle);
    }
    /**
     * Call after init(), which provides the stream map and characteristics, and before start();
     * the size step is skipped while a session exists.
     */
    public void setFormat(int format, int width, int height, int frameRate) {
        WseLog.i(TAG, "setFormat videoType:" + format + "width:" + width + " Height:" + height + "frameRate:"+frameRate);
        setRobustFormat(format);
        setRobustSize(width,height);
        setRobustFPS(frameRate);
    }
    public void setRobustFormat(int format){
        // The requested format is ignored; YUV_420_888 is always used.
        mVideoType = ImageFormat.YUV_420_888;
    }

    /**
     * Front cameras add the display rotation and back cameras subtract it; +360 keeps the sum
     * positive before the modulo. Example: back sensor 90 with display 270 gives (90 - 270 + 360)
     * % 360 = 180.
     */
    public int getVideoOrientation() {
        int result = 0;
        if (mCameraFacing == iCAMERA_FACING_FRONT) {
            result = (mDisplayRotation + mCameraOrientation + 360) % 360;
        }
        else {
            result = (mCameraOrientation - mDisplayRotation + 360) % 360;
        }
        return result;
    }
    /**
     * Returns format, width and height in that order; width and height are the last copied frame's
     * size, or the preview size before any frame.
     */
    public int[] getFormat() {
        WseLog.i(TAG, "getFormat width = " + mWidth + ", height = " + mHeight + ", VideoType = " + mVideoType);
        int[] format = new int[3];
        format[0] = mVideoType;
        format[1] = mWidth;
        format[2] = mHeight;
        return format;
    }
    public Object getCamera() {
        return mCameraDevice;
    }

    public boolean isNewImageAvailable() {
        return mNewImageAvailable;
    }

    public void resetIsNewImageAvailable() {
        mNewImageAvailable = false;
    }

    /**
     * Requires a valid preview size from setFormat; creates the handler thread, then opens the
     * camera asynchronously, with the session built later in onOpened.
     */
    public boolean start() {
        WseLog.i(TAG, "start, begin ");
        if(mPreviewSize == null) {
            WseLog.e(TAG, "start, mPreviewSize = null error");
            return false;
        }
        if(mPreviewSize.getWidth() <= 0 || mPreviewSize.getHeight() <= 0) {
            WseLog.e(TAG, "start, mPreviewSize error width = " + mPreviewSize.getWidth() +",height = " + mPreviewSize.getHeight());
            return false;
        }

        // The thread must exist before openCamera, since its handler receives the device
        // callbacks.
        initLooper();
        // The state becomes PREVIEW before the device opens; the control methods still check
        // mSession, which stays null until configuration.
        mState = STATE_PREVIEW;
        try {
            // Only synchronous failures are caught here; later failures arrive through onError or
            // onDisconnected.
            mCameraManager.openCamera(mCameraId,DeviceStateCallback, mPreviewHandler);
            if(mCameraMinor != null)
                mCameraMinor.openCamera(mCameraManager, mCameraId);
        } catch (CameraAccessException e) {
            e.printStackTrace();
            WseLog.e(TAG, "start fail catch CameraAccessException");
            // The partial start is torn down before the reason is reported, so native code sees
            // the error with the camera already closed.
            stop();
            notifyStartError(mNativeCameraHandle, 1); //occupied
            return false;
        }catch (SecurityException e) {
            e.printStackTrace();
            WseLog.e(TAG, "start fail catch SecurityException");
            stop();
            notifyStartError(mNativeCameraHandle, 2); //permission denied
            return false;
        }catch (IllegalArgumentException e) {
            e.printStackTrace();
            WseLog.e(TAG, "start fail catch IllegalArgumentException");
            stop();
            notifyStartError(mNativeCameraHandle, 3); //fail
            return false;
        }catch (Exception e){
            e.printStackTrace();
            WseLog.e(TAG, "start fail catch others Exception");
            stop();
            notifyStartError(mNativeCameraHandle, 3);
            return false;
        }
        WseLog.i(TAG, "start, end ");
        return true;
    }
    public void stop() {
        WseLog.i(TAG, "stop ++");
        // The device closes while its handler thread is still running, and only then is the thread
        // stopped and joined.
        closeCamera();
        stopBackgroundThread();
        // CLOSED marks that uninit need not call stop again.
        mState = STATE_CLOSED;
        WseLog.i(TAG, "stop --");
    }
    /**
     * Each start creates a fresh thread and handler; the delivery loop begins polling at once,
     * before any frame exists.
     */
    private void initLooper(){
        mHandlerThread = new HandlerThread("Camera2");
        mHandlerThread.start();
        mPreviewHandler = new Handler(mHandlerThread.getLooper());
        mHandlerExecutor = new HandlerExecutor(mPreviewHandler);
        mThreadAlive = true;
        mPreviewHandler.post(periodicClassify);
    }
    private void closeCamera(){
        // The class lock keeps session callbacks and control methods from using the session or
        // device while they are torn down.
        synchronized (WseCamera2Capture.class) {
            WseLog.i(TAG, "closeCamera sync ++");
            if ( mCameraDevice != null ) {
                if (mSession != null) {
                    try {
                        // Repeating requests are stopped and in-flight captures aborted before the
                        // session is closed; failures here are logged and closing continues.
                        mSession.stopRepeating();
                        mSession.abortCaptures();
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        WseLog.e(TAG, "closeCamera catch IllegalStateException ");
                    }
                    mSession.close();
                    mSession = null;
                }
                // The minor capture is told before and after the device closes, and only when a
                // device was open.
                if (mCameraMinor != null)
                    mCameraMinor.onBeforeClose();
                // Close our handle to the camera
                mCameraDevice.close();
                // Clearing the reference makes late session callbacks see a closed camera and
                // return early.
                mCameraDevice = null;
                if (mCameraMinor != null)
                    mCameraMinor.onClosed();
            }
            WseLog.i(TAG, "closeCamera sync --");
        }
    }
    private void stopBackgroundThread(){
        WseLog.i(TAG, "stopBackgroundThread ++");
        try {
            if (mHandlerThread != null)
            {
                // Clearing the flag first stops the delivery loop from reposting; quitSafely then
                // lets queued messages finish and join waits for the thread to end.
                mThreadAlive = false;
                // Stop the background thread
                mHandlerThread.quitSafely();
                // Wait until the thread finishes execution
                mHandlerThread.join();
                mHandlerThread = null;
            }
            // The handler is dropped even when no thread existed, so a later start always builds a
            // new one.
            mPreviewHandler = null;
        }catch (InterruptedException e) {
            e.printStackTrace();
        }
        WseLog.i(TAG, "stopBackgroundThread --");
    }
    /**
     * Adapts a Handler to the Executor that SessionConfiguration expects, posting each task onto
     * the handler's thread.
     */
    private static class HandlerExecutor implements Executor {
        private final Handler mHandler;

        public HandlerExecutor(Handler handler) {
            mHandler = handler;
        }

        @Override
        public void execute(Runnable runCmd) {
            mHandler.post(runCmd);
        }
    }
    /**
     * Starts the photo sequence: focus and exposure triggers are added to the preview request, the
     * state moves to waiting, and later results call captureStillPictureLocked. It returns false
     * only when a session exists but the state or photo setting forbids a photo.
     */
    public boolean takePhoto() {
        synchronized (WseCamera2Capture.class) {
            try{
                if(mSession != null) {
                    if ((mState != STATE_PREVIEW) || mSupportPhoto == false) {
                        WseLog.i(TAG, "takePhoto, cameraId=" + mCameraId + " call fail ;mState = " + mState + ", mSupportPhoto = " + mSupportPhoto);
                        return false;
                    }
                    WseLog.i(TAG, "takePhoto, cameraId=" + mCameraId + " call success ;flashMode = " + mFlashMode);
                    // The trigger stays in the shared builder, so every request rebuilt later
                    // carries it too.
                    mPreviewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER,
                            CaptureRequest.CONTROL_AF_TRIGGER_START);
                    // If this is not a legacy device, we can also trigger an auto-exposure metering
                    // run.
                    if (mCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
                            != CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                        // The precapture metering trigger is sent only on non-legacy devices,
                        // matching the AE and AWB wait in captureStillPictureLocked.
                        mPreviewBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                                CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START);
                    }
                    if (mCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)) {
                        mPreviewBuilder.set(CaptureRequest.CONTROL_MODE,
                                CaptureRequest.CONTROL_MODE_AUTO);
                        // In single-flash mode the torch lights the scene during the wait; in
                        // torch mode auto flash is left to AE; with flash off nothing changes.
                        switch (mFlashMode) {
                            case CaptureRequest.FLASH_MODE_OFF:
                                break;
                            case CaptureRequest.FLASH_MODE_SINGLE:
                                mPreviewBuilder.set(CaptureRequest.CONTROL_AE_MODE,
                                        CaptureRequest.CONTROL_AE_MODE_ON);
                                mPreviewBuilder.set(CaptureRequest.FLASH_MODE,
                                        CaptureRequest.FLASH_MODE_TORCH);
                                break;
                            case CaptureRequest.FLASH_MODE_TORCH:
                                mPreviewBuilder.set(CaptureRequest.CONTROL_AE_MODE,
                                        CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                                break;
                        }
                    }
                    mState = STATE_WAITING_FOR_3A_CONVERGENCE;
                    // The timer starts with the wait, so hitTimeoutLocked measures time since this
                    // call.
                    mCaptureTimer = SystemClock.elapsedRealtime();

                    mSession.setRepeatingRequest(mPreviewBuilder.build(), mSessionCaptureCallback,
                            mPreviewHandler);
                }
                else {
                    WseLog.w(TAG, "takePhoto, camera has not opened, cameraId=" + mCameraId);
                }
            } catch (Exception e) {
                WseLog.w(TAG, "takePhoto exception, cameraId=" + mCameraId + " exception=" + e.getMessage());
            }
        }
        WseLog.w(TAG, "takePhoto, cameraId=" + mCameraId);
        // Reached when no session exists, on an exception and after a successful start of the
        // sequence.
        return true;
    }
    /**
     * Focuses on a point given as fractions of the frame, from 0 to 1 on both axes, using an AF
     * region one tenth of the pre-correction array in each dimension.
     */
    public void focusAtPoint(float x, float y) {
        synchronized (WseCamera2Capture.class) {
            try {
                if(mSession != null) {
                    if (x < 0.0f || x > 1.0f || y < 0.0f || y > 1.0f) {
                        WseLog.w(TAG, "focusAtPoint, error Point is invalid, cameraId=" + mCameraId + ";x=" + x + "y=" + y);
                        return;
                    }

                    // A camera with no AF regions cannot take a focus point, so the call ends
                    // here.
                    int maxFocusRegions = mCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                    if (maxFocusRegions <= 0) {
                        WseLog.w(TAG, "focusAtPoint, camera do not support focusAtPoint, cameraId=" + mCameraId);
                        return;
                    }

                    float minFocusDistance = mCharacteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
                    // A minimum focus distance near 0 means a fixed-focus lens, so the call ends
                    // here.
                    if ((minFocusDistance - 0.0f) <= 0.000001 && (minFocusDistance - 0.0f) >= -0.000001) {
                        WseLog.w(TAG, "focusAtPoint, error minFocusDistance = 0, cameraId=" + mCameraId);
                        return;
                    }

                    WseLog.i(TAG, "focusAtPoint, camera  support focusAtPoint, cameraId=" + mCameraId + "; maxFocusRegions=" + maxFocusRegions);
                    Rect maxAfRegion = new Rect(0, 0, 1, 1);
                    // The pre-correction array size, not the active array, sets the region's
                    // coordinate space here.
                    Rect afRegionSize = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PRE_CORRECTION_ACTIVE_ARRAY_SIZE);
                    WseLog.i(TAG, "focusAtPoint, SENSOR_INFO_PRE_CORRECTION_ACTIVE_ARRAY_SIZE , cameraId=" + mCameraId +"width = " + afRegionSize.width()+ ";heigh = " + afRegionSize.height());

                    //side is 1/10 width/height of the sensor area
                    int afRegionW = afRegionSize.width() / 10;
                    // Example: 4000x3000 array with x = y = 0.5 gives region 400x300 and the
                    // rectangle 1800,1350 to 2200,1650.
                    int afRegionH = afRegionSize.height() / 10;
                    int left = 0;
                    int top = 0;
                    int right = afRegionSize.width() - 1;
                    int bottom = afRegionSize.height() - 1;
                    // Edges are clamped to the array: at x = 0 the left edge would be -200, so it
                    // stays 0; at x = 1 the right edge would be 4200, so it stays 3999.
                    if ((int) (afRegionSize.width() * x - afRegionW / 2) > 0) {
                        left = (int) (afRegionSize.width() * x - afRegionW / 2);
                    }
                    if ((int) (afRegionSize.height() * y - afRegionH / 2) > 0) {
                        top = (int) (afRegionSize.height() * y - afRegionH / 2);
                    }
                    if (right > (int) (afRegionSize.width() * x + afRegionW / 2)) {
                        right = (int) (afRegionSize.width() * x + afRegionW / 2);
                    }
                    if (bottom > (int) (afRegionSize.height() * y + afRegionH / 2)) {
                        bottom = (int) (afRegionSize.height() * y + afRegionH / 2);
                    }

                    WseLog.i(TAG, "focusAtPoint, cameraId=" + mCameraId + "point = (" + x + "," + y + ");" + "width/heigh:" + afRegionSize.width() + "/" + afRegionSize.height() + ";");
                    WseLog.i(TAG, "focusAtPoint, cameraId=" + mCameraId + ";" + "point = (" + left + "," + top + ")" + "(" + right + "," + bottom + ")");
                    Rect afRegion = new Rect(left, top, right, bottom);
                    MeteringRectangle meteringRec[] = new MeteringRectangle[1];
                    // The single region gets the maximum weight.
                    meteringRec[0] = new MeteringRectangle(afRegion, MeteringRectangle.METERING_WEIGHT_MAX);
                    // Switching from continuous video focus to AUTO lets the trigger run one focus
                    // scan; the mode stays AUTO for later requests.
                    mPreviewBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                            CaptureRequest.CONTROL_AF_MODE_AUTO);
                    mPreviewBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, meteringRec);
                    mPreviewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
                    mSession.setRepeatingRequest(mPreviewBuilder.build(), mSessionCaptureCallback, mPreviewHandler);
                }
                else {
                    WseLog.w(TAG, "focusAtPoint, camera has not opened, cameraId=" + mCameraId);
                }
            } catch (Exception e) {
                WseLog.w(TAG, "focusAtPoint exception, cameraId=" + mCameraId + " exception=" + e.getMessage());
            }
        }
    }
    //return the exposure compensation value
    public float getExposureState(){
        // Returns the last value set through setExposureState, not a value read from capture
        // results; it returns 0 when no session exists.
        synchronized (WseCamera2Capture.class) {
            float state = 0;
            try {
                if(mSession != null) {
                    state = mExposureState;
                }
                else {
                    WseLog.w(TAG, "getExposureState, camera has not opened, cameraId=" + mCameraId);
                }
            } catch (Exception e) {
                WseLog.w(TAG, "getExposureState exception, cameraId=" + mCameraId + " exception=" + e.getMessage());
            }

            WseLog.w(TAG, "getExposureState, cameraId=" + mCameraId + " state=" + state);
            return state;
        }
    }
    //return the exposure compensation value
    public float getExposureMaxState(){
        synchronized (WseCamera2Capture.class) {
            float result = 0;
            try {
                if(mSession != null) {
                    Range<Integer> range = mCharacteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
                    float step = mCharacteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP).floatValue();
                    // Compensation range index times step gives EV. Example: upper 12 with step
                    // 1/6 gives 2.0.
                    result = Float.valueOf(range.getUpper()) * step;
                }
                else {
                    WseLog.w(TAG, "getExposureMaxState, camera has not opened, cameraId=" + mCameraId);
                }
            } catch (Exception e) {
                WseLog.w(TAG, "getExposureMaxState exception, cameraId=" + mCameraId + " exception=" + e.getMessage());
            }
            WseLog.w(TAG, "getExposureMaxState, cameraId=" + mCameraId + " maxState=" + result);
            return result;
        }
    }
    //return the exposure compensation value
    public float getExposureMinState(){
        synchronized (WseCamera2Capture.class) {
            float result = 0;
            try {
                if(mSession != null) {
                    Range<Integer> range = mCharacteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
                    float step = mCharacteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP).floatValue();
                    // Same scaling for the lower end, e.g. lower -12 with step 1/6 gives -2.0.
                    result = Float.valueOf(range.getLower()) * step;
                }
                else {
                    WseLog.w(TAG, "getExposureMinState, camera has not opened, cameraId=" + mCameraId);
                }
            } catch (Exception e) {
                WseLog.w(TAG, "getExposureMinState exception, cameraId=" + mCameraId + " exception=" + e.getMessage());
            }
            WseLog.w(TAG, "getExposureMinState, cameraId=" + mCameraId + " minState=" + result);
            return result;
        }
    }

    /**
     * Applies a fixed exposure time in nanoseconds and sensitivity after checking both against the
     * sensor's ranges; values outside either range are logged and nothing changes.
     */
    public void setCameraCustomeExposure(long duration, float iso){
        synchronized (WseCamera2Capture.class) {
            try {
                if(mSession != null) {
                    Range<Long> time = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
                    if (duration < time.getLower() || duration > time.getUpper()) {
                        WseLog.w(TAG, "setCameraCustomeExposure, duration error , cameraId=" + mCameraId + ";" + "max=" + time.getUpper() + "min=" + time.getLower());
                        return;
                    }

                    Range<Integer> s = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
                    if (iso < s.getLower() || iso > s.getUpper()) {
                        WseLog.w(TAG, "setCameraCustomeExposure, iso error , cameraId=" + mCameraId + ";" + "max=" + s.getUpper() + "min=" + s.getLower());
                        return;
                    }
                    // CONTROL_MODE_OFF turns off all automatic control, not only exposure, until a
                    // later call sets auto mode again.
                    mPreviewBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_OFF);
                    mPreviewBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_OFF);
                    mPreviewBuilder.set(CaptureRequest.SENSOR_EXPOSURE_TIME, duration);
                    // The sensitivity is truncated to an int, while the stored ISO keeps the float
                    // given.
                    mPreviewBuilder.set(CaptureRequest.SENSOR_SENSITIVITY, (int) iso);
                    mCurrentISO = iso;
                    mCurrentDuration = duration;
                    mSession.setRepeatingRequest(mPreviewBuilder.build(), mSessionCaptureCallback, mPreviewHandler);
                }
                else {
                    WseLog.w(TAG, "setCameraCustomeExposure, camera has not opened, cameraId=" + mCameraId);
                }
            } catch (Exception e) {
                WseLog.w(TAG, "setCameraCustomeExposure exception, cameraId=" + mCameraId + " exception=" + e.getMessage());
            }
            WseLog.w(TAG, "setCameraCustomeExposure, cameraId=" + mCameraId + ",duration = " + duration + ",iso = " + iso);
        }
    }
    //in nano second
    public long getCameraExposureDuration(){
        synchronized (WseCamera2Capture.class) {
            long result = 0;
            try {
                if(mSession != null) {
                    // Returns the last duration set here, not a value read from capture results.
                    result = mCurrentDuration;
                }
                else {
                    WseLog.w(TAG, "getCameraExposureDuration, camera has not opened, cameraId=" + mCameraId);
                }
            } catch (Exception e) {
                WseLog.w(TAG, "getCameraExposureDuration exception, cameraId=" + mCameraId + " exception=" + e.getMessage());
            }

            WseLog.w(TAG, "getCameraExposureDuration, cameraId=" + mCameraId + "  value=" + result);
            return result;
        }
    }
    //in nano second
    public long getCameraExposureMaxDuration(){
        synchronized (WseCamera2Capture.class) {
            long result = 0;
            try {
                if(mSession != null) {
                    Range<Long> time = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
                    result = time.getUpper();
                }
                else {
                    WseLog.w(TAG, "getCameraExposureMaxDuration, camera has not opened, cameraId=" + mCameraId);
                }
            } catch (Exception e) {
                WseLog.w(TAG, "getCameraExposureMaxDuration exception, cameraId=" + mCameraId + " exception=" + e.getMessage());
            }
            WseLog.w(TAG, "getCameraExposureMaxDuration, cameraId=" + mCameraId + "  value=" + result);
            return result;
        }
    }
    //in nano second
    public long getCameraExposureMinDuration(){
        synchronized (WseCamera2Capture.class) {
            long result = 0;
            try {
                if(mSession != null) {
                    Range<Long> time = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
                    result = time.getLower();
                }
                else {
                    WseLog.w(TAG, "getCameraExposureMinDuration, camera has not opened, cameraId=" + mCameraId);
                }
            } catch (Exception e) {
                WseLog.w(TAG, "getCameraExposureMinDuration exception, cameraId=" + mCameraId + " exception=" + e.getMessage());
            }
            WseLog.w(TAG, "getCameraExposureMinDuration, cameraId=" + mCameraId + "  value=" + result);
            return result;
        }
    }

    public float getCameraExposureISO(){
        synchronized (WseCamera2Capture.class) {
            float result = 0;
            try {
                if(mSession != null) {
                    // Returns the last ISO set through setCameraCustomeExposure.
                    result = mCurrentISO;
                }
                else {
                    WseLog.w(TAG, "CameraExposureISO, camera has not opened, cameraId=" + mCameraId);
                }
            } catch (Exception e) {
                WseLog.w(TAG, "CameraExposureISO exception, cameraId=" + mCameraId + " exception=" + e.getMessage());
            }

            WseLog.w(TAG, "CameraExposureISO, cameraId=" + mCameraId + "  value=" + result);
            return result;
        }
    }

    public float getCameraExposureMaxISO(){
        synchronized (WseCamera2Capture.class) {
            float result = 0;
            try {
                if(mSession != null) {
                    Range<Integer> s = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
                    result = s.getUpper();
                }
                else {
                    WseLog.w(TAG, "getCameraExposureMaxISO, camera has not opened, cameraId=" + mCameraId);
                }
            } catch (Exception e) {
                WseLog.w(TAG, "getCameraExposureMaxISO exception, cameraId=" + mCameraId + " exception=" + e.getMessage());
            }
            WseLog.w(TAG, "getCameraExposureMaxISO, cameraId=" + mCameraId + "  value=" + result);
            return result;
        }
    }

    public float getCameraExposureMinISO(){
        synchronized (WseCamera2Capture.class) {
            float result = 0;
            try {
                if(mSession != null) {
                    Range<Integer> s = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
                    result = s.getLower();
                }
                else {
                    WseLog.w(TAG, "getCameraExposureMinISO, camera has not opened, cameraId=" + mCameraId);
                }
            } catch (Exception e) {
                WseLog.w(TAG, "getCameraExposureMinISO exception, cameraId=" + mCameraId + " exception=" + e.getMessage());
            }
            WseLog.w(TAG, "getCameraExposureMinISO, cameraId=" + mCameraId + "  value=" + result);
            return result;
        }
    }

    /**
     * Sets exposure compensation in EV, within the camera's range times its step; equal range ends
     * mean compensation is unsupported.
     */
    public void setExposureState(float state) {
        synchronized (WseCamera2Capture.class) {
            try {
                if(mSession != null) {
                    Range<Integer> range = mCharacteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
                    int max = range.getUpper();
                    int min = range.getLower();
                    if (max == min) {
                        WseLog.w(TAG, "setExposureState, camera do not support Exposure, cameraId=" + mCameraId);
                        return;
                    }

                    float step = mCharacteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP).floatValue();
                    // Example: range -4 to 4 with step 0.5 allows -2.0 to 2.0 EV, so 2.5 is
                    // rejected.
                    if (state > ((float) max * step) || state < ((float) min * step)) {
                        WseLog.w(TAG, "setExposureState, camera  Exposure state is invalid, cameraId=" + mCameraId + ";ExposureState=" + state
                                + "range=(" + min + "," + max + ");step =" + step);
                        return;
                    }
                    //CONTROL_MODE controls the overall mode of operation. There are two modes: AUTO and SCENE_MODE.
                    //CONTROL_AE_EXPOSURE_COMPENSATION controls the “exposure value” of the camera device.
                    mPreviewBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
                    // Three repeating requests go out in turn; the last carries the compensation,
                    // and the AE mode set on the way also ends any custom exposure.
                    mSession.setRepeatingRequest(mPreviewBuilder.build(), mSessionCaptureCallback, mPreviewHandler);
                    mPreviewBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                    mSession.setRepeatingRequest(mPreviewBuilder.build(), mSessionCaptureCallback, mPreviewHandler);
                    mExposureState = state;
                    // The EV value becomes a step index truncated toward zero. Example: step 0.5
                    // turns 1.5 into 3 and -0.7 into -1.
                    mPreviewBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, (int) (mExposureState / step));
                    mSession.setRepeatingRequest(mPreviewBuilder.build(), mSessionCaptureCallback, mPreviewHandler);
                }
                else {
                    WseLog.w(TAG, "setExposureState, camera has not opened, cameraId=" + mCameraId);
                }
            } catch (Exception e) {
                WseLog.w(TAG, "setExposureState exception, cameraId=" + mCameraId + " exception=" + e.getMessage());
            }
        }
        WseLog.w(TAG, "setExposureState, cameraId=" + mCameraId + " state=" + state);
    }
    /**
     * @param mode 0:off 1:single flash 2:auto flash
     */
    public void setFlashMode(int mode) {
        // Only the stored modes change here and the request is not rebuilt; takePhoto applies the
        // flash mode and finishedCaptureLocked turns the flash off afterwards.
        synchronized (WseCamera2Capture.class) {
            try {
                if (mSession != null) {
                    // Accepted values follow the platform FLASH_MODE numbers 0, 1 and 2.
                    if (mode < CaptureRequest.FLASH_MODE_OFF || mode > CaptureRequest.FLASH_MODE_TORCH) {
                        WseLog.w(TAG, "setFlashMode, setFlashMode is invalid, cameraId=" + mCameraId + ";value=" + mode);
                        return;
                    }

                    boolean flashAvailable = mCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    if (!flashAvailable) {
                        WseLog.w(TAG, "setFlashMode, flashAvailable is false, cameraId=" + mCameraId);
                        return;
                    }
                    if (mFlashMode != mode) {
                        mFlashMode = mode;
                        // The stored torch mode returns to off, while any torch already set in the
                        // request is left as it is.
                        mTorchMode = CaptureRequest.FLASH_MODE_OFF;
                    } else {
                        WseLog.w(TAG, "setFlashMode, falsh mode is same, cameraId=" + mCameraId);
                        return;
                    }
                } else {
                    WseLog.w(TAG, "setFlashMode, camera has not opened, cameraId=" + mCameraId);
                }
            } catch (Exception e) {
                WseLog.w(TAG, "setFlashMode exception, cameraId=" + mCameraId + " exception=" + e.getMessage());
            }
        }
        WseLog.w(TAG, "setFlashMode, cameraId=" + mCameraId + ",value = " + mode);
    }

    public int getFlashMode() {
        synchronized (WseCamera2Capture.class) {
            int value = 0;
            try {
                if (mSession != null) {
                    value = mFlashMode;
                }
                else {
                    WseLog.w(TAG, "getFlashMode, camera has not opened, cameraId=" + mCameraId);
                }
            } catch (Exception e) {
                WseLog.w(TAG, "getFlashMode exception, cameraId=" + mCameraId + " exception=" + e.getMessage());
            }

            WseLog.w(TAG, "getFlashMode, cameraId=" + mCameraId + " value=" + value);
            return value;
        }
    }

    /**
     * @param mode 0:off 1:torch 2:auto flash
     */
    public void setTorchMode(int mode) {
        // Unlike setFlashMode, this edits the request and reissues it at once, and it resets the
        // stored flash mode to off.
        synchronized (WseCamera2Capture.class) {
            try {
                if (mSession != null) {
                    if (mode < CaptureRequest.FLASH_MODE_OFF || mode > CaptureRequest.FLASH_MODE_TORCH) {
                        WseLog.w(TAG, "setTorchMode, setTorchMode is invalid, cameraId=" + mCameraId + ";value=" + mode);
                        return;
                    }

                    boolean flashAvailable = mCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    if (!flashAvailable) {
                        WseLog.w(TAG, "setTorchMode, flashAvailable is false, cameraId=" + mCameraId);
                        return;
                    }
                    if (mTorchMode != mode) {
                        mTorchMode = mode;
                        mFlashMode = CaptureRequest.FLASH_MODE_OFF;
                        mPreviewBuilder.set(CaptureRequest.CONTROL_MODE,
                                CaptureRequest.CONTROL_MODE_AUTO);
                        // Off restores auto exposure with no flash, mode 1 keeps the torch lit,
                        // and mode 2 hands the flash to AE as auto flash.
                        switch (mode) {
                            case CaptureRequest.FLASH_MODE_OFF:
                                mPreviewBuilder.set(CaptureRequest.CONTROL_AE_MODE,
                                        CaptureRequest.CONTROL_AE_MODE_ON);
                                mPreviewBuilder.set(CaptureRequest.FLASH_MODE,
                                        CaptureRequest.FLASH_MODE_OFF);
                                break;
                            case CaptureRequest.FLASH_MODE_SINGLE:
                                mPreviewBuilder.set(CaptureRequest.CONTROL_AE_MODE,
                                        CaptureRequest.CONTROL_AE_MODE_ON);
                                mPreviewBuilder.set(CaptureRequest.FLASH_MODE,
                                        CaptureRequest.FLASH_MODE_TORCH);
                                break;
                            case CaptureRequest.FLASH_MODE_TORCH:
                                mPreviewBuilder.set(CaptureRequest.CONTROL_AE_MODE,
                                        CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                                break;
                        }
                        mSession.setRepeatingRequest(mPreviewBuilder.build(), mSessionCaptureCallback,mPreviewHandler);
                    } else {
                        WseLog.w(TAG, "setTorchMode, torch mode is same, cameraId=" + mCameraId);
                        return;
                    }
                } else {
                    WseLog.w(TAG, "setTorchMode, camera has not opened, cameraId=" + mCameraId);
                }
            } catch (Exception e) {
                WseLog.w(TAG, "setTorchMode exception, cameraId=" + mCameraId + " exception=" + e.getMessage());
            }
        }
        WseLog.w(TAG, "setTorchMode, cameraId=" + mCameraId + ",value = " + mode);
    }

    public int getTorchMode() {
        synchronized (WseCamera2Capture.class) {
            int value = 0;
            try {
                if (mSession != null) {
                    value = mTorchMode;
                } else {
                    WseLog.w(TAG, "getTorchMode, camera has not opened, cameraId=" + mCameraId);
                }
            } catch (Exception e) {
                WseLog.w(TAG, "getTorchMode exception, cameraId=" + mCameraId + " exception=" + e.getMessage());
            }

            WseLog.w(TAG, "getTorchMode, cameraId=" + mCameraId + " value=" + value);
            return value;
        }
    }
    /**
     * Derives the zoom from the crop region in the builder, falling back to the full sensor when
     * none is set. Example: sensor 4000x3000 with crop 2000x1500 gives 2.0.
     */
    public float getZoomFactor(){
        synchronized (WseCamera2Capture.class) {
            float zoom = 1;
            try {
                if (mSession != null) {
                    Rect sensorRect = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                    if (sensorRect == null) {
                        return 1;
                    }
                    //Digital Zoom. The crop region coordinates are in the active array coordinate system,
                    //with (0, 0) being the top-left pixel
                    Rect zoomRect = mPreviewBuilder.get(CaptureRequest.SCALER_CROP_REGION);
                    if (zoomRect == null) {
                        zoomRect = sensorRect;
                    }
                    // Cross-multiplying picks the side the crop narrowed more, so a crop whose
                    // ratio differs from the sensor's still yields the larger factor.
                    if (sensorRect.height() * zoomRect.width() > sensorRect.width() * zoomRect.height()) {
                        zoom = sensorRect.height() * 1.0f / zoomRect.height();
                    } else {
                        zoom = sensorRect.width() * 1.0f / zoomRect.width();
                    }
                } else {
                    WseLog.w(TAG, "setVideoZoomFactor, camera has not opened, cameraId=" + mCameraId);
                }
            } catch (Exception e) {
                WseLog.w(TAG, "setVideoZoomFactor exception, cameraId=" + mCameraId + " exception=" + e.getMessage());
            }

            WseLog.w(TAG, "getZoomFactor, cameraId=" + mCameraId + " factor=" + zoom);
            return zoom;
        }
    }
    /**
     * Clamps the factor between 1 and the camera's maximum digital zoom, then centers a crop of
     * the sensor that size. Example: 4000x3000 at 2x gives 1000,750 to 3000,2250.
     */
    public void setZoomFactor(final float scale) {
        synchronized (WseCamera2Capture.class) {
            try {
                if(mSession != null) {
                    //Digital Zoom. The crop region coordinates are in the active array coordinate system,
                    //with (0, 0) being the top-left pixel
                    Rect sensorRect = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                    if (sensorRect == null) {
                        return;
                    }
                    float factor = scale;
                    if (factor < DEFAULT_ZOOM_FACTOR) {
                        factor = DEFAULT_ZOOM_FACTOR;
                    } else if (factor > mMaxDigitalZoom) {
                        factor = mMaxDigitalZoom;
                    }

                    int cropW = (int) (0.5f * sensorRect.width() / factor);
                    int cropH = (int) (0.5f * sensorRect.height() / factor);
                    int centerX = sensorRect.width() / 2;
                    int centerY = sensorRect.height() / 2;
                    // The rectangle is kept in mCropRegion so that a still capture uses the same
                    // zoom.
                    mCropRegion.set(centerX - cropW, centerY - cropH, centerX + cropW, centerY + cropH);
                    mPreviewBuilder.set(CaptureRequest.SCALER_CROP_REGION, mCropRegion);
                    mSession.setRepeatingRequest(mPreviewBuilder.build(), mSessionCaptureCallback, mPreviewHandler);
                } else {
                    WseLog.w(TAG, "setZoomFactor, camera has not opened, cameraId=" + mCameraId);
                }
            } catch (Exception e) {
                WseLog.w(TAG, "setZoomFactor exception, cameraId=" + mCameraId + " exception=" + e.getMessage());
            }
        }
    }

    /**
     * Returns a copy of the collected face values and clears the source, so each set is handed out
     * once and the next call returns an empty list until new results arrive.
     */
    public List<Integer> getFaceDetectArray(){
        synchronized (WseCamera2Capture.class) {
            List<Integer> CurFaceRectArray = null;
            if (mFaceRectArray != null) {
                CurFaceRectArray = new ArrayList<Integer>();
                for (Integer i : mFaceRectArray) {
                    CurFaceRectArray.add(i.intValue());
                }
                mFaceRectArray.clear();
            }
            return CurFaceRectArray;
        }
    }
    /**
     * Flattens the drained face values to an int array and sends them to RenderThread with the
     * frame size and current video orientation.
     */
    public void updateHWFaceDetectArray(int width, int height){
        List<Integer>  CurFace = getFaceDetectArray();
        int degree = getVideoOrientation();

        int length = CurFace.size();
        int [] faces = new int[length];
        for(int i = 0; i < length; i++)
        {
            faces[i] = CurFace.get(i).intValue();
        }
        RenderThread.RenderThreadupdateHWFaceDetectArray(faces, width, height, degree);
    }
    /**
     * Has effect only when init found face detection support; the mode enters the request at the
     * next session configuration.
     */
    public boolean enableFaceDetectMode(boolean enable){
        synchronized (WseCamera2Capture.class) {
            boolean result = false;
            if (mSupportFaceDetect) {
                mEnableFaceDetect = enable;
                result = true;
            }
            else{
                WseLog.e(TAG, "enableFaceDetectMode, camera do not support face detect cameraId=" + mCameraId + " ,mSupportFaceDetect=" + enable);
            }
            WseLog.i(TAG, "enableFaceDetectMode, cameraId=" + mCameraId + " ,mEnableFaceDetect=" + enable);
            return result;
        }
    }

    //Internal
    private void setRobustSize(int width, int height){
        // the capture size is not changed while a session exists
        if(mSession != null)
        {
            // The stored size is kept unchanged while a session exists.
            WseLog.i(TAG, "setRobustSize capture format should not be changed when session != null setSize = (" + width +", " + height + "); captureFormat = (" + mWidth +", " + mHeight + ")");
            return;
        }

        // YUV_420_888 sizes are queried because the ImageReader uses that format.
        Size[] outputSizes = null;
        try {
            outputSizes = mMap.getOutputSizes(ImageFormat.YUV_420_888);
        } catch (Exception e) {
            WseLog.e(TAG, "setRobustSize catch Exception, outputSizes = null");
        }
        // With no sizes the preview becomes 0x0, which makes a later start() fail its size check.
        if(outputSizes == null)
        {
            mPreviewSize = new Size(0, 0);
            mWidth = 0;
            mHeight = 0;
            return;
        }

        mPreviewSize = chooseOptimalSize(outputSizes, width, height);

        mWidth = mPreviewSize.getWidth();
        mHeight = mPreviewSize.getHeight();
        // RenderThread is told the new source size whenever a size is chosen.
        RenderThread.renderThreadSourceChanged(mWidth, mHeight);
    }

    /**
     * Orders sizes by pixel area; the long products keep large sizes from overflowing int.
     */
    public class CompareSizesByArea implements Comparator<Size> {
        @Override
        public int compare(Size lhs, Size rhs) {
            // We cast here to ensure the multiplications won't overflow
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() -
                    (long) rhs.getWidth() * rhs.getHeight());
        }
    }

    /**
     * Prefers the smallest size at least as large as the request in both dimensions, otherwise the
     * largest smaller one; aspect ratio plays no part. Example: request 1280x720 from 1920x1080,
     * 1280x720, 640x480 picks 1280x720.
     */
    private Size chooseOptimalSize(Size[] outputSizes, int width, int height) {
        List<Size> bigEnough = new ArrayList<>();
        List<Size> notBigEnough = new ArrayList<>();
        for (Size option : outputSizes) {

            if (option.getWidth() >= width && option.getHeight() >= height) {
                bigEnough.add(option);
            } else {
                notBigEnough.add(option);
            }
        }

        // Pick the smallest of those big enough. If there is no one big enough, pick the
        // largest of those not big enough.
        if (bigEnough.size() > 0) {
            return Collections.min(bigEnough, new CompareSizesByArea());
        } else if (notBigEnough.size() > 0) {
            return Collections.max(notBigEnough, new CompareSizesByArea());
        } else {
            return outputSizes[0];
        }
    }
    /**
     * Scores every reported fps range against the request; because ties use >=, the last range
     * with the highest score wins.
     */
    private void setRobustFPS(int fps) {
        Range<Integer>[] fpsCapabilities = null;
        try {
            // Only an exception from the lookup returns early, leaving bestFpsRange as it was.
            fpsCapabilities = mCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        } catch (Exception e) {
            WseLog.e(TAG, "setRobustFPS catch Exception, fpsCapabilities = null");
            return;
        }
        Range<Integer> fpsCandidate = fpsCapabilities[0];
        int priority = -1;
        for (Range<Integer> candidate : fpsCapabilities)
        {
            WseLog.i(TAG, "fpsCapabilities" + candidate);
            int candidatePriority = decideCandidateFpsPriority(candidate, fps);
            if (candidatePriority >= priority) {
                priority = candidatePriority;
                fpsCandidate = candidate;
            }
        }
        // Example: request 30 with 15-15, 15-30, 30-30 and 24-30 scores 0, 2, 3 and 2, so 30-30 is
        // chosen.
        bestFpsRange = fpsCandidate; //the last range with the highest priority
        WseLog.i(TAG, "fps " + fps +"  bestFpsRange" + bestFpsRange);
    }
    /**
     * Ranks a range for a requested rate: a fixed rate close to it scores 3, a range containing it
     * scores 2, a range reaching above it scores 1, anything else 0.
     */
    private int decideCandidateFpsPriority(Range<Integer> fpsCondidate, int requiredFps) {
        if (fpsCondidate.getLower().equals(fpsCondidate.getUpper())) {
            // when camera returns fixed frame-rate instead of frame-rate-range, prefer this
            if (Math.abs(fpsCondidate.getLower() - requiredFps) < TOLERABLE_FPS_OFFSET) {

                // Example: fixed 28 for a request of 30 differs by 2 and scores 3, while fixed 27
                // differs by 3 and falls through to 0.
                return 3;
            }
        } else if (fpsCondidate.getLower() <= requiredFps &&
                fpsCondidate.getUpper() >= requiredFps) {
            return 2;
        } else if (fpsCondidate.getUpper() >= requiredFps) {
            // A range entirely above the request, e.g. 35-60 for 30, scores 1.
            return 1;
        }
        // A fixed rate outside the tolerance also ends here, even when it is higher than the
        // request.
        return 0;
    }

}
