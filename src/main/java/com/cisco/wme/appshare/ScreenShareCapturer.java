/*
 * Captures the device screen through MediaProjection and passes RGBA frames to
 * ScreenShareNative.OnCaptureData. The flow runs in order: the constructor measures the display,
 * initCaptureProjectionContext obtains the projection, and startCapture builds a capture surface
 * and a VirtualDisplay that mirrors onto it. The surface comes from one of three paths: a
 * ScreenTextureReader, a SurfaceTexture handed to RenderThread when the hardware encoder is
 * enabled, or an ImageReader. Frames are throttled by needDiscard. Rotation changes, from the
 * engine callback or polled on each delivered frame, resize or rebuild the virtual display.
 * mRenderLock serialises surface teardown and rebuild against frame delivery on the handler
 * thread.
 */
package com.cisco.wme.appshare;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.daltadex.wseclient.WseEngine;
import com.daltadex.wseclient.WseLog;
import com.daltadex.wseclient.grafika.RenderThread;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;

public class ScreenShareCapturer implements SurfaceTexture.OnFrameAvailableListener,
        ScreenTextureReader.onFrameCallBack {
    private static final String LOG_TAG = ScreenShareContext.traceTag + ",[ScreenShareCapturer]";

    /**
     * Orientation-adjusted size actually given to the surface and virtual display, derived from
     * mCaptureWidth/Height by updateCurCaptureSize.
     */
    private int mCurCaptureWidth;
    private int mCurCaptureHeight;
    /**
     * Capture size kept in landscape form: width not smaller than height as set by the
     * constructor, and scaled by setMaxCaptureSize.
     */
    private int mCaptureWidth;
    private int mCaptureHeight;
    /**
     * Minimum gap between accepted frames, 1000/mMaxFps; mLastCaptureTimeMs is the time of the
     * last accepted frame, and 0 lets the next frame through.
     */
    private int mCaptureIntervalMs;
    private long mLastCaptureTimeMs;

    /**
     * Display size normalised so width is the longer side; it is reported to native code on
     * startCapture.
     */
    private int mDisplayWidth;
    private int mDisplayHeight;
    private int mScreenDensity;
    private int mMaxFps;
    private boolean mCaptureLockedScreen;

    private MediaProjection mMediaProjection;
    private MediaProjectionManager mProjectionManager;
    private boolean mProjectionContextInited;

    private VirtualDisplay mVirtualDisplay;

    private Handler mHandler;

    private HandlerThread mHandlerThread;
    private boolean mHWEncoder;
    private SurfaceTexture mCaptureSurfaceTexture;
    private Surface mCaptureSurface;
    private ImageReader mImageReader;
    private int mTextureId;

    /**
     * Handle passed with every frame to ScreenShareNative.OnCaptureData.
     */
    private int mCaptureHandle;
    /**
     * Reentrant, so startCapture can hold it while resetupCaptureContext and cleanCaptureSurface
     * lock it again on the same thread.
     */
    private final ReentrantLock mRenderLock = new ReentrantLock();

    private WseEngine.OnDisplayChangeListener mDisplayChangedListener;

    private int mRotation;
    /** Whether the default device orientation is portrait */
    private boolean isDefaultPortrait;
    Display mDisplay;
    WindowManager mWindowManager;

    KeyguardManager mKeyguardManager;

    private ScreenTextureReader mScreenTextureReader;
    private boolean mUseScreenTextureReader = false;
    private boolean mScreenTextureReaderOk = false;
    private long mFrameCount = 0;
    /**
     * Size of the last delivered frame; cleanVirtualDisplay resets it to 0, so the first frame
     * after a rebuild logs its size again.
     */
    private int mCaptureOutputWidth;
    private int mCaptureOutputHeight;


    /**
     * Counter for the file names written by deliverImageReaderIntoFile; it wraps from 101 back to
     * 0.
     */
    private int mCount = 0;

    /**
     * Registered on every projection obtained here, so a projection stopped by the system tears
     * down capture and the projection context.
     */
    private class MediaProjectionCallback extends MediaProjection.Callback {

        @Override
        public void onStop() {
                WseLog.i(LOG_TAG, "MediaProjection.Callback >> MediaProjectionCallback onStop");

                cleanUpCapture();
        }
      }

    public ScreenShareCapturer(Context context) {
        // Defaults: frames are dropped while the keyguard is locked, and the rate is 5 fps, a 200
        // ms interval.
        EnableCaptureLockedScreen(false);

        setMaxFps(5);
        PackageManager pm = context.getPackageManager();
        boolean isChromeBook = pm.hasSystemFeature("org.chromium.arc.device_management");
        int androidVersion =  Build.VERSION.SDK_INT;
        // Must be set before getDisplayMetrics, which branches on it through
        // useScreenTextureReader.
        mUseScreenTextureReader = isChromeBook;
        WseLog.i(LOG_TAG, "mUseScreenTextureReader=" + mUseScreenTextureReader + ",isChromeBook=" + isChromeBook + ",androidVersion=" + androidVersion);

        mLastCaptureTimeMs = 0;
        // mWindowManager must be assigned before getDisplayMetrics uses it for the window bounds.
        mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        // Display id 0 is the default display; its rotation is polled on each delivered frame.
        mDisplay = dm.getDisplay(0);
        mRotation = mDisplay.getRotation();

        DisplayMetrics displayMetrics = getDisplayMetrics(context);
        // getDisplayMetrics leaves zeros when reading window metrics throws, so a failed lookup
        // surfaces here as an exception instead of a zero-sized capture.
        if(0==displayMetrics.widthPixels || 0==displayMetrics.heightPixels)
        {
            throw new RuntimeException("ScreenShareCapturer init failed, metrics not valid");
        }
        mScreenDensity = displayMetrics.densityDpi;

        mDisplayWidth = displayMetrics.widthPixels;
        mDisplayHeight = displayMetrics.heightPixels;

        // Work out whether the default orientation is portrait
        if (mRotation == Surface.ROTATION_0 || mRotation == Surface.ROTATION_180) {
            isDefaultPortrait = displayMetrics.heightPixels > displayMetrics.widthPixels;
        } else {
            isDefaultPortrait = displayMetrics.heightPixels < displayMetrics.widthPixels;
        }
        WseLog.i(LOG_TAG, "ScreenShareCapturer() w = " + displayMetrics.widthPixels + " h = " + displayMetrics.heightPixels + " isDefaultPortrait = " + isDefaultPortrait);

        // The stored display size is always landscape, for example 1080x2400 becomes 2400x1080;
        // updateCurCaptureSize swaps it back when the screen is currently portrait.
        if (mDisplayWidth < mDisplayHeight) {//480*640 -> 640*480
            int temp = mDisplayWidth;
            mDisplayWidth = mDisplayHeight;
            mDisplayHeight = temp;
        }
        mCaptureWidth = mDisplayWidth;
        mCaptureHeight = mDisplayHeight;

        mProjectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        mProjectionContextInited = false;

        mScreenTextureReader = null;
    }

    @SuppressWarnings("deprecation")
    private void getDeprecatedRealMetrics(Display display, DisplayMetrics displayMetrics) {
        display.getRealMetrics(displayMetrics);
    }

    /**
     * The texture-reader path uses the system resource metrics. Otherwise the width and height
     * come from the current window bounds and the density from the configuration. If that throws,
     * the fields stay 0, which the constructor rejects.
     */
    private DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (useScreenTextureReader()) {
            return Resources.getSystem().getDisplayMetrics();
        }
        try {
            Rect rect = mWindowManager.getCurrentWindowMetrics().getBounds();
            displayMetrics.widthPixels = rect.width();
            displayMetrics.heightPixels = rect.height();
            Configuration config = context.getResources().getConfiguration();
            displayMetrics.densityDpi = config.densityDpi;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return displayMetrics;
    }

    /**
     * nResultCode and pResultData are the result of the screen-capture permission request that
     * MediaProjectionManager.getMediaProjection consumes. The projection is created only once;
     * later calls just mark the context initialised. Returns 0 on success and -1 if creating or
     * registering threw, in which case the finally block runs cleanUpCapture because the flag was
     * never set.
     */
    public int initCaptureProjectionContext(int nResultCode, Intent pResultData, MediaProjection.Callback pCallback )
    {
        WseLog.i(LOG_TAG, "initCaptureProjectionContext enter");

        int ret = 0;

        try {

            if (mMediaProjection == null) {
                mMediaProjection = mProjectionManager.getMediaProjection(nResultCode, pResultData);
                // The internal callback is registered before the caller's optional one, so both
                // are notified when the projection stops.
                mMediaProjection.registerCallback(new MediaProjectionCallback(), null);
                if(null!=pCallback)
                {
                    mMediaProjection.registerCallback(pCallback, null);
                }
            }

            mProjectionContextInited = true;
            ret = 0;

        }catch(Exception e)
        {
            e.printStackTrace();
            ret = -1;
        }finally {
            if(!mProjectionContextInited)
            {
                /**need clean up when no success*/
                cleanUpCapture();
            }
        }

        WseLog.i(LOG_TAG, "initCaptureProjectionContext end ret="+ret);

        return ret;
    }

    /**
     * Stops and drops the projection; startCapture returns -1 afterwards until
     * initCaptureProjectionContext succeeds again.
     */
    void cleanupCaptureProjectionContext()
    {
        if(null!=mMediaProjection)
        {
            mMediaProjection.stop();
            mMediaProjection = null;
        }

        mProjectionContextInited = false;
    }

    private boolean useScreenTextureReader()
    {
        boolean bUse = false;
        bUse = mUseScreenTextureReader;

        return bUse;
    }

    /**
     * Builds the surface that the virtual display renders into, using the orientation-adjusted
     * size. The texture-reader path is tried first; if its create() fails, mScreenTextureReaderOk
     * stays false and the method continues to the SurfaceTexture or ImageReader path, which
     * getCaptureSurface then picks. Returns 0 on success; any non-zero result triggers
     * cleanCaptureSurface in the finally block.
     */
    public int initCaptureSurface()
    {
        WseLog.i(LOG_TAG, "initCaptureSurface enter");
        int ret = -1;

        try {
            updateCurCaptureSize();

            if (useScreenTextureReader()) {
                WseLog.i(LOG_TAG, "initCaptureSurface useScreenTextureReader,mCurCaptureWidth=" + mCurCaptureWidth + ",mCurCaptureHeight=" + mCurCaptureHeight);

                if (null != mScreenTextureReader) {
                    ret = 0;
                    return ret;
                }

                // The reader is swapped under the lock so onScreenFrame, which compares the reader
                // identity while holding the lock, never sees a half-replaced reader.
                mRenderLock.lock();
                mScreenTextureReader = new ScreenTextureReader(mCurCaptureWidth, mCurCaptureHeight);
                mFrameCount = 0;
                mRenderLock.unlock();

                boolean bCreated = mScreenTextureReader.create();
                if (bCreated) {
                    mScreenTextureReader.setCallBack(this, mHandler);
                    mScreenTextureReaderOk = true;
                    ret = 0;
                    WseLog.i(LOG_TAG, "initCaptureSurface useScreenTextureReader ok");
                    return ret;
                }
                // not created: fall back to the SurfaceTexture or ImageReader path
            }

            if (mHWEncoder) {
                //OpenGL SurfaceTexture
                if (null != mCaptureSurface) {
                    // ret is still -1 here, so the existing surface gets cleaned up
                    return 0;
                }

                try {
                    // The texture id comes from RenderThread, and onFrameAvailable passes it back
                    // with each frame so the render thread can match the texture.
                    mTextureId = RenderThread.renderThreadGetTextureId();
                    if (null == mCaptureSurfaceTexture) {
                        mCaptureSurfaceTexture = new SurfaceTexture(mTextureId);
                    }
                    mCaptureSurfaceTexture.setOnFrameAvailableListener(this);

                    mCaptureSurface = new Surface(mCaptureSurfaceTexture);

                    WseLog.i(LOG_TAG, "initCaptureSurface, textureId = " + Integer.toString(mTextureId));
                    ret = 0;
                } catch (Exception e) {
                    WseLog.w(LOG_TAG, "initCaptureSurface exception = " + e);
                }
            } else {
                // ImageReader
                if (null != mImageReader) {
                    // ret is still -1 here, so the existing reader gets cleaned up
                    return 0;
                }

                // Allows two images in flight; deliverImageReaderToCapture takes only the latest
                // one and closes it, so older frames are dropped instead of blocking the producer.
                mImageReader = ImageReader.newInstance(mCurCaptureWidth, mCurCaptureHeight, PixelFormat.RGBA_8888, 2 /*maxImages*/);
                mImageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {

                    @Override
                    public void onImageAvailable(ImageReader imageReader) {
                        // ImageReader frames are delivered under the render lock too
                        mRenderLock.lock();
                        deliverImageReaderToCapture(imageReader);
                        mRenderLock.unlock();
                    }
                }, mHandler);

                ret = 0;
            }

        }catch(Exception e)
        {
            e.printStackTrace();
            ret = -1;
        }finally {
            if(0!=ret)
            {
                cleanCaptureSurface();
            }
        }

        WseLog.i(LOG_TAG, "initCaptureSurface end ret="+ret);

        return ret;
    }

    /**
     * Releases the ImageReader and texture reader and drops the SurfaceTexture-backed Surface. The
     * texture reader is released under the lock so a frame callback cannot fetch a buffer from it
     * mid-release.
     */
    void cleanCaptureSurface()
    {
        WseLog.i(LOG_TAG, "cleanCaptureSurface enter");

        if (null != mImageReader) {
            mImageReader.close();
            mImageReader = null;
        }

        mRenderLock.lock();
        if (null != mScreenTextureReader) {
            mScreenTextureReader.release();
            mScreenTextureReader = null;
        }
        mRenderLock.unlock();

        mCaptureSurface = null;
        mScreenTextureReaderOk = false;

        WseLog.i(LOG_TAG, "cleanCaptureSurface leave");
    }

    /**
     * Full teardown: stops capture and then releases the projection. Always returns 0.
     */
    public int cleanUpCapture()
    {
        stopCapture();
        cleanupCaptureProjectionContext();

        WseLog.i(LOG_TAG, "cleanUpCapture");
        return 0;
    }


    /**
     * Order matters: the rotation listener and handler thread are installed, and the throttle is
     * reset so the first frame passes. The method then fails with -1 if no projection exists,
     * rebuilds the surface and virtual display, and reports the landscape display size to native
     * code. All of this happens while holding mRenderLock, so no frame is delivered mid-setup.
     */
    public int startCapture()
    {
        int ret;

        mRenderLock.lock();
        installDisplayRotateCallback();

        setupImageReaderHandler();
        mLastCaptureTimeMs = 0;

        WseLog.i(LOG_TAG, "startCapture enter mProjectionContextInited=" + mProjectionContextInited);

        if (!mProjectionContextInited) {
            mRenderLock.unlock();
            return -1;
        }

        ret = resetupCaptureContext();
        ScreenShareNative.OnCaptureDisplaySizeChanged(mDisplayWidth, mDisplayHeight);

        WseLog.i(LOG_TAG, "startCapture end mProjectionContextInited=" + mProjectionContextInited + ",mCaptureWidth=" + mCaptureWidth + ",mCaptureHeight=" + mCaptureHeight + ",mDisplayWidth=" + mDisplayWidth + ",mDisplayHeight=" + mDisplayHeight + ",mCaptureLockedScreen=" + mCaptureLockedScreen + ",mMaxFps=" + mMaxFps);

        mRenderLock.unlock();

        return ret;
    }

    /**
     * Tears down the virtual display and surface, then recreates both at the current
     * orientation-adjusted size. Returns -1 if the surface could not be built or no virtual
     * display resulted, cleaning the new surface in the latter case.
     */
    public int resetupCaptureContext()
    {
        int ret = -1;

        WseLog.i(LOG_TAG, "resetupCaptureContext enter");

        // clean
        cleanVirtualDisplay();
        cleanCaptureSurface();

        // create
        ret = initCaptureSurface();
        if(0!=ret)
        {
            WseLog.i(LOG_TAG, "resetupCaptureContext end,fail, ret=-1");
            ret = -1;
            return ret;
        }
        try {
            createVirtualDisplay();
        }catch(Exception e)
        {
            e.printStackTrace();
        }

        if(null==mVirtualDisplay)
        {
            WseLog.e(LOG_TAG, "resetupCaptureContext fail to create mVirtualDisplay");
            /**need clean up when no success*/
            cleanCaptureSurface();
            ret = -1;
        }
        else {
            ret = 0;
        }

        WseLog.i(LOG_TAG, "resetupCaptureContext end,ret="+ret);
        return ret;
    }

    /**
     * Reverse of startCapture under the lock. The handler thread is quit last, after the surfaces
     * that post to it are gone; quitSafely still runs already-queued messages. Leaves the
     * projection in place, so startCapture can be called again.
     */
    public int stopCapture()
    {
        WseLog.i(LOG_TAG, "stopCapture enter mProjectionContextInited=" + mProjectionContextInited);
        mRenderLock.lock();
        uninstallDisplayRotateCallback();

        cleanVirtualDisplay();

        cleanCaptureSurface();

        cleanImageReaderHandler();
        mRenderLock.unlock();
        return 0;
    }

    /**
     * Scales the display aspect ratio into the requested box, swapped to landscape first. Example
     * with a 1920x1080 display: a request of 1280x720 is not wider than 16:9, so it fits the
     * width, giving 1280 x 1280*1080/1920 = 720. A request of 1000x400 (ratio 2.5) fits the
     * height, giving 400*1920/1080 = 711 (truncated) x 400. The virtual display is resized only
     * when the result differs from the previous size.
     */
    public int setMaxCaptureSize(int nMaxWidth, int nMaxHeight)
    {
        if (nMaxWidth < nMaxHeight) {
            int temp = nMaxWidth;
            nMaxWidth = nMaxHeight;
            nMaxHeight = temp;
        }

        nMaxWidth = Math.min(nMaxWidth, mDisplayWidth);
        nMaxHeight = Math.min(nMaxHeight, mDisplayWidth);

        int captureWidth = mCaptureWidth;
        int captureHeight = mCaptureHeight;

        if (nMaxWidth * 1.0 / nMaxHeight > mDisplayWidth * 1.0 / mDisplayHeight) {
            //fit height
            mCaptureHeight = nMaxHeight;
            mCaptureWidth = (int) (nMaxHeight * 1.0 * mDisplayWidth / mDisplayHeight);
        } else {
            //fit width
            mCaptureWidth = nMaxWidth;
            mCaptureHeight = (int) (nMaxWidth * 1.0 * mDisplayHeight / mDisplayWidth);
        }

        if(captureWidth!=mCaptureWidth || captureHeight!=mCaptureHeight ) {
            resizeVirtualDisplay();
        }

        WseLog.i(LOG_TAG, "setMaxCaptureSize nWidth="+nMaxWidth+",nHeight=" + nMaxHeight+",mDisplayWidth="+mDisplayWidth+",mDisplayHeight="+mDisplayHeight+",mCaptureWidth="+mCaptureWidth+",mCaptureHeight="+mCaptureHeight);
        return 0;
    }

    /**
     * Clamped to 1..15 fps before the integer division. For example 5 gives 200 ms, 15 gives 66
     * ms, 30 is clamped to 15, and 0 is raised to 1, giving 1000 ms.
     */
    public int setMaxFps(int nMaxFps)
    {
        mMaxFps = Math.min(nMaxFps, 15);
        mMaxFps = Math.max(mMaxFps, 1);
        mCaptureIntervalMs = 1000/mMaxFps;

        WseLog.i(LOG_TAG, "setMaxFps nMaxFps="+nMaxFps+",mCaptureIntervalMs="+mCaptureIntervalMs);
        return 0;
    }

    /**
     * Takes effect at the next initCaptureSurface and getCaptureSurface, for example after
     * startCapture or a resize, not on a running surface.
     */
    public int enableHWEncoder(boolean nEnableHWEncoder)
    {
        WseLog.i(LOG_TAG, "enableHWEncoder nEnableHWEncoder="+nEnableHWEncoder);
        mHWEncoder = nEnableHWEncoder;
        return 0;
    }

    /**
     * Swaps the landscape capture size to portrait when the screen is currently portrait: a
     * natural-portrait device at 0 or 180, or a natural-landscape device at 90 or 270. Example:
     * 2400x1080 on a natural-portrait phone at ROTATION_0 becomes 1080x2400.
     */
    private void updateCurCaptureSize()
    {
        mCurCaptureWidth = mCaptureWidth;
        mCurCaptureHeight = mCaptureHeight;

        // The landscape capture size is swapped to portrait whenever the screen is currently
        // portrait.
        if (isDefaultPortrait) {
            if (mRotation == Surface.ROTATION_0 || mRotation == Surface.ROTATION_180) {
                //normal
                mCurCaptureWidth = mCaptureHeight;
                mCurCaptureHeight = mCaptureWidth;
            } else {
                //rotated
            }
        } else {
            if (mRotation == Surface.ROTATION_90 || mRotation == Surface.ROTATION_270) {
                //rotated
                mCurCaptureWidth = mCaptureHeight;
                mCurCaptureHeight = mCaptureWidth;
            } else {
                //normal
            }
        }
    }
    /**
     * Without a capture surface no display is created, so mVirtualDisplay stays null and
     * resetupCaptureContext reports failure. The size is recomputed here so a rotation since
     * initCaptureSurface is reflected. AUTO_MIRROR makes the virtual display mirror the default
     * display's content.
     */
    private void createVirtualDisplay() {
        if(null==getCaptureSurface())
        {
            return;
        }

        if(null!=mVirtualDisplay) {
            cleanVirtualDisplay();
        }

        updateCurCaptureSize();

        WseLog.i(LOG_TAG, "Create VirtualDisplay Width=" + mCurCaptureWidth + ",Height=" + mCurCaptureHeight);
        mVirtualDisplay = mMediaProjection.createVirtualDisplay("SCREEN-SHARING-WME",
                mCurCaptureWidth, mCurCaptureHeight, mScreenDensity,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                getCaptureSurface(), null, null);

    }

    private void cleanVirtualDisplay()
    {
        if(null!=mVirtualDisplay) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }

        mCaptureOutputWidth = 0;
        mCaptureOutputHeight = 0;
    }

    /**
     * When the handler thread exists, the resize is posted to it so it runs after the current
     * callback, which may be a frame delivery holding the lock. Otherwise it runs inline on the
     * caller's thread.
     */
    private void resizeVirtualDisplay()
    {
        if(null != mHandler)
        {
            mHandler.post(new Runnable() {
                public void run() {
                    resizeCurrentVirtualDisplay();
                }
            });
        }
        else {
            resizeCurrentVirtualDisplay();
        }

    }

    public MediaProjection getMediaProjection() {return mMediaProjection;}

    /**
     * Only the surface is rebuilt here; the existing virtual display is resized to the new size
     * and pointed at the new surface.
     */
    private int resizeCurrentVirtualDisplay()
    {
        // Before Android 14 the whole capture context is recreated
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
        {
            return resetupCaptureContext();
        }

        // Android 14 and above: resize the existing virtual display
        int ret = -1;

        WseLog.i(LOG_TAG, "resizeCurrentVirtualDisplay enter");

        // clean
        cleanCaptureSurface();

        // create
        ret = initCaptureSurface();
        if(0!=ret)
        {
            WseLog.i(LOG_TAG, "resizeCurrentVirtualDisplay end,fail, ret=-1");
            ret = -1;
            return ret;
        }
        try {
            mVirtualDisplay.resize(mCurCaptureWidth, mCurCaptureHeight, mScreenDensity);
            mVirtualDisplay.setSurface(getCaptureSurface());
        }catch(Exception e)
        {
            e.printStackTrace();
        }

        if(null==mVirtualDisplay)
        {
            WseLog.e(LOG_TAG, "resizeCurrentVirtualDisplay fail to create mVirtualDisplay");
            /**need clean up when no success*/
            cleanCaptureSurface();
            ret = -1;
        }
        else {
            ret = 0;
        }

        WseLog.i(LOG_TAG, "resizeCurrentVirtualDisplay end,ret="+ret);
        return ret;
    }

    /**
     * Precedence matches initCaptureSurface: the texture reader only if it was created
     * successfully, then the SurfaceTexture surface in hardware-encoder mode, then the
     * ImageReader's surface. Returns null when the chosen path has nothing built yet.
     */
    private Surface getCaptureSurface()
    {
        Surface surface = null;

        if(useScreenTextureReader() && mScreenTextureReaderOk )
        {
            surface = mScreenTextureReader.getSurface();
        }
        else if(mHWEncoder)
        {
            surface = mCaptureSurface;
        }
        else
        {
            // ImageReader
            if(mImageReader!=null)
                surface = mImageReader.getSurface();
        }

        return surface;
    }

