/*
 * Wraps an Android legacy Camera so a native video engine can receive its frames. init opens the
 * camera by id, reads its facing and sensor orientation, and attaches a SurfaceTexture whose
 * frames go to a shared RenderThread. setFormat applies format, size, fps and focus, then reads
 * back what the camera accepted. start registers raw preview callbacks and starts preview, and
 * onPreviewFrame forwards each frame with its rotation to native code through the handle given to
 * setHandle. Calls go init, setFormat, start, stop, uninit, and a lock shared by onPreviewFrame
 * and stop keeps frames from being forwarded during teardown.
 */
package com.daltadex.wseclient;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;

import com.daltadex.wseclient.grafika.RenderThread;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class WseCameraCapture implements Camera.PreviewCallback, Camera.ErrorCallback, SurfaceTexture.OnFrameAvailableListener
{
    /**
     * Requested stabilization; remembered even while no camera is open and reapplied at the end of
     * setFormatInternal.
     */
    boolean mbStabilization = false;

    static final String TAG = "WseCameraCapture";

    /**
     * Compared against Camera.CameraInfo.facing, which init stores in mCameraFacing.
     */
    static final int iCAMERA_FACING_BACK = 0;
    static final int iCAMERA_FACING_FRONT = 1;

    /**
     * Points at the most recently constructed instance.
     */
    static WseCameraCapture mStaticThis = null;

    int mCameraId;
    int mVideoType;
    int mWidth;
    int mHeight;
    int mFrameRate;
    int mCameraFacing;
    int mCameraOrientation;

    /**
     * Passed to every native callback; 0 until setHandle is called.
     */
    long mNativeCameraHandle;
    /**
     * True means frames are delivered into the preallocated mPreviewBuffer ring; init clears it
     * for specific devices.
     */
    boolean mUseExternalBuffer;

    /**
     * True only between a successful startPreview and stop; start, setFormat, setStabilization and
     * onPreviewFrame all check it.
     */
    boolean mCameraPreview;

    /* Orientation */
    static int mDisplayRotation; // 0, 90, 180, 270


    /**
     * Only records the id and defaults; the camera is not opened until init. The buffer array has
     * PREVIEWBUFFERNUM slots that stay null until start allocates them.
     */
    public WseCameraCapture(int deviceID)
    {
        mCameraId = deviceID;
        mVideoType = 0;
        mWidth = 0;
        mHeight = 0;
        mFrameRate = 0;
        mCameraFacing = 0;
        mCameraOrientation = 0;

        mNativeCameraHandle = 0;
        mUseExternalBuffer = true;
        mPreviewBuffer = new ByteBuffer[PREVIEWBUFFERNUM];
        mCameraPreview = false;
        mSurfaceTexture = null;
        mTextureId = -1;
        mEnableDataCallback = true;

        mStaticThis = this;
    }

    /**
     * Ranks one supported fps range, given in thousandths of fps, against a target in whole fps;
     * setRobustFPS keeps the highest rank. A fixed range within 3 fps ranks 3, e.g. [30000,30000]
     * vs 29 gives |30-29|=1. A range containing the target ranks 2, e.g. [7000,30000] vs 24. A
     * range lying wholly above the target ranks 1, e.g. [25000,30000] vs 24. Anything else ranks
     * 0. Integer division truncates, so 7500 counts as 7.
     */
    private int decideCandidateFpsPriority(int[] fpsRange, int targetFps) {
        int kPriorityMin = 0;
        int kPriorityMax = 1;
        int kPriorityEq = 2;
        int kPriorityminEQ = 3;
        //// we think every thing not in this system will have  jitter, as random jitter is unknown
        int kTolerableOffset = 3;

        if (fpsRange[0] == fpsRange[1]) { // range is a single value
            // The test is strict: a fixed 27 fps against a target of 30 differs by exactly 3 and
            // ranks 0.
            if (Math.abs(fpsRange[0] / 1000 - targetFps) < kTolerableOffset) {
                return kPriorityminEQ;
            } else {
                return kPriorityMin;
            }
        } else {
            int min = fpsRange[0] / 1000;
            int max = fpsRange[1] / 1000;
            if (min <= targetFps && max >= targetFps) {
                return kPriorityEq;
            } else if (max >= targetFps) {//maybe range [7.3fps: 30fps], set targetFps 30
                return kPriorityMax;
            } else {
                return kPriorityMin;
            }
        }
    }

    /**
     * uninit resets format, buffers and preview, so the caller must call setFormat and start again
     * after switching. The result is whatever init returns for the new id.
     */
    public boolean changeDevice(int deviceID)
    {
        WseLog.i(TAG, "changeDevice begin, deviceID = " + deviceID);

        uninit();
        mCameraId = deviceID;
        boolean result = init();

        WseLog.i(TAG, "changeDevice end, result = " + result);

        return result;
    }

    public void enableCVO(boolean shouldEnable){
        WseLog.i(TAG, "enableCVO " + shouldEnable);
        RenderThread.renderThreadEnableCVO(shouldEnable);
    }

    /**
     * Read only by start, so a change takes effect at the next start; when false, no raw callback
     * is registered and only texture frames flow.
     */
    boolean mEnableDataCallback;
    public void enableDataCallback(boolean enable)
    {
        mEnableDataCallback = enable;
    }

    /**
     * The mirror is forced off unless it is requested and the camera is front-facing;
     * mCameraFacing is only known after init.
     */
    public void enableSelfPreviewHorizontalMirror(boolean shouldEnable){
        WseLog.i(TAG, "enableSelfPreviewHorizontalMirror" + shouldEnable);
        if (!shouldEnable || mCameraFacing != iCAMERA_FACING_FRONT) {
            shouldEnable = false;
            WseLog.i(TAG, "only front camera can enableSelfPreviewHorizontalMirror");
        }
        RenderThread.renderThreadEnableHorizontalMirror(shouldEnable);
    }

    public Object getCamera()
    {
        return mCamera;
    }

    /**
     * Returns [videoType, width, height, frameRate] as read back by setFormatInternal; all zeros
     * before setFormat or after uninit.
     */
    public int[]  getFormat()
    {
        WseLog.i(TAG, "getFormat width = " + mWidth + ", height = " + mHeight +
                      ", VideoType = " + mVideoType + ", FrameRate = " + mFrameRate);

        int[] paras = new int[4];
        paras[0] = mVideoType;
        paras[1] = mWidth;
        paras[2] = mHeight;
        paras[3] = mFrameRate;

        return paras;
    }


    /**
     * A front camera adds the display rotation to the sensor orientation, and a back camera
     * subtracts it; adding 360 before the modulo keeps the result in 0..359. Example: back camera
     * 90 with display 270 gives -180+360=180; front 270 with display 90 gives 720%360=0.
     */
    public int getVideoOrientation()
    {
        int videoOrientatin;

        if (mCameraFacing == iCAMERA_FACING_FRONT)
        {
            videoOrientatin = mCameraOrientation + mDisplayRotation;
        }
        else
        {
            videoOrientatin = mCameraOrientation - mDisplayRotation;
        }

        videoOrientatin += 360; // avoid negative value
        videoOrientatin = videoOrientatin % 360; // keep in 0, 90, 180, 270


        return videoOrientatin;
    }
    /**
     * For a front camera the result is 360 minus the summed angle, and the final modulo turns 360
     * into 0. Example: front 270 with display 90 gives 0, then 360, then 0.
     */
    private int getVideoOrientation2() {
        int videoOrientatin;
        if (mCameraFacing == iCAMERA_FACING_FRONT) {
            videoOrientatin = mCameraOrientation + mDisplayRotation;
            videoOrientatin = videoOrientatin % 360;
            videoOrientatin = 360 - videoOrientatin;
        } else {
            videoOrientatin = mCameraOrientation - mDisplayRotation;
            videoOrientatin += 360;
        }
        videoOrientatin = videoOrientatin % 360;
        return videoOrientatin;
    }

    /**
     * Returns true at once if a camera is already open, without re-reading its info or texture.
     */
    public boolean init()
    {
        WseLog.i(TAG, "init ++");

        if (mCamera != null)
        {
            return true;
        }

        int sdkInt = Build.VERSION.SDK_INT;
        WseLog.i(TAG, "init, sdkInt = " + sdkInt);
        try
        {
            // API 9+ opens by id; older platforms can only open the default camera, so any id
            // other than 0 leaves mCamera null and init returns false.
            if (sdkInt >= 9)
            {
                mCamera = Camera.open(mCameraId);
            }
            else
            {
                if (mCameraId == 0)
                {
                    mCamera = Camera.open();
                }
            }
        }
        catch(Exception e)
        {
            WseLog.w(TAG, "init, open Camera fail, deviceID = " + mCameraId
                      + ", exception = " + e.toString());

            WseLog.e(TAG,  "init, my occupy? " + mbOccupiedByMe);

            WseEngine.printAllProcess();

            return false;
        }

        WseLog.i(TAG, "init, deviceID = " + mCameraId + ", Camera = " + mCamera);

        if (mCamera == null)
        {
            return false;
        }

        // Static flag, cleared in uninit and logged when opening fails.
        mbOccupiedByMe = true;

        if (sdkInt >= 9)
        {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(mCameraId, info);
            mCameraFacing = info.facing;
            mCameraOrientation = info.orientation;
        }
        else
        {
            // Older platforms have no CameraInfo, so a back-facing sensor at 90 degrees is
            // assumed.
            mCameraFacing = 0;
            mCameraOrientation = 90;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
            try
            {
                // On API 15+ the texture id comes from RenderThread, and this object listens for
                // frames so onFrameAvailable can forward them. On older levels, texture 0 is used
                // with no listener, so no texture frames are forwarded.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    mTextureId = RenderThread.renderThreadGetTextureId();
                    if (mSurfaceTexture == null) {
                        mSurfaceTexture = new SurfaceTexture(mTextureId);
                    }
                    mSurfaceTexture.setOnFrameAvailableListener(this);//use global render thread, so should update every time
                }else{
                    mTextureId = 0;
                    if (mSurfaceTexture == null) {
                        mSurfaceTexture = new SurfaceTexture(mTextureId);
                    }
                }
                WseLog.i(TAG, "init, setPreviewTexture, textureId = " + Integer.toString(mTextureId));
                // A failure here is only logged; init still returns true.
                mCamera.setPreviewTexture(mSurfaceTexture);
            }
            catch (Exception e)
            {
                WseLog.w(TAG, "init, setPreviewTexture with exception = " + e);
            }
        }
        else
        {
            // Below API 11 this throws instead of returning false, so callers see an exception
            // rather than a result.
            throw new UnsupportedOperationException("API level too low for surface texture");
        }


        // External buffers are the default; the listed brand and model pairs fall back to
        // setPreviewCallback, which delivers each frame in a freshly allocated array.
        mUseExternalBuffer = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {

            if (Build.BRAND.equalsIgnoreCase("samsung") &&
                    (Build.MODEL.equalsIgnoreCase("GT-P7500") ||
                            Build.MODEL.equalsIgnoreCase("GT-P7510") )) {
                WseLog.i(TAG, "[NOT ALLOC PREVIEW BUFFER]Samsung GT-P7500 or GT-P7510");
                mUseExternalBuffer = false;
            }


            if (Build.BRAND.equalsIgnoreCase("FUJITSU") &&
                    (Build.MODEL.equalsIgnoreCase("FAR7")
                    )) {
                WseLog.i(TAG, "[NOT ALLOC PREVIEW BUFFER]Fujitsu FAR7");
                mUseExternalBuffer = false;
            }

        }


        mCamera.setErrorCallback(this);

        // Resumes the StatusController period that uninit pauses.
        StatusController.instance().pausePeriod(false);

        WseLog.i(TAG, "init --");
        return true;
    }

    /**
     * Only server death and eviction reach native code, each tagged with the current handle; other
     * codes are just logged.
     */
    @Override
    public void onError(int error, Camera camera) {
        switch (error) {
            case Camera.CAMERA_ERROR_SERVER_DIED:
                WseLog.w(TAG, "World end! media server died");
                notifyCameraDie(mNativeCameraHandle);
                break;
            case Camera.CAMERA_ERROR_UNKNOWN:
                WseLog.i(TAG, "onError "+error);
                break;
            case Camera.CAMERA_ERROR_EVICTED:
                WseLog.w(TAG, "Bad Luck! camera is evicted");
                notifyCameraErrorEvicted(mNativeCameraHandle);
                break;
            default:
                WseLog.i(TAG, "onError "+error);
        }
    }

    /**
     * Receives each raw frame with the dimensions, format and rotation the Java side currently
     * holds.
     */
    static private native void updateCaptureData (
            long a_Handle, byte[] frameData, int iWidth, int iHeigth,
            int videoType, int videoOrientation);

    static private native void notifyCameraDie(long handle);
    static private native void notifyCameraErrorEvicted(long handle);

    /**
     * Maps a rotation index 0..3 to 0, 90, 180 or 270 degrees, e.g. 3 becomes 270. An invalid
     * index keeps the previous value. The field is static, so every instance sees the change.
     */
    public static void setDisplayRotation(int param) {
        int originDisplayRotation = mDisplayRotation;
        switch (param) {
            case 1:
                originDisplayRotation = 90;
                break;
            case 2:
                originDisplayRotation = 180;
                break;
            case 3:
                originDisplayRotation = 270;
                break;
            case 0:
                originDisplayRotation = 0;
                break;
            default:
                WseLog.w(TAG, "display rotation param is invalid," + param);
                break;
        }
        if (mDisplayRotation != originDisplayRotation) {
            mDisplayRotation = originDisplayRotation;
            WseLog.i(TAG, "display rotation is " + mDisplayRotation);
        }
    }


    /**
     * Null whenever no camera is open; almost every method checks it first.
     */
    Camera mCamera = null;


    /**
     * Same tolerance as the value hard-coded in decideCandidateFpsPriority.
     */
    private static final int TOLERABLE_FPS_OFFSET = 3;
    /**
     * With no camera open, only the stabilization step below runs. Each setter is wrapped on its
     * own, so one rejected value does not stop the others from being set. If setParameters rejects
     * the whole set, the camera's current parameters are re-read, and the fields are then filled
     * from whichever set is in effect, so they reflect the camera rather than the request.
     */
    private void setFormatInternal(int videoType, int width, int height, int frameRate)
    {
        if (mCamera != null) {
            WseLog.i(TAG, "setFormat begin, "
                    + "width = " + width + ", "
                    + "height = " + height + ", "
                    + "videoType = " + videoType + ", "
                    + "frameRate = " + frameRate);
            Camera.Parameters parameters = null;
            try {
                parameters = mCamera.getParameters();
            } catch (Exception e) {
                WseLog.w(TAG, "setFormat, getParameters exception" + e.toString());
            }
            if (parameters == null) {
                WseLog.w(TAG, "setFormat, getParameters return NULL");
            } else {
                this.setRobustColorFormat(videoType, parameters);
                this.setRobustSize(width, height, parameters);
                this.setRobustFPS(frameRate, parameters);


                List<String> focusModes = parameters.getSupportedFocusModes();
                if (focusModes != null &&
                        focusModes.indexOf(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO) >= 0) // >= 0 support
                {

                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                }

                try {
                    mCamera.setParameters(parameters);
                } catch (Exception e) {
                    WseLog.w(TAG, "setFormat with exception = " + e);

                    // fall back to the parameters the camera actually has
                    parameters = mCamera.getParameters();
                }
                try {
                    mVideoType = parameters.getPreviewFormat();
                    Camera.Size size = parameters.getPreviewSize();
                    mWidth = size.width;
                    mHeight = size.height;
                    mFrameRate = parameters.getPreviewFrameRate();

                    int[] fpsRange = new int[2];
                    parameters.getPreviewFpsRange(fpsRange);
                } catch (Exception e) {
                    WseLog.w(TAG, "setFormat, catch exception: " + e);
                }

                WseLog.i(TAG, "setFormat end,  mWidth = " + mWidth
                        + ", mHeight = " + mHeight
                        + ", mVideoType = " + mVideoType
                        + ", mFrameRate = " + mFrameRate);

                // Tells the render thread the new source size so texture frames are scaled to
                // match.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    RenderThread.renderThreadSourceChanged(mWidth, mHeight);
                }
            }
        }
        // This is where a stabilization request made while no camera was open reaches the camera;
        // setFormat has already stopped preview, which setStabilization requires.
        if (mbStabilization)
        {
            setStabilization(mbStabilization);
        }

    }

    private void setRobustColorFormat(int videoType, Camera.Parameters parameters) {
        try {
            parameters.setPreviewFormat(videoType);
        } catch (Exception e) {
            WseLog.w(TAG, "setPreviewFormat exception");
        }
    }

    /**
     * Looks up the model and SDK in the allow list, which may fill whiteListFps. If the device is
     * not listed as handling fps ranges well and the list supplies a nonzero range, a fixed rate
     * equal to its first value is set and the search is skipped.
     */
    private void setRobustFPS(int fpsRequired, Camera.Parameters parameters) {
        List<int[]> fpsList = null;
        try {
            fpsList = parameters.getSupportedPreviewFpsRange();
        } catch (Exception e) {
            WseLog.w(TAG, "setRobustFPS, getSupportedPreviewFpsRange exception " + e.toString());
            return;
        }
        int[] whiteListFps =new int[]{0, 0};
        boolean whiteListFpsSupported = WseAndroidCameraAllowList.isPreviewFPSRangeSupportedWell(Build.MODEL, Build.VERSION.SDK_INT, whiteListFps);
        if (!whiteListFpsSupported && whiteListFps[0] != 0 && whiteListFps[1] != 0) {
            try {
                WseLog.i(TAG, "setRobustFps whiteList= " + whiteListFps[0] + "-" + whiteListFps[1]);
                parameters.setPreviewFpsRange(whiteListFps[0], whiteListFps[0]);
                return;
            } catch (Exception e) {
                WseLog.w(TAG, "setRobustFPS from  whiteList, setPreviewFrameRate exception" + e.toString());
            }
        }
        // Ties go to the later range because of >=. On devices not listed as handling ranges well,
        // the last range containing the target (rank 2) wins over a higher-ranked fixed range.
        // Example: target 30 with [15000,15000], [7000,30000], [30000,30000] ranks 0, 2, 3;
        // bestMatch is the fixed 30, but [7000,30000] is applied.
        int candidatePriority = -1;
        int[] bestMatch = null;
        int[] match24Fps = null;// also use fit fps only when no white list fps
        for (int[] iter : fpsList) {
            WseLog.i(TAG, "setRobustFPS " + iter[0] + "fps  " + iter[1]);
            int priority = this.decideCandidateFpsPriority(iter, fpsRequired);
            if (priority >= candidatePriority) {
                bestMatch = iter;
                candidatePriority = priority;
            }
            if (!whiteListFpsSupported && priority == 2) {
                match24Fps = iter;
            }
        }
        // An empty list leaves bestMatch null; the resulting exception is caught here and the rate
        // is left unchanged.
        try {
            if (!whiteListFpsSupported && match24Fps != null) {
                WseLog.i(TAG, "setRobustFps = " + match24Fps[0] + "-" + match24Fps[1]);
                parameters.setPreviewFpsRange(match24Fps[0], match24Fps[1]);
            } else {
                WseLog.i(TAG, "setRobustFps = " + bestMatch[0] + "-" + bestMatch[1]);
                parameters.setPreviewFpsRange(bestMatch[0], bestMatch[1]);
            }

        } catch (Exception e) {
            WseLog.w(TAG, "setRobustFPS, setPreviewFrameRate exception" + e.toString());
        }
    }

    /**
     * The size is not checked against the supported list here; if the camera rejects it,
     * setFormatInternal falls back to the camera's own parameters.
     */
    private void setRobustSize(int width, int height, Camera.Parameters parameters) {
        try {
            parameters.setPreviewSize(width, height);
        }
        catch(Exception e)
        {
            WseLog.w(TAG, "setRobustSize exception");
        }
    }

    /**
     * A running preview is stopped around the change and then restarted, and the restart
     * reallocates buffers if the new size needs more room.
     */
    public void setFormat(int videoType, int width, int height, int frameRate)
    {
        boolean needRestart = mCameraPreview;
        if (needRestart) {
            stop();
        }
        setFormatInternal(videoType, width, height, frameRate);
        if (needRestart) {
            start();
        }
    }

    /**
     * The same handle is given to the render thread for the texture path.
     */
    public void setHandle(long handle) {
        mNativeCameraHandle = handle;
        RenderThread.renderThreadSetCameraCaptureHandle(handle);
    }

    /**
     * NV21 uses 12 bits per pixel, so 640x480 needs 460800 bytes. YV12 aligns the luma stride to
     * 16 and the chroma stride to half of that, also aligned to 16. Example: width 100, height 50
     * gives stride 112 and chroma stride 64, so 5600+3200=8800. Other formats return 0.
     */
    public static int getPreviewBufferSize(int width, int height, int videoType) {
        int bufferSize = 0;
        switch (videoType) {
            case ImageFormat.NV21:
                float bitPixs = ImageFormat.getBitsPerPixel(videoType);
                bufferSize = (int)(width * height * (bitPixs / 8));
                break;
            case ImageFormat.YV12:
                int stride = (int) Math.ceil(width / 16.0) * 16;
                int Cstride = (int) Math.ceil(stride / 2 / 16.0) * 16;
                bufferSize = stride * height + Cstride * height /2*2;
                break;
            default:
                bufferSize = 0;
                break;
        }
        return bufferSize;
    }

    /**
     * Uses the same alignment as the YV12 case above and writes into element 0 of each array.
     */
    public static void getYV12Stride(int width, int yStride[], int cStride[]) {
        int stride = (int) Math.ceil(width / 16.0) * 16;
        int Cstride = (int) Math.ceil(stride / 2/ 16.0) * 16;
        yStride[0] = stride;
        cStride[0] = Cstride;
    }


    /**
     * Refused below API 15 and while previewing. With no camera open, the flag is stored and true
     * is returned. Otherwise it returns true only when the device supports stabilization and
     * setParameters succeeds; any failure is logged with its reason.
     */
    public boolean setStabilization(boolean enable)
    {
        boolean bStabilized = false;

        String errorMsg = "";

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 15)
        {
            /* Equals to Android 4.0 */
            errorMsg = "setStabilization failed for sdk level is " + sdkInt;
        }
        else
        {
            if (mCameraPreview)
            {
                errorMsg = "setStabliization failed: for camera is in preview";
            }
            else
            {
                mbStabilization = enable;
                if (mCamera == null)
                {
                    return true; // kept pending and applied when the format is set
                }

                Camera.Parameters params = null;

                try
                {
                    params = mCamera.getParameters();
                }
                catch (Exception e)
                {
                    errorMsg = "setStabilization: Get camera parameters failed";
                }
                if (params != null)
                {
                    if (params.isVideoStabilizationSupported())
                    {
                        params.setVideoStabilization(mbStabilization);

                        try
                        {
                            mCamera.setParameters(params);

                            bStabilized = true;
                            WseLog.i(TAG, "setStabilization: " + mbStabilization);
                        }
                        catch (Exception e)
                        {
                            errorMsg = "setStabilization:  setParameters faild, exception = " + e.toString();
                        }
                    }
                    else
                    {
                        errorMsg = "setStabilization: this device do not support video stabilization";
                    }
                }
            }
        }

        if (!bStabilized)
        {
            WseLog.w(TAG, errorMsg);
        }

        return bStabilized;
    }

    /**
     * Does nothing if preview is already running or no camera is open, and returns the current
     * state. The first-frame timestamps are reset so the next frames are logged again.
     */
    public boolean start()
    {
        WseLog.i(TAG, "start, begin status = " + mCameraPreview + ", data callback = " + mEnableDataCallback);

        debugFirstTexture = 0;
        debugFirstRaw = 0;

        /* Ensure not started by others */
        if ((!mCameraPreview) && (mCamera != null)) {

            if (mEnableDataCallback) {
                if (mUseExternalBuffer)
                {
                    WseLog.i(TAG, "start, mPreviewBuffer=" + mPreviewBuffer + ", mWidth=" + mWidth + ", mHeight=" + mHeight);
                    // The +1 gives a one-byte margin, e.g. 640x480 NV21 gives 460801; an unknown
                    // format gives 1-byte buffers.
                    int bufferLength = getPreviewBufferSize(mWidth, mHeight, mVideoType) + 1;
                    // Buffers are reallocated only when a larger size is needed, so a smaller
                    // format reuses the existing ones.
                    if (bufferLength > mPreviewBufferSize) {
                        WseLog.i(TAG, "start, reallocate buffer, size=" + bufferLength);
                        mPreviewBufferSize = bufferLength;
                        for (int i = 0; i < mPreviewBuffer.length; ++i) {
                            mPreviewBuffer[i] = null;
                            try {
                                mPreviewBuffer[i] = ByteBuffer.allocate(mPreviewBufferSize);
                            } catch (OutOfMemoryError e) {
                                WseLog.w(TAG, "allocate picture buffer for " + mWidth + "x" + mHeight + " fail");
                                return false;
                            }
                        }
                    }

                    //always add is to use the buffer.
                    for (int i=0; i<mPreviewBuffer.length; i++)
                    {
                        if (mPreviewBuffer[i] != null)
                        {
                            mCamera.addCallbackBuffer(mPreviewBuffer[i].array());
                        }
                    }

                    // With buffers, the camera fills only queued arrays, so onPreviewFrame must
                    // queue each array again or delivery stops after three frames.
                    mCamera.setPreviewCallbackWithBuffer(this);
                }
                else
                {
                    mCamera.setPreviewCallback(this);
                }
            }

            try
            {
                WseLog.i(TAG, "start, startPreview begin");
                mCamera.startPreview();
                mCameraPreview = true;
            }
            catch(Exception e)
            {
                WseLog.w(TAG, "start, startPreview with exception = " + e);
                // On failure preview stays off and start returns false.
                mCameraPreview = false;
            }
        }

        WseLog.i(TAG, "start, end status = " + mCameraPreview);
        return mCameraPreview;
    }


    /**
     * Wall-clock millis truncated to int; 0 means no raw frame since the last start or stop.
     */
    private int debugFirstRaw = 0;

    public static final int PREVIEWBUFFERNUM = 3;
    //************* Raw data buffers *************** /
    ByteBuffer[] mPreviewBuffer = null;
    /**
     * Current capacity of each buffer; 0 forces allocation at the next start.
     */
    int  mPreviewBufferSize = 0;
    /**
     * Held by stop for its whole teardown and tried by onPreviewFrame.
     */
    private final ReentrantLock mPreviewLock = new ReentrantLock();
    /**
     * tryLock rather than lock, so a frame that arrives while stop holds the lock is dropped
     * instead of blocking the camera callback thread. mCameraPreview is rechecked inside so frames
     * arriving after stop are ignored. The array is queued back to the camera right after the
     * native call, so native code must finish with it before returning.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (debugFirstRaw == 0) {
            debugFirstRaw = (int) System.currentTimeMillis();
            WseLog.i(TAG, "1st preview raw data");
        }
        // don't process frame(framecheck) if preview has stopped
        // use a lock in preview and stop to solve the lock racing problem
        if (mPreviewLock.tryLock())
        {
            try {
                if (mCameraPreview && data != null && camera != null)
                {
                    int orientation = getVideoOrientation();
                    updateCaptureData(mNativeCameraHandle, data, mWidth, mHeight, mVideoType, orientation);
                    // recycle buffer
                    if (mUseExternalBuffer) {
                        mCamera.addCallbackBuffer(data);
                    }
                }
            } catch (Exception e) {
                WseLog.w(TAG, "onPreviewFrame, exception = " + e);
            }
            mPreviewLock.unlock();
        }
    }

    /**
     * Holds the lock through stopPreview and callback removal, so no frame is forwarded halfway
     * through. The buffers stay allocated for the next start.
     */
    public void stop()
    {
        WseLog.i(TAG, "stop, begin status = " + mCameraPreview);

        if (!mCameraPreview) { // not start yet
            return;
        }

        if (mCamera != null)
        {
            mPreviewLock.lock();
            try {
                WseLog.i(TAG, "stop, stopPreview begin");
                mCamera.stopPreview();
            } catch (Exception e) {
                WseLog.w(TAG, "stop, stopPreview with exception = " + e);
            }

            if (mUseExternalBuffer) {
                try {
                    mCamera.setPreviewCallbackWithBuffer(null);
                } catch (Exception e) {
                    WseLog.w(TAG, "stop, setPreviewCallbackWithBuffer with exception = " + e);
                }
            } else {
                mCamera.setPreviewCallback(null);
            }

            debugFirstTexture = 0;
            debugFirstRaw = 0;

            mCameraPreview = false;
            mPreviewLock.unlock();
        }

        WseLog.i(TAG, "stop, end status = " + mCameraPreview);
    }

    /**
     * Stops preview, zeroes the format, drops buffers, detaches and releases the texture, releases
     * the camera and clears the render thread handle. The StatusController steps run even when no
     * camera was open. init must be called again before further use.
     */
    public void uninit()
    {
        WseLog.i(TAG, "uninit ++, deviceID = " + mCameraId + ", Camera = " + mCamera);

        if (mCamera != null)
        {
            stop();

            mVideoType = 0;
            mWidth = 0;
            mHeight = 0;
            mFrameRate = 0;
            mPreviewBufferSize = 0;
            for (int i = 0; i < mPreviewBuffer.length; i++) {
                mPreviewBuffer[i] = null;
            }

            if (mSurfaceTexture != null) {
                try {
                    WseLog.i(TAG, "uninit, clear preview texture");
                    mCamera.setPreviewTexture(null);
                } catch (Exception e) {
                    WseLog.w(TAG, "uninit, setPreviewTexture null with exception = " + e);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    WseLog.i(TAG, "uninit, clear texture callback");
                    mSurfaceTexture.setOnFrameAvailableListener(null);
                }
                WseLog.i(TAG, "uninit, release surface texture");
                // The reference is dropped either way, so the next init creates a new
                // SurfaceTexture.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    mSurfaceTexture.release();
                }
                mSurfaceTexture = null;
            }

            try
            {
                WseLog.i(TAG, "uninit, release Camera.");
                mCamera.release();
                WseLog.i(TAG, "uninit, release Camera over.");
            }
            catch(Exception e)
            {
                WseLog.w(TAG, "uninit, release Camera with exception = " + e);
            }

            // Only the render thread's handle is cleared; mNativeCameraHandle keeps its value.
            RenderThread.renderThreadSetCameraCaptureHandle(0);

            mCamera = null;
            mbOccupiedByMe = false;

            WseEngine.printCareProcess();
        }

        WseLog.d(TAG, "uninit, eXtra work");
        StatusController.instance().stopAllPeriod();

        StatusController.instance().pausePeriod(true);  /// pause check period

        WseLog.i(TAG, "uninit --");
    }

    public static boolean mbOccupiedByMe = false;

    /**
     * Created in init and released in uninit.
     */
    SurfaceTexture mSurfaceTexture = null;
    /**
     * -1 until init; 0 below API 15.
     */
    int mTextureId;
    private int debugFirstTexture = 0;


    /**
     * Marks the texture path as alive in StatusController, then forwards the current rotation and
     * texture to the render thread. Frames are dropped with an error log when the render thread is
     * not running.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        if (debugFirstTexture == 0) {
            debugFirstTexture = (int) System.currentTimeMillis();
            WseLog.i(TAG, "1st preview texture");
        }

        StatusController.instance().updateLastMoment(101, System.currentTimeMillis());

        if (!RenderThread.renderThreadIsRunning()) {
            WseLog.e(TAG, "RenderThread is not running");
            return;
        }

        RenderThread.renderThreadSetRotation(getVideoOrientation());
        if (texture != null) {
            RenderThread.renderThreadTextureFrameAvailable(texture, mTextureId);
        }
    }
}