//SurfaceTexture.OnFrameAvailableListener
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Throttled frames are not forwarded; accepted ones go to RenderThread together with the
        // texture id obtained in initCaptureSurface.
        if (needDiscard() || null==surfaceTexture) {
            return;
        }

        RenderThread.renderThreadTextureFrameAvailable(surfaceTexture, mTextureId);
    }

//ScreenTextureReader.onFrameCallBack
    @Override
    public void onScreenFrame(ScreenTextureReader pTextureReader,int width, int height) {
        if (needDiscard()) {
            return;
        }

        mFrameCount++;
        boolean bWrite=false;
        if(  1==mFrameCount )
        {
            bWrite = true;
        }
        else if( 0==(mFrameCount%90) )
        {
            bWrite = true;
        }

        if (bWrite) {
            WseLog.i(LOG_TAG, "onScreenFrame mFrameCount=" + mFrameCount + ",width=" + width + ",height=" + height);
        }

        // tryLock drops the frame instead of blocking while setup or teardown holds the lock.
        if(mRenderLock.tryLock())
        {
            // Frames from a reader that was already released or replaced are ignored.
            if (pTextureReader == mScreenTextureReader) {
                ScreenTextureReader.DataBuffer buffer = mScreenTextureReader.fetchReadBuffer();
                if (null != buffer) {
                    if (bWrite) {
                        WseLog.i(LOG_TAG, " onScreenFrame width=" + width + ",height=" + height + ",mSeq=" + buffer.mSeq);
                    }

                    ByteBuffer buf = buffer.mBuffer;
                    // The data is tightly packed RGBA, 4 bytes per pixel, so a 1280-wide frame has
                    // a stride of 5120.
                    int nRowStride = width * 4;

                    try {
                        ScreenShareCaptureDataPackage sscdp = new ScreenShareCaptureDataPackage();
                        sscdp.nFormat = ScreenShareCaptureDataPackage.ScreenShareCaptureDataFormat.RGBA;
                        sscdp.nWidth = width;
                        sscdp.nHeight = height;
                        sscdp.data = buf;
                        sscdp.nRowStride = nRowStride;

                        if(  mCaptureOutputWidth!=sscdp.nWidth || mCaptureOutputHeight!=sscdp.nHeight )
                        {
                            mCaptureOutputWidth = sscdp.nWidth;
                            mCaptureOutputHeight = sscdp.nHeight;

                            WseLog.i(LOG_TAG, "onScreenFrame mCaptureOutputWidth="+mCaptureOutputWidth+",mCaptureOutputHeight="+mCaptureOutputHeight+",nRowStride="+nRowStride);
                        }

                        buf.rewind();

                        ScreenShareNative.OnCaptureData(mCaptureHandle, sscdp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The buffer is handed back after the native call returns; the call runs
                    // synchronously here, so the reader may reuse the buffer afterwards.
                    mScreenTextureReader.returnReadBuffer(buffer);
                }
            }

            // Rotation is polled on each handled frame so a change is caught even without the
            // engine's display callback.
            FireOnDisplayRotationChanged(mDisplay.getRotation());
            mRenderLock.unlock();
        }
    }


    /**
     * Overwrites the first three bytes (R, G, B in RGBA) of every pixel in a vertical band with
     * 0xff, 0, 0 in the image's own buffer, leaving alpha unchanged. The band spans from width/2 -
     * width/8 to width/2 + width/8: for width 1280 that is columns 480 to 799. Offsets use the
     * plane row stride, so row padding is skipped.
     */
    private void debugCaptureData(Image image)
    {
        Image.Plane[] planes = null;

        planes = image.getPlanes();
        if (planes[0].getBuffer() != null) {
            ByteBuffer bb = planes[0].getBuffer();
            bb.rewind();

            int width = image.getWidth();
            int height = image.getHeight();

            int rowStride = planes[0].getRowStride();
            int lineWidth = width/2;
            int lineStartX = lineWidth - lineWidth/4;

            // paint a vertical band around the horizontal center
            for(int i=0; i<height; ++i )
            {
                for(int j= lineStartX; j<lineWidth+lineWidth/4; ++j)
                {
                    int offset = i*rowStride + j*4;
                    bb.put(offset, (byte)0xff);
                    bb.put(offset+1, (byte)0x00);
                    bb.put(offset+2, (byte)0x00);
                }
            }
        }
    }
    /**
     * Called on the handler thread under mRenderLock. The image is closed in the finally block
     * even when it is throttled or an exception occurs, which keeps one of the reader's two slots
     * from staying occupied.
     */
    private void deliverImageReaderToCapture(ImageReader imageReader) {

        Image image = null;

        try {
            ScreenShareCaptureDataPackage sscdp = new ScreenShareCaptureDataPackage();
            if (imageReader.getImageFormat() == PixelFormat.RGBA_8888) {
                image = imageReader.acquireLatestImage();
                // needDiscard is consulted only when an image exists, so the throttle clock
                // advances only on real frames.
                if (null != image && !needDiscard()) {
                    Image.Plane[] planes = image.getPlanes();
                    if (planes[0].getBuffer() != null) {
                        ByteBuffer bb = planes[0].getBuffer();
                        // The row stride can exceed width*4 because of padding; native code
                        // receives it instead of assuming packed rows.
                        int rowStride = planes[0].getRowStride();

                        sscdp.nFormat = ScreenShareCaptureDataPackage.ScreenShareCaptureDataFormat.RGBA;
                        sscdp.nWidth = image.getWidth();
                        sscdp.nHeight = image.getHeight();
                        sscdp.data = bb;
                        sscdp.nRowStride = rowStride;


                        if(  mCaptureOutputWidth!=sscdp.nWidth || mCaptureOutputHeight!=sscdp.nHeight )
                        {
                            mCaptureOutputWidth = sscdp.nWidth;
                            mCaptureOutputHeight = sscdp.nHeight;

                            WseLog.i(LOG_TAG, "deliverImageReaderToCapture mCaptureOutputWidth="+mCaptureOutputWidth+",mCaptureOutputHeight="+mCaptureOutputHeight+",nRowStride="+rowStride);
                        }

                        bb.rewind();

                        ScreenShareNative.OnCaptureData(mCaptureHandle, sscdp);
                    }
                }
            } else {
                WseLog.e(LOG_TAG, "just support RGBA_8888");
            }

            // Rotation is checked even for discarded frames, so orientation changes are still
            // noticed while throttling.
            FireOnDisplayRotationChanged(mDisplay.getRotation());
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (null != image) {
                image.close();
                image = null;
            }
        }
    }

    /**
     * Returns true while the keyguard is locked, unless locked-screen capture is enabled; in that
     * case the throttle clock is left untouched. Otherwise it accepts a frame only when a full
     * interval has passed since the last accepted one. Example at 5 fps: accepted at 1000 ms, a
     * frame at 1150 is dropped (150 < 200), and one at 1210 is accepted and becomes the new
     * reference.
     */
    private boolean needDiscard() {
        boolean bDiscard = false;

        if (!mCaptureLockedScreen) {
            if (mKeyguardManager.isKeyguardLocked()) {
                bDiscard = true;
                return bDiscard;
            }
        }

        long nowTimeMs = System.currentTimeMillis();
        if (nowTimeMs - mLastCaptureTimeMs < mCaptureIntervalMs) {
            bDiscard = true;
        }
        else
        {
            mLastCaptureTimeMs = nowTimeMs;
        }

        // throttle
        return bDiscard;
    }
    /**
     * Refreshes mRotation from the display, so startCapture begins from the current orientation,
     * then registers a listener that forwards engine rotation events to
     * FireOnDisplayRotationChanged. The listener object is created once and reused until
     * uninstallDisplayRotateCallback clears it.
     */
    protected void installDisplayRotateCallback()
    {
        if(null != mWindowManager && null !=mDisplay) {
            mRotation = mDisplay.getRotation();
        }
        else{
            WseLog.e(LOG_TAG, "installDisplayRotateCallback mWindowManager is null!!");
        }

        if(null == mDisplayChangedListener)
        {
            mDisplayChangedListener = new WseEngine.OnDisplayChangeListener() {
                @Override
                public void OnDisplayRotationChanged(int rotation) {
                    FireOnDisplayRotationChanged(rotation);
                }
            };
        }

        if(null != mDisplayChangedListener) {
            WseEngine.registerDisplayChangedCallback(mDisplayChangedListener);
        }
        else
        {
            WseLog.e(LOG_TAG, "installDisplayRotateCallback mDisplayChangedListener is null!!");
        }


        WseLog.i(LOG_TAG, "installDisplayRotateCallback mRotation =" + mRotation);

    }


    protected void uninstallDisplayRotateCallback()
    {
        if(null != mDisplayChangedListener)
        {
            WseEngine.unregisterDisplayChangedCallback(mDisplayChangedListener);
        }

        mDisplayChangedListener = null;
        WseLog.i(LOG_TAG, "uninstallDisplayRotateCallback");
    }

    /**
     * Repeated values are ignored, so polling from every frame triggers at most one resize per
     * actual change. The new rotation is stored before resizing because updateCurCaptureSize reads
     * mRotation.
     */
    public void FireOnDisplayRotationChanged(int nRotationValue) {
        if (mRotation == nRotationValue) {
            return;
        }

        WseLog.i(LOG_TAG, "OnDisplayRotationChanged,rotation=" + nRotationValue + ",mRotation=" + mRotation);
        mRotation = nRotationValue;
        // resize the capture to the new orientation

        resizeVirtualDisplay();
    }

    public void EnableCaptureLockedScreen( boolean bCaptureLockedScreen){
        if( mCaptureLockedScreen!=bCaptureLockedScreen){
            WseLog.i(LOG_TAG, "EnableCaptureLockedScreen ,bCaptureLockedScreen="+bCaptureLockedScreen+",mCaptureLockedScreen="+mCaptureLockedScreen);
        }

        mCaptureLockedScreen = bCaptureLockedScreen;
    }

    /**
     * Creates the thread and handler only when none exists, so repeated startCapture calls reuse
     * them; cleanImageReaderHandler clears both so the next start creates fresh ones.
     */
    private void setupImageReaderHandler()
    {
        if( null==mHandler)
        {
            mHandlerThread = new HandlerThread("ScreenShareCapturer_ImageReader");
            mHandlerThread.start();
            mHandler = new Handler(mHandlerThread.getLooper());
        }
    }

    private void cleanImageReaderHandler()
    {
        if(null!=mHandlerThread)
        {
            mHandlerThread.quitSafely();
            mHandlerThread = null;
        }

        if(null!=mHandler) {
            mHandler = null;
        }
    }


    /**
     * Writes the latest image as a JPEG in external storage, cycling through 101 file names (0 to
     * 100). RGBA frames are converted pixel by pixel; JPEG frames are decoded and recompressed.
     * Any other format is only logged. The stream, bitmap and image are released in the finally
     * block whatever happens.
     */
    private void deliverImageReaderIntoFile(ImageReader imageReader) {

        Bitmap bitmap = null;
        FileOutputStream fos = null;
        Image image = null;

        WseLog.i(LOG_TAG, "enter saveImageReaderIntoFile");
        try {
            image = imageReader.acquireLatestImage();
            if (null != image) {
                image.getFormat();
                Image.Plane[] planes = image.getPlanes();
                if (planes[0].getBuffer() != null) {
                    ByteBuffer bb = planes[0].getBuffer();
                    bb.rewind();
                    String strCaptureFile = "/myscreen" + Integer.toString(mCount) + ".jpeg";
                    mCount++;
                    if (mCount > 100) {
                        mCount = 0;
                    }
                    File fileImage = new File(Environment.getExternalStorageDirectory(), strCaptureFile);
                    fos = new FileOutputStream(fileImage);
                    WseLog.i(LOG_TAG, "saveImageReaderIntoFile >> image saved in" + Environment.getExternalStorageDirectory() + strCaptureFile);

                    int bitmapWidth = image.getWidth();
                    int bitmapHeight = image.getHeight();

                    boolean bSaved = false;

                    DisplayMetrics displayMetrics = new DisplayMetrics();

                    int format2 = imageReader.getImageFormat();
                    if (android.graphics.PixelFormat.RGBA_8888 == format2) {
                        int pixelStride = planes[0].getPixelStride();
                        // Bytes left at the end of each row after the visible pixels. For example
                        // a width of 1000 with pixel stride 4 and row stride 4096 gives 96, which
                        // is skipped after each row.
                        int paddingWidth = planes[0].getRowStride() - planes[0].getPixelStride() * bitmapWidth;
                        //debug
                        bitmap = Bitmap.createBitmap(displayMetrics, bitmapWidth,
                                bitmapHeight, Bitmap.Config.ARGB_8888);

                        int offset = 0;

                        // read extra data - compensate the padding for the bitmap
                        for (int i = 0; i < bitmapHeight; ++i) {
                            for (int j = 0; j < bitmapWidth; ++j) {
                                int pixel = 0;
                                // Bytes are read in RGBA order and packed into the ARGB int layout
                                // that Bitmap.setPixel expects.
                                pixel |= (bb.get(offset) & 0xff) << 16;     // R
                                pixel |= (bb.get(offset + 1) & 0xff) << 8;  // G
                                pixel |= (bb.get(offset + 2) & 0xff);       // B
                                pixel |= (bb.get(offset + 3) & 0xff) << 24; // A
                                bitmap.setPixel(j, i, pixel);
                                offset += pixelStride;
                            }


                            offset += paddingWidth;
                        }

                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                        bSaved = true;
                    } else if (android.graphics.ImageFormat.JPEG == format2) {
                        int remaining = bb.remaining();
                        byte[] classBytes = new byte[remaining];
                        bb.get(classBytes);
                        bb.rewind();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;

                        // Calculate inSampleSize
                        BitmapFactory.decodeByteArray(classBytes, 0, remaining, options);
                        options.inSampleSize = calculateInSampleSize(options, 500, 500);
                        options.inJustDecodeBounds = false;
                        bitmap = BitmapFactory.decodeByteArray(classBytes, 0, remaining);
                        if (bitmap != null) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        }

                        bSaved = true;
                    }

                    if (bSaved) {
                        WseLog.i(LOG_TAG, "saveImageReaderIntoFile >> done ");
                    } else {
                        WseLog.i(LOG_TAG, "saveImageReaderIntoFile >> don's support format =" + format2);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (bitmap != null) {
                bitmap.recycle();
            }

            if (image != null) {
                image.close();
            }
        }
    }

    /**
     * Returns the power of two by which both halved dimensions still exceed the request, or 1 if
     * the image already fits. Example: 2000x1500 against 500x500 gives halves of 1000x750; 1000
     * and 750 both exceed 500, so the size becomes 2, and 750/2 = 375 stops the loop, returning 2.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) > reqHeight &&
                    (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
}
