/*
 * Wraps an Android MediaCodec H.264 ("video/avc") decoder whose lifecycle calls run on a dedicated
 * looper thread, CodecThread. tryConfig, start, stop and flush each post a message to that thread
 * and then block on the m_codec_thread monitor until the handler sets the matching completion
 * flag. The expected order is init, tryConfig, start, decodeFrame or the decode* methods, stop,
 * and uninit; mStatus gates each step (LOADED after init, IDLE after configure, EXEC after start).
 * Decoded frames go either to a caller-supplied Surface or to a SurfaceTexture whose frame
 * callback asks RenderThread to draw into a GLRenderEntity bound to an assigned SurfaceView.
 * Rotation travels in the low bits of each frame timestamp, and the crop rectangle comes from
 * output format changes.
 */
package com.daltadex.wseclient;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.daltadex.wseclient.grafika.GLRenderEntity;
import com.daltadex.wseclient.grafika.RenderThread;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.InvalidParameterException;
import java.util.Queue;

/**
 * The SurfaceHolder callbacks tie the render's lifetime to the assigned view's surface, and the
 * frame listener drives drawing when the codec outputs into a SurfaceTexture.
 */
public class AvcDecoder implements SurfaceHolder.Callback, SurfaceTexture.OnFrameAvailableListener
{
    private static final String TAG = "AvcDec";

    private static final String KEY_CROP_BOTTOM = "crop-bottom";
    private static final String KEY_CROP_LEFT = "crop-left";
    private static final String KEY_CROP_RIGHT = "crop-right";
    private static final String KEY_CROP_TOP = "crop-top";

    /**
     * Sizes both mAvailableLocks and mAvailableValue, so wait(index) and signal(index) accept
     * indices 0 to 9; the three public WAIT_FOR_* constants are indices inside that range.
     */
    private static final int WAIT_FOR_MAX_THRESHOLD = 10;
    public static final int WAIT_FOR_RENDER_ENTITY_AVAILABLE = 0x00;
    public static final int WAIT_FOR_RENDER_ENTITY_RELEASED = 0x01;
    public static final int WAIT_FOR_TEXTURE_AVAILABLE = 0x02;
    static final int BUFFER_FLAG_SLICE_IDR = 0x69;

    private long mNativeHandle = 0;
    private static String MIME_TYPE = "video/avc";
    private MediaCodec mMC = null;
    private MediaFormat mMF = null;

    private MediaCodec.BufferInfo mBI = null;

    /**
     * Status transitions: INVALID at construction, LOADED after init or resetMC, IDLE after a
     * successful configure or stop, EXEC after a successful start. A failed configure, start or
     * stop ends in INVALID.
     */
    private static final int STATUS_INVALID = 0x00;
    private static final int STATUS_LOADED = 0x01;
    private static final int STATUS_IDLE = 0x02;
    private static final int STATUS_EXEC = 0x03;
    public static final int STATUS_WAIT = 0x05;
    private int mStatus = STATUS_INVALID;



    // -- Message Queue
    private final int BUFFER_TIMEOUT = 0;    // 0 ms
    private final int RENDER_DELAY_VALUE = 0;    // delayed render off
    /**
     * outputRawBuffer renders a frame only while this counter equals RENDER_DELAY_VALUE; otherwise
     * it decrements the counter and drops the frame. With both at 0, every output is rendered.
     */
    private int mDecodeRenderDelayCount = RENDER_DELAY_VALUE; // let the first decoded out frame be rendered, to avoid black as startup

    private AvcDecoderSmartPool mMyBufferPool = null;
    private CodecThread m_codec_thread = null;
    private Handler m_CodecMsgHandler = null;
    /**
     * mLock and mRunning form the startup handshake between init and CodecThread. mRunning goes
     * true only after m_CodecMsgHandler has been assigned.
     */
    private final Object mLock = new Object();
    private boolean mRunning = false;
    private final int EVENT_GET_DECODE_OUTPUT = 1;
    private final int EVENT_CONFIGURE_DECODE = 2;
    private final int EVENT_START_DECODE = 3;
    private final int EVENT_STOP_DECODE = 4;
    private final int EVENT_FLUSH_DECODE = 5;
    private final int EVENT_REQUEST_PERIOD_IDR = 6;
    /**
     * The same instance is sent as msg.obj for EVENT_CONFIGURE_DECODE, so the codec thread reads
     * these fields as they are when it handles the message, not as a copy.
     */
    private class AvcDecConfig {
        public int width;
        public int height;
        public Surface surface;
        private SurfaceTexture surfaceTexture;
        /**
         * The seen rectangle is the visible crop taken from the codec's output format. A zero area
         * means no crop is known, which _restoreRender checks through seenWidth * seenHeight > 0.
         */
        private int seenX;
        private int seenY;
        private int seenWidth;
        private int seenHeight;

        private byte[] sps;
        private byte[] pps;

        /**
         * Copies the caller's array so later changes to it don't reach the format built on the
         * codec thread. A null argument throws NullPointerException.
         */
        private void setSPS(byte[] sps)
        {
            this.sps = sps.clone();
        }
        private void setPPS(byte[] pps)
        {
            this.pps = pps.clone();
        }
    }
    private AvcDecConfig mAvcDecConfig = null;
    /**
     * These completion flags are guarded by the m_codec_thread monitor. The handler sets one to
     * true and notifies; the waiting caller resets it to false so the next request waits afresh.
     */
    private boolean mAsyncDecConfigureComplete = false;
    private boolean mAsyncDecStartComplete = false;
    private boolean mAsyncDecStopComplete = false;
    private boolean mAsyncDecFlushComplete = false;
    // --

    private long mLastInputTimestamp = 0;
    /**
     * Armed by onDiseaseRecover and cleared by tryConfig. While set, the next decodeFrame returns
     * -5 once and disarms it.
     */
    private boolean mSetupPseudoDecodeError = false;



    //-- Disease
    private boolean m_i_am_sick = false;



    // -- Rotation & Crop
    private int mRotation = 0;



    // -- Cope with Lost
    private FpsHelper mDecodeFPS = null;
    // --



    // -- Debug
    private SmartAVCDumper mDumper = null;
    // --




    private final int PERIOD_IDR_INTERVAL = 3*1000;



    // -- New GLRender
    private GLRenderEntity mRender = null;
    private SurfaceView mMyView = null;
    /**
     * Stays -1 until _restoreTexture stores an id; tryConfig builds its SurfaceTexture from
     * whatever value is here.
     */
    private int mTextureID = -1;
    /**
     * Native handle passed to LeJNI.setJavaRenderEntity when the render is restored or released;
     * deassignSurfaceView zeroes it.
     */
    private long mNativeRender = 0L;
    /**
     * Each index pairs a lock with a flag, so a signal that arrives before the wait is remembered
     * rather than lost.
     */
    private Object[] mAvailableLocks = new Object[WAIT_FOR_MAX_THRESHOLD];
    private boolean[] mAvailableValue = new boolean[WAIT_FOR_MAX_THRESHOLD];
    // --



    // print a little message
    private boolean mDbg_firstTexture = true;
    private boolean mDbg_firstDraw = true;
    private boolean mDbg_firstDecoded = true;

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        WseLog.d(TAG, "surfaceChanged: " + holder.getSurface() + ", " + width + "x" + " "+ height);
        if (null != mMyView) {
            if (!mMyView.getHolder().getSurface().equals(holder.getSurface())) {
                WseLog.w(TAG, "surfaceChanged, dismiss wrong surface");
                return;
            }
        }

        if(this.mRender == null)
            throw new IllegalStateException("[AvcDecoder]Render is NULL when surfaceChanged");
        WseLog.d(TAG, "set target 2D to render");
        RenderThread.renderThreadSetRenderTarget2D(mRender, width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        WseLog.i(TAG, "surfaceCreated, mRender=" + this.mRender);
        if (this.mRender == null) {
            WseLog.i(TAG, "surface is valid finally, now it is time to create render");
            RenderThread.renderThreadCreateDecodedRender(this);

            if (null != mMyView) {
                ((WseSurfaceView)mMyView)._setRender(mRender);
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        WseLog.i(TAG, "surfaceDestroyed, mRender=" + this.mRender);
        if(null != mMyView) {
            if (!mMyView.getHolder().getSurface().equals(holder.getSurface())) {
                WseLog.w(TAG, "surfaceDestroyed, dismiss wrong surface");
                return;
            }
        }

        releaseMyRender();
    }



    /**
     * Only records the native handle and builds helpers; the codec and its thread are not created
     * until init.
     */
    AvcDecoder(long nativeHandle)
    {
        mNativeHandle = nativeHandle;
        this.mAvcDecConfig = new AvcDecConfig();
        this.mMyBufferPool = new AvcDecoderSmartPool(this);
        this.mDecodeFPS = new FpsHelper();
        if (this.mDumper != null) {
            try {
                this.mDumper.init(2);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns -1 if no AVC decoder can be created, leaving status INVALID and no thread. It must
     * succeed before tryConfig or start, because they post to the handler that the thread creates.
     */
    public int init()
    {
        WseLog.i(TAG, "init ++");
        try {
            mMC = MediaCodec.createDecoderByType(MIME_TYPE);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

        // wait and signal synchronize on these objects, so calling them before init would throw
        // NullPointerException on the null lock.
        for(int i = 0; i < WAIT_FOR_MAX_THRESHOLD; i++)
        {
            this.mAvailableLocks[i] = new Object();
        }

        this.mStatus = STATUS_LOADED;
        mBI = new MediaCodec.BufferInfo();
        WseLog.i(TAG, "init, createDecoderByType");

        this.m_codec_thread = new CodecThread();
        this.m_codec_thread.setName("MediaCodec-Decoder");
        this.m_codec_thread.start();
        // Blocks until CodecThread has assigned m_CodecMsgHandler, so the first tryConfig after
        // init finds a handler to post to.
        waitUntilThreadRunning();

        //SnapShot restart DecoderHospital
        DecoderHospital.instance();
        WseLog.i(TAG, "init --");

        return 0;
    }

    void uninit()
    {
        WseLog.i(TAG, "Uninit ++");
        // stop has to run while the looper is still alive. It waits for the handler to reply to
        // EVENT_STOP_DECODE, and with the handler gone that reply could never arrive.
        stop();
        WseLog.i(TAG, "Uninit, decoder stopped");

        if (null != m_CodecMsgHandler) {
            // quitSafely lets messages that are already due be handled before the loop returns;
            // the join below then waits for run() to finish.
            m_CodecMsgHandler.getLooper().quitSafely();
            m_CodecMsgHandler = null;
        }

        try {
            m_codec_thread.join();
        } catch(InterruptedException e) {
            e.printStackTrace();
        }
        m_codec_thread = null;
        WseLog.i(TAG, "Uninit, thread stopped");

        // The codec is released only after the thread has been joined, so no handler code can
        // touch it concurrently.
        mMC.release();
        mMC = null;

        mBI = null;
        WseLog.i(TAG, "Uninit, decoder released");

        deassignSurfaceView();
        WseLog.i(TAG, "Uninit, glrender clear");

        // The SurfaceTexture is released after the codec that rendered into it, and its listener
        // is detached first so no late frame callback arrives.
        if(null != this.mAvcDecConfig.surfaceTexture)
        {
            this.mAvcDecConfig.surfaceTexture.setOnFrameAvailableListener(null);
            this.mAvcDecConfig.surfaceTexture.release();
            this.mAvcDecConfig.surfaceTexture = null;
            WseLog.i(TAG, "Uninit, surface texture clear");
        }

        if(null != this.mDumper) {
            this.mDumper.release();
            WseLog.i(TAG, "Uninit, dumper released");
        }

        //SnapShot restart DecoderHospital
        DecoderHospital.instance().abort();

        mMyBufferPool.release();
        WseLog.i(TAG, "Uninit, buffer pool stopped");

        WseLog.i(TAG, "Uninit --");
    }


// ---------- Thread
    private class CodecThread extends Thread
    {
        /**
         * All configure, start, stop, flush and reset calls on mMC run here, one at a time, in the
         * order their messages were posted.
         */
        public void run()
        {
            // The looper must be prepared before the Handler below binds to Looper.myLooper().
            Looper.prepare();

            m_CodecMsgHandler = new Handler(Looper.myLooper())
            {
                public void handleMessage(Message msg)
                {
                    switch (msg.what)
                    {
                        // A self-rescheduling poll of the buffer pool: a result of 1 waits 20 ms,
                        // any other non-negative result waits 10 ms. A negative result ends
                        // polling until start posts the event again.
                        case EVENT_GET_DECODE_OUTPUT:
                        {
                            int result = mMyBufferPool.dequeueTop(3);
                            if (result >= 0)
                            {
                                if(1 == result)
                                {
                                    sendEmptyMessageDelayed(EVENT_GET_DECODE_OUTPUT, 20);
                                }
                                else
                                {
                                    sendEmptyMessageDelayed(EVENT_GET_DECODE_OUTPUT, 10);
                                }
                            }
                            else
                            {
                                WseLog.w(TAG, "CodecThread, decoding hangup...");
                                //do nothing
                            }
                            break;
                        }

                        case EVENT_CONFIGURE_DECODE:
                        {
                            AvcDecConfig config = (AvcDecConfig)msg.obj;
                            WseLog.i(TAG, "handleMessage(EVENT_CONFIGURE_DECODE), texture id:" + mTextureID + ",width:" + config.width + ",height:" + config.height);

                            // Configuration needs either a direct Surface or a SurfaceTexture;
                            // with neither, the handler throws on the codec thread.
                            if((null == config) ||
                                    ((null == config.surface) && (null == config.surfaceTexture)))
                            {
                                throw new InvalidParameterException("decoder configure param is INVALID");
                            }

                            // Rebuilds the codec so configure always applies to a fresh instance,
                            // even when the previous one was configured or running.
                            resetMC();

                            mMF = MediaFormat.createVideoFormat(MIME_TYPE, config.width, config.height);
                            // csd-0 and csd-1 carry the stream's SPS and PPS. The max input size
                            // is one byte per pixel; for example, 1280x720 asks for 921600 bytes,
                            // and inputAVCBuffer rejects any frame larger than the buffer it
                            // actually gets.
                            mMF.setByteBuffer("csd-0", ByteBuffer.wrap(config.sps));
                            mMF.setByteBuffer("csd-1", ByteBuffer.wrap(config.pps));
                            mMF.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, config.width * config.height);
                            try {
                                if(null != config.surface) {
                                    mMC.configure(mMF, config.surface, null, 0);
                                }else
                                {
                                    // For texture output a temporary Surface wraps the
                                    // SurfaceTexture only for the configure call and is released
                                    // right after it.
                                    Surface surface = new Surface(config.surfaceTexture);
                                    mMC.configure(mMF, surface, null, 0);
                                    surface.release();
                                }

                                mStatus = STATUS_IDLE;
                                WseLog.i(TAG, "handleMessage(EVENT_CONFIGURE_DECODE), width = " + config.width + ",height = " + config.height);
                                // Packs width into the high 16 bits and height into the low 16
                                // bits; for example, 1280x720 gives 0x050002D0.
                                StatusController.instance().update_2x16bit_HealthStatus(152, (config.width<<16 | config.height));
                            }
                            catch(IllegalStateException e)
                            {
                                WseLog.e(TAG, "EVENT_CONFIGURE_DECODE meet an state exception: " + e.toString());
                                resetMC();
                                mStatus = STATUS_INVALID;
                            } catch (IllegalArgumentException e) {
                                WseLog.e(TAG, "EVENT_CONFIGURE_DECODE meet an argument exception: " + e.toString());
                                resetMC();
                                mStatus = STATUS_INVALID;
                            }

                            // Completion is signaled whether configure succeeded or not, so
                            // tryConfig's wait ends either way.
                            synchronized (m_codec_thread) {
                                mAsyncDecConfigureComplete = true;
                                m_codec_thread.notifyAll();
                            }

                            mDbg_firstTexture = true;
                            mDbg_firstDraw = true;
                            mDbg_firstDecoded = true;

                            break;
                        }

                        case EVENT_START_DECODE:
                        {
                            // If resetMC left mMC null, nothing starts and status is unchanged,
                            // but completion is still signaled so start() returns.
                            if(null != mMC) {
                                mDecodeRenderDelayCount = RENDER_DELAY_VALUE; // let the first decoded out frame be rendered, to avoid black as startup
                                try {
                                    mMC.start();
                                    mStatus = STATUS_EXEC;
                                } catch (IllegalStateException e) {
                                    WseLog.e(TAG, "EVENT_START_DECODE meet an state exception: " + e.toString());
                                    resetMC();
                                    mStatus = STATUS_INVALID;
                                } catch (IllegalArgumentException e) {
                                    WseLog.e(TAG, "EVENT_START_DECODE meet an argument exception: " + e.toString());
                                    resetMC();
                                    mStatus = STATUS_INVALID;
                                }
                            }
                            WseLog.i(TAG, "handleMessage(EVENT_START_DECODE)");
                            synchronized(m_codec_thread) {
                                mAsyncDecStartComplete = true;
                                m_codec_thread.notifyAll();
                            }
                            break;
                        }

                        case EVENT_STOP_DECODE:
                        {
                            if(null != mMC) {
                                try {
                                    mMC.stop();
                                    mStatus = STATUS_IDLE;
                                } catch (IllegalStateException e) {
                                    WseLog.e(TAG, "EVENT_STOP_DECODE meet an exception: " + e.toString());
                                    resetMC();
                                    mStatus = STATUS_INVALID;
                                }
                            }
                            WseLog.i(TAG, "handleMessage(EVENT_STOP_DECODE)");
                            synchronized(m_codec_thread) {
                                mAsyncDecStopComplete = true;
                                m_codec_thread.notifyAll();
                            }
                            break;
                        }

                        case EVENT_FLUSH_DECODE:
                        {
                            // Flush leaves mStatus at EXEC on success. On failure, resetMC sets it
                            // to LOADED, so later decode calls return 1 for wrong status.
                            if(null != mMC) {
                                try {
                                    mMC.flush();
                                } catch (IllegalStateException e) {
                                    WseLog.e(TAG, "EVENT_FLUSH_DECODE meet an exception: " + e.toString());
                                    resetMC();
                                }
                            }
                            WseLog.i(TAG, "handleMessage(EVENT_FLUSH_DECODE)");
                            synchronized(m_codec_thread) {
                                mAsyncDecFlushComplete = true;
                                m_codec_thread.notifyAll();
                            }
                            break;
                        }

                        case EVENT_REQUEST_PERIOD_IDR:
                        {
                            // Asks the native side for an IDR frame and reposts itself.
                            LeJNI.requestIDR(mNativeHandle);
                            sendEmptyMessageDelayed(EVENT_REQUEST_PERIOD_IDR, PERIOD_IDR_INTERVAL);
                            break;
                        }
                        default:
                        {
                            break;
                        }
                    }
                }
            };

            // Published under mLock so waitUntilThreadRunning sees both the handler and mRunning
            // together.
            synchronized(mLock)
            {
                mRunning = true;
                mLock.notify();
            }

            // Blocks here handling messages until uninit calls quitSafely.
            Looper.loop();

            synchronized(mLock)
            {
                mRunning = false;
            }
        }
    }

    /**
     * Stops the codec only if it is executing, releases it and creates a new one, then always sets
     * status to LOADED. If recreation throws, mMC stays null, and the null checks in the start,
     * stop and flush handlers skip it.
     */
    private void resetMC()
    {
        WseLog.d(TAG, "resetMC");
        try
        {
            if(mStatus == STATUS_EXEC) {
                mMC.stop();
            }
            mMC.release();
            mMC = null;
            try {
                mMC = MediaCodec.createDecoderByType(MIME_TYPE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        catch(java.lang.IllegalStateException e)
        {
            WseLog.e(TAG, "resetMC, encounter IllegalStateException");
        }

        // A fresh BufferInfo so no metadata from the old codec instance carries over.
        mBI = new MediaCodec.BufferInfo();
        mStatus = STATUS_LOADED;
    }

    /**
     * Works as a binary semaphore: it waits until signal has set the flag for this index, then
     * consumes the flag. An int argument matches this method exactly, so
     * wait(WAIT_FOR_TEXTURE_AVAILABLE) calls it and not Object.wait(long). An interrupt is logged
     * and the loop keeps waiting.
     */
    public void wait(int index)
    {
        synchronized(mAvailableLocks[index])
        {
            while(mAvailableValue[index] == false)
            {
                try {
                    mAvailableLocks[index].wait();
                } catch (InterruptedException e) {
                    WseLog.e(TAG, "wait thread running exception: " + e.toString());
                }
            }
            mAvailableValue[index] = false;
        }
    }

    /**
     * Two signals before a wait collapse into one, because the flag is a boolean, and notify wakes
     * a single waiter.
     */
    public void signal(int index)
    {
        synchronized(mAvailableLocks[index])
        {
            mAvailableValue[index] = true;
            mAvailableLocks[index].notify();
        }
    }


// ----------- View
    public GLRenderEntity GetGLRenderEntity()
    {
        return this.mRender;
    }


    public GLSurfaceView.Renderer getRenderer() {
        // Only a WseSurfaceView supplies a renderer; any other view, or no view, yields null.
        if(null != mMyView && mMyView instanceof WseSurfaceView) {
            return ((WseSurfaceView) mMyView).getRenderer();
        }

        return null;
    }


    /**
     * Replaces any previous view through deassignSurfaceView. If the surface is already valid, the
     * render is built now; otherwise building waits for surfaceCreated.
     */
    public synchronized void assignSurfaceView(SurfaceView view, long nativeRender) {
        if (null == view) {
            WseLog.e(TAG, "surfaceview is null");
            return;
        }

        WseLog.i(TAG, "assignSurfaceView, view:" + view + ", visibility:" + view.getVisibility());
        if (null != this.mMyView) {
            WseLog.w(TAG, "assignSurfaceView, you may forget to deassign surface view!");
            deassignSurfaceView();
        }

        mMyView = view;
        mNativeRender = nativeRender;

        if (mMyView.getHolder().getSurface().isValid()) {
            WseLog.i(TAG, "assignSurfaceView, surface is valid, congrats. SnapShot surfView=" + mMyView + ", mRender=" + this.mRender);
            RenderThread.renderThreadCreateDecodedRender(AvcDecoder.this);
            // The callback is added after the render request, so later surfaceChanged and
            // surfaceDestroyed calls for this view pass through their holder checks.
            mMyView.getHolder().addCallback(this);
            ((WseSurfaceView)mMyView)._setRender(mRender);

            // The view size may still be 0 before layout; in that case the render target is left
            // for surfaceChanged to set.
            final int w = mMyView.getWidth();
            final int h = mMyView.getHeight();

            if (null != this.mRender && w != 0 && h != 0) {
                RenderThread.renderThreadSetRenderTarget2D(mRender, w, h);
            }
        } else {
            WseLog.w(TAG, "assignSurfaceView, surface is INVALID, bad luck");
            mMyView.getHolder().addCallback(this);
            ((WseSurfaceView)mMyView)._setRender(mRender);
        }
    }

    /**
     * Releases the render before removing the callback and dropping the view, so releaseMyRender
     * can still detach the render from this view.
     */
    private synchronized void deassignSurfaceView()
    {
        WseLog.i(TAG, "deassignSurfaceView");

        releaseMyRender();

        if(null != mMyView) {
            WseLog.i(TAG, "deassignSurfaceView, remove surface callback and forget the view");
            mMyView.getHolder().removeCallback(AvcDecoder.this);
            mMyView = null;
        }
        mNativeRender = 0L;
    }

    /**
     * Detaches the render from the view before asking RenderThread to destroy it, then resets the
     * one-shot debug logs.
     */
    private void releaseMyRender()
    {
        if (null != mMyView) {
            ((WseSurfaceView)mMyView)._setRender(null);
        }

        RenderThread.renderThreadDestroyDecodedRender(AvcDecoder.this);
        mDbg_firstTexture = true;
        mDbg_firstDraw = true;
        mDbg_firstDecoded = true;
    }

    /**
     * Does nothing when no render exists; otherwise it releases the render and clears the native
     * side's reference under the same mNativeRender handle.
     */
    public void _releaseRender() {
        if(null != this.mRender) {
            WseLog.i(TAG, "_releaseRender, release render");
            this.mRender.release();
            this.mRender = null;
            LeJNI.setJavaRenderEntity(mNativeRender, null);
        }
    }

    public Surface _querySurface() {
        if (null == mMyView) {
            return null;
        } else {
            return mMyView.getHolder().getSurface();
        }
    }

    /**
     * Reapplies the source size, and the crop when one is known, only while a configuration with
     * non-zero size is active. This way a render rebuilt after surface recreation shows the
     * current video geometry; stop() zeroes the size so a stopped decoder skips this step.
     */
    public void _restoreRender(GLRenderEntity render) {
        WseLog.i(TAG, "restoreRender: " + render);
        this.mRender = render;

        if (0 != this.mAvcDecConfig.width && 0 != this.mAvcDecConfig.height) {
            RenderThread.renderThreadSetRenderSource2D(this.mRender, this.mAvcDecConfig.width, this.mAvcDecConfig.height);

            if (this.mAvcDecConfig.seenWidth * this.mAvcDecConfig.seenHeight > 0) {
                RenderThread.renderThreadSetRenderSourceSeen2D(this.mRender, this.mAvcDecConfig.seenX, this.mAvcDecConfig.seenY, this.mAvcDecConfig.seenWidth, this.mAvcDecConfig.seenHeight);
            }
        }

        LeJNI.setJavaRenderEntity(mNativeRender, this.mRender);
    }

    /**
     * tryConfig reads this id right after requesting texture creation and builds its
     * SurfaceTexture from it.
     */
    public void _restoreTexture(int texture) {
        WseLog.i(TAG, "restoreTexture: " + texture);
        mTextureID = texture;
    }

    /**
     * updateTexImage latches the newest decoded frame into the texture before drawing. With direct
     * Surface output there is no texture, so only the draw call runs.
     */
    public void _drawTexture(int texture) {
        if (null != this.mAvcDecConfig.surfaceTexture) {
            this.mAvcDecConfig.surfaceTexture.updateTexImage();
        }

        if (null != mRender) {
            mRender.forcedraw(texture);
            if(mDbg_firstDraw) {
                WseLog.d(TAG, "[DEBUG]1st texture draw: " + texture);
                mDbg_firstDraw = false;
            }
        }
    }

    /**
     * A null surface selects SurfaceTexture output, a valid surface selects direct output, and an
     * invalid non-null surface returns -1 with nothing changed. Otherwise it blocks until the
     * codec thread has handled the configure, and returns 0 even if configure failed; mStatus
     * shows the outcome.
     */
    public int tryConfig(Surface surface, int width, int height, byte[] sps, byte[] pps)
    {
        WseLog.i(TAG, "tryConfig ++, surface=" + surface);
        SurfaceTexture oldTexture = null;
        if((null == surface) || surface.isValid()) {
            if(null == surface) {
                oldTexture = this.mAvcDecConfig.surfaceTexture;
                // mTextureID is read immediately after this request, so the new SurfaceTexture
                // uses whatever id it holds at that moment.
                RenderThread.renderThreadCreateDecodedTexture(AvcDecoder.this);
                SurfaceTexture texture = new SurfaceTexture(mTextureID);
                this.mAvcDecConfig.surfaceTexture = texture;
                texture.setOnFrameAvailableListener(AvcDecoder.this);
                if (null != mRender) {
                    WseLog.i(TAG, "tryConfig, renderThreadSetRenderSource2D:" + width + "x" + height);
                    RenderThread.renderThreadSetRenderSource2D(mRender, width, height);
                }
                WseLog.i(TAG, "tryConfig, texture created");
            }
        } else {
            WseLog.e(TAG, "tryConfig, surface is not ready, surface:" + surface);
            return -1;
        }

        this.mAvcDecConfig.surface = surface;
        this.mAvcDecConfig.width = width;
        this.mAvcDecConfig.height = height;

        // Any crop from a previous stream is cleared; a format change on the new stream sets it
        // again.
        this.mAvcDecConfig.seenX = this.mAvcDecConfig.seenY = 0;
        this.mAvcDecConfig.seenWidth = this.mAvcDecConfig.seenHeight = 0;

        this.mAvcDecConfig.setSPS(sps);
        this.mAvcDecConfig.setPPS(pps);



        // async config decode
        if(null != m_CodecMsgHandler)
        {
            // Drops a configure that has not been handled yet; the queued message carries the same
            // config object anyway.
            m_CodecMsgHandler.removeMessages(EVENT_CONFIGURE_DECODE);
            WseLog.d(TAG, "tryConfig, send msg(EVENT_CONFIGURE_DECODE)");
            Message msg = m_CodecMsgHandler.obtainMessage(EVENT_CONFIGURE_DECODE, this.mAvcDecConfig);
            m_CodecMsgHandler.sendMessage(msg);
        }

        if(null != m_codec_thread) {
            synchronized(m_codec_thread) {
                while(!mAsyncDecConfigureComplete) {
                    try {
                        m_codec_thread.wait();
                    } catch (InterruptedException e) {
                        WseLog.e(TAG, "tryConfig, wait exception: e" + e.toString());
                    }
                }
                mAsyncDecConfigureComplete = false;
            }
            WseLog.d(TAG, "tryConfig, msg(EVENT_CONFIGURE_DECODE) replied");
        }

        // The previous texture is released only after the codec has been configured on the new one.
        if(null != oldTexture) {
            oldTexture.setOnFrameAvailableListener(null);
            oldTexture.release();
        }

        // A new configuration cancels any pending one-shot -5 from onDiseaseRecover.
        mSetupPseudoDecodeError = false;
        WseLog.i(TAG, "tryConfig --");
        return 0;
    }

    /**
     * Accepted only from IDLE, so tryConfig has to be called first. Once the start reply arrives,
     * output polling and, where adaptive playback is supported, periodic IDR requests begin.
     */
    public int start()
    {
        WseLog.i(TAG, "start");
        if(mStatus != STATUS_IDLE)
        {
            WseLog.w(TAG, "wrong status:" + mStatus);
            return -1;
        }

        // async start decode
        if(null != m_CodecMsgHandler) {
            m_CodecMsgHandler.removeMessages(EVENT_START_DECODE);
            m_CodecMsgHandler.sendEmptyMessage(EVENT_START_DECODE);
            WseLog.d(TAG, "start, send msg(EVENT_START_DECODE)");
        }

        if(null != m_codec_thread) {
            synchronized(m_codec_thread) {
                while(!mAsyncDecStartComplete) {
                    try {
                        m_codec_thread.wait();
                    } catch (InterruptedException e) {
                        WseLog.e(TAG, "start, wait exception: e" + e.toString());
                    }
                }
                mAsyncDecStartComplete = false;
            }
            WseLog.d(TAG, "start, msg(EVENT_START_DECODE) replied");
        }

        // async get output
        if (null != m_CodecMsgHandler) {
            m_CodecMsgHandler.removeMessages(EVENT_GET_DECODE_OUTPUT);
            m_CodecMsgHandler.sendEmptyMessage(EVENT_GET_DECODE_OUTPUT);
            WseLog.d(TAG, "start, send msg(EVENT_GET_DECODE_OUTPUT)");
        }

        if(AvcUtils.adaptivePlaybackSupport) {
            if (null != m_CodecMsgHandler) {
                WseLog.d(TAG, "start, send msg(EVENT_REQUEST_PERIOD_IDR)");
                m_CodecMsgHandler.removeMessages(EVENT_REQUEST_PERIOD_IDR);
                m_CodecMsgHandler.sendEmptyMessageDelayed(EVENT_REQUEST_PERIOD_IDR, PERIOD_IDR_INTERVAL);
            }
        }

        if(null != mDumper) {
            this.mDumper.openFile();
        }
        return 0;
    }

    int stop()
    {
        WseLog.i(TAG, "stop");
        if(mStatus != STATUS_EXEC)
        {
            WseLog.w(TAG, "wrong status:" + mStatus);
            return -1;
        }

        // async stop decode
        if(null != m_CodecMsgHandler) {
            // Output polling is removed before the stop request so the codec thread stops calling
            // into the pool while the codec is being stopped.
            m_CodecMsgHandler.removeMessages(EVENT_GET_DECODE_OUTPUT);
            m_CodecMsgHandler.removeMessages(EVENT_STOP_DECODE);
            m_CodecMsgHandler.sendEmptyMessage(EVENT_STOP_DECODE);
            WseLog.d(TAG, "stop, send msg(EVENT_STOP_DECODE)");
        }

        if(null != m_codec_thread) {
            synchronized(m_codec_thread) {
                while(!mAsyncDecStopComplete) {
                    try {
                        m_codec_thread.wait();
                    } catch (InterruptedException e) {
                        WseLog.e(TAG, "stop, wait exception: e" + e.toString());
                    }
                }
                mAsyncDecStopComplete = false;
            }
            WseLog.d(TAG, "stop, msg(EVENT_STOP_DECODE) replied");
        }

        clearupDirtyBuffers();

        if(null != m_CodecMsgHandler) {
            m_CodecMsgHandler.removeMessages(EVENT_REQUEST_PERIOD_IDR);
        }

        // Zero dimensions make _restoreRender skip source setup until the next configure, and the
        // render source is set to 0x0.
        this.mAvcDecConfig.width = this.mAvcDecConfig.height = 0;

        this.mAvcDecConfig.seenX = this.mAvcDecConfig.seenY = 0;
        this.mAvcDecConfig.seenWidth = this.mAvcDecConfig.seenHeight = 0;
        RenderThread.renderThreadSetRenderSource2D(this.mRender, 0, 0);

        if(null != mDumper) {
            this.mDumper.closeFile();
        }

        return 0;
    }

    /**
     * Accepted only while executing. It blocks until the codec thread has flushed, then lets the
     * pool recycle its buffers.
     */
    public int flush()
    {
        WseLog.i(TAG, "flush");
        if(mStatus != STATUS_EXEC)
        {
            WseLog.w(TAG, "wrong status:" + mStatus);
            return -1;
        }

        // async flush decode
        if(null != m_CodecMsgHandler) {
            m_CodecMsgHandler.removeMessages(EVENT_FLUSH_DECODE);
            m_CodecMsgHandler.sendEmptyMessage(EVENT_FLUSH_DECODE);
            WseLog.d(TAG, "flush, send msg(EVENT_FLUSH_DECODE)");
        }

        if(null != m_codec_thread) {
            synchronized(m_codec_thread) {
                while(!mAsyncDecFlushComplete) {
                    try {
                        m_codec_thread.wait();
                    } catch (InterruptedException e) {
                        WseLog.e(TAG, "flush, wait exception: e" + e.toString());
                    }
                }
                mAsyncDecFlushComplete = false;
            }
            WseLog.d(TAG, "flush, msg(EVENT_FLUSH_DECODE) replied");
        }

        clearupDirtyBuffers();

        return 0;
    }

    private void clearupDirtyBuffers()
    {
        if(null != mMyBufferPool)
        {
            mMyBufferPool.recycle();
        }
    }

    /**
     * Returns 1 on wrong status and -5 once after a recovery. It passes on the pool's -5 or -7 and
     * treats any other pool result as success (0).
     */
    public int decodeFrame(byte[] in, int len, long timestamp, int flag)
    {
        // Rotation is read before the status check, so even rejected frames update it. For
        // example, timestamp 1002 gives 1002 & 3 = 2, which is 180 degrees. Without a render,
        // mRotation is left unchanged so a later frame applies it.
        int rotation = decodeRotationFromTimestamp(timestamp) * 90;
        if(this.mRotation != rotation && null != this.mRender) {
            this.mRotation = rotation;
            this.mRender.setRotation(this.mRotation);
        }

        if(this.mStatus != STATUS_EXEC)
        {
            WseLog.w(TAG, "decodeFrame, wrong status:" + this.mStatus);
            return 1;
        }

        int result = 0;

        if(mSetupPseudoDecodeError)
        {
            WseLog.w(TAG, "decodeFrame, pseudo is set up, so return error");
            mSetupPseudoDecodeError = false;
            return -5;
        }

        if(null != mMyBufferPool)
        {
            result = mMyBufferPool.queueEnd(in, len, timestamp, flag);
            if (result == -5 || result == -7)
                return result;
        }

        if (null != this.mDumper) {
            this.mDumper.writeFile(in, len, timestamp, flag);
        }

        return 0;
    }



    /**
     * Clears the sick state and arms a single -5 for the next decodeFrame.
     */
    void onDiseaseRecover(int symptom) {
        WseLog.i(TAG, "onDiseaseRecover, symptom:" + symptom);

        m_i_am_sick = false;
        mSetupPseudoDecodeError = true;
    }



    // the rotation is carried in the two lowest bits of the timestamp
    private int decodeRotationFromTimestamp(long presentationTimeUs) {
        return (int)(presentationTimeUs & 0x3);
    }


    /**
     * Marks the decoder sick and reports the device model to DecoderHospital, with this decoder as
     * the patient that onDiseaseRecover later calls back.
     */
    private void handleRuntimeException_illegalState() {
        m_i_am_sick = true;

        Bundle bundle = new Bundle();
        bundle.putString("patient-model", Build.MODEL);
        bundle.putInt("patient-symptom", -2147479550);

        DecoderHospital.instance().notifyDisease(bundle, this);
    }


    /**
     * Queues one input and then drains output until the codec says try again, OR-ing bit results
     * together: 0x10 for input queued, 0x20 for frame rendered, 0x2 for format changed, 1 for
     * nothing ready. For example, input queued plus one frame gives 0x10 | 0x20 | 1 = 0x31. If no
     * input buffer was free, output is still drained and 1 | 0x21 = 0x21 comes back.
     */
    int decodeOneInputXOutput(VideoBufferInfo info)
    {
        byte[] in = info.buffer;
        int len = info.size;
        long timestamp = info.timestamp;
        int flag = info.flag;

        int input = 0;
        int output = 0;
        int result = 0;

        if(this.mStatus != STATUS_EXEC)
        {
            WseLog.w("AvcDecoder", "wrong status:" + this.mStatus);
            return 1;
        }

        if(m_i_am_sick) {
            WseLog.w("AvcDecoder", "decodeOneInputXOutput, but I am sick");
            return 1;
        }

        input = inputAVCBuffer(in, len, timestamp, flag);
        // Any negative value is returned without draining output: -1 after an
        // IllegalStateException, -2 for a frame too large, -40 for an unexpected dequeue code.
        if(input < 0) {
            return input;
        }

        while(result != 1)
        {
            result = outputRawBuffer(null, null, null);
            if(result < 0)
            {
                // -3 means the direct output surface became invalid; -1 and -40 mean the same as
                // on the input side.
                return result;
            }
            else
            {
                output |= result;
            }
        }

        return input | output;
    }

    /**
     * Makes a single non-blocking output attempt with the same return codes as outputRawBuffer.
     */
    int decodeOneOutput() {
        return outputRawBuffer(null, null, null);
    }



    /**
     * Timestamps arrive in milliseconds and are passed to the codec in microseconds (times 1000).
     * Output divides by 1000, so 1002 ms goes in as 1002000 µs and comes back as 1002, keeping the
     * rotation bits.
     */
    private int inputAVCBuffer(byte[] in, int len, long timestamp, int flag)
    {
        int dequeue_in = 0;
        try {
            dequeue_in = mMC.dequeueInputBuffer(BUFFER_TIMEOUT);
        } catch(IllegalStateException e) {
            WseLog.e(TAG, "dequeueInputBuffer throw IllegalStateException, e=" + e.toString());
            handleRuntimeException_illegalState();
            return -1;
        }

        if (dequeue_in >= 0) {
            ByteBuffer buffer;
            buffer = mMC.getInputBuffer(dequeue_in);
            buffer.clear();
            int capacity = buffer.capacity();
            // A buffer that is too small is handed back empty so its index returns to the codec;
            // the frame is dropped with -2 and the decoder is not marked sick.
            if (capacity < len) {
                mMC.queueInputBuffer(dequeue_in, 0, 0, timestamp * 1000, flag);
                WseLog.e(TAG, "decodeOne, input size invalidate, capacity=" + capacity + ",len=" + len);
                return -2;
            }
            buffer.put(in, 0, len);

            try {
                mMC.queueInputBuffer(dequeue_in, 0, len, timestamp * 1000, flag);
            } catch(IllegalStateException e) {
                WseLog.e(TAG, "queueInputBuffer throw IllegalStateException ex=" + e.toString());
                handleRuntimeException_illegalState();
                return -1;
            }

            StatusController.instance().updateLastMoment(104, System.currentTimeMillis());
            // Remembered so outputRawBuffer can estimate the delay between the newest input and
            // each output.
            mLastInputTimestamp = timestamp;
            return 0x10;

        } else if(dequeue_in == MediaCodec.INFO_TRY_AGAIN_LATER) {
            return 1;
        } else {
            return -40;
        }
    }

    /**
     * Callers here pass nulls; only a non-null timestamp array receives the output time in
     * milliseconds.
     */
    private int outputRawBuffer(byte[] out, int[] len, long[] timestamp)
    {
        if(this.mStatus != STATUS_EXEC)
        {
            WseLog.w(TAG, "outputRawBuffer, wrong status:" + this.mStatus);
            return 1;
        }

        if(null != this.mAvcDecConfig) {
            // Validity is checked only for direct Surface output; with texture output the surface
            // field is null.
            if (null != this.mAvcDecConfig.surface) {
                if (!this.mAvcDecConfig.surface.isValid()) {
                    WseLog.e(TAG, "[fatal error]outputRawBuffer, surface is NOT valid: " + this.mAvcDecConfig.surface);
                    return -3;
                }
            }
        }

        int dequeue_out = 0;
        try {
            dequeue_out = this.mMC.dequeueOutputBuffer(mBI, BUFFER_TIMEOUT);
        } catch(IllegalStateException e) {
            WseLog.e(TAG, "dequeueOutputBuffer throw IllegalStateException ex=" + e.toString());
            handleRuntimeException_illegalState();
            return -1;
        }

        if(dequeue_out >= 0) {
            if(null != timestamp)
                timestamp[0] = this.mBI.presentationTimeUs / 1000;
            try {
                if (mDecodeRenderDelayCount == RENDER_DELAY_VALUE) {
                    this.mMC.releaseOutputBuffer(dequeue_out, true);
                } else {
                    mDecodeRenderDelayCount--;
                    this.mMC.releaseOutputBuffer(dequeue_out, false);
                }
            }
            catch(IllegalStateException e)
            {
                WseLog.e(TAG, "releaseOutputBuffer throw IllegalStateException, ex=" + e.toString());
                return -1;
            }

            if (mDbg_firstDecoded) {
                WseLog.i(TAG, "[DEBUG]1st raw frame decoded!");
                mDbg_firstDecoded = false;
            }

            // Reports the configured picture size and the output time in milliseconds to the
            // native side for each decoded frame.
            LeJNI.onHWDecoded(mNativeHandle,
                    this.mAvcDecConfig.width, this.mAvcDecConfig.height,
                    mBI.presentationTimeUs / 1000);

            StatusController.instance().updateLastMoment(105, System.currentTimeMillis());

            long outputPts = mBI.presentationTimeUs / 1000;
            // Checked only when both times are non-zero and input is ahead of output. For example,
            // last input 5000 and output 4400 give a latency of 600, which is logged because it is
            // over 500.
            if(mLastInputTimestamp > outputPts && mLastInputTimestamp != 0 && outputPts != 0) {
                int latency = (int)(mLastInputTimestamp - outputPts);
                if(latency > 500) {
                    WseLog.w(TAG, "Output delay " + latency);
                }
            }

            StatusController.instance().updateIntHealthStatus(151, 1);
            return 0x20;
        } else if(dequeue_out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            try {
                this.mMF = this.mMC.getOutputFormat();
            } catch(java.lang.IllegalStateException e) {
                WseLog.e(TAG, "OutputRawBuffer(INFO_OUTPUT_FORMAT_CHANGED), encounter IllegalStateException");
            }

            // Crop edges are inclusive, hence the +1: left 0 and right 1919 give width 1920, and
            // top 0 and bottom 1079 give height 1080. The render is told to show that region from
            // origin 0,0.
            if(this.mMF.containsKey(KEY_CROP_RIGHT) &&
                    this.mMF.containsKey(KEY_CROP_LEFT) &&
                    this.mMF.containsKey(KEY_CROP_BOTTOM) &&
                    this.mMF.containsKey(KEY_CROP_TOP)) {

                int width = this.mMF.getInteger(KEY_CROP_RIGHT) - this.mMF.getInteger(KEY_CROP_LEFT) + 1;
                int height = this.mMF.getInteger(KEY_CROP_BOTTOM) - this.mMF.getInteger(KEY_CROP_TOP) + 1;
                this.mAvcDecConfig.seenX = this.mAvcDecConfig.seenY = 0;
                this.mAvcDecConfig.seenWidth = width;
                this.mAvcDecConfig.seenHeight = height;

                RenderThread.renderThreadSetRenderSourceSeen2D(this.mRender, this.mAvcDecConfig.seenX, this.mAvcDecConfig.seenY, this.mAvcDecConfig.seenWidth, this.mAvcDecConfig.seenHeight);
                WseLog.i(TAG, "OutputRawBuffer -- INFO_OUTPUT_FORMAT_CHANGED for crop, crop(" + this.mMF.getInteger(KEY_CROP_LEFT) + "," + this.mMF.getInteger(KEY_CROP_RIGHT) + "," + this.mMF.getInteger(KEY_CROP_BOTTOM) + "," + this.mMF.getInteger(KEY_CROP_TOP) + "), w:" + width + ", h:" + height);
            }

            // The full decoded picture size, which can be larger than the crop, becomes the
            // configured width and height used by onHWDecoded and _restoreRender.
            int width = this.mMF.getInteger(MediaFormat.KEY_WIDTH);
            int height = this.mMF.getInteger(MediaFormat.KEY_HEIGHT);

            this.mAvcDecConfig.width = width;
            this.mAvcDecConfig.height = height;
            WseLog.i(TAG, "OutputRawBuffer -- INFO_OUTPUT_FORMAT_CHANGED, picture w:" + width + ",h:" + height);

            StatusController.instance().updateLastMoment(105, System.currentTimeMillis());

            return 0x2;
        }else if(dequeue_out == MediaCodec.INFO_TRY_AGAIN_LATER) {
            return 1;
        } else {
            return -40;
        }
    }

    /**
     * Feeds entries from the head of in while the codec accepts them, moving each accepted entry
     * to out. It stops at the first result other than 0x10, and a negative result leaves that
     * entry at the head of in. Output is then drained as in decodeOneInputXOutput, and both phases
     * are OR-ed into the result.
     */
    public int decodeSeveral(Queue<VideoBufferInfo> in, Queue<VideoBufferInfo> out, boolean input, boolean output)
    {
        if(this.mStatus != STATUS_EXEC)
        {
            WseLog.w("AvcDecoder", "wrong status:" + this.mStatus);
            return 1;
        }
        if(m_i_am_sick) {
            WseLog.w("AvcDecoder", "decodeSeveral, but I am sick");
            return 1;
        }

        int inputtingSuccess = 0;
        int inputting = 0;
        int outputting = 0;
        int outputtingValidOutput = 0;
        if(input) {
            while (true) {
                VideoBufferInfo info = in.peek();
                if (null == info) {
                    break;
                }
                AvcDecoderSmartPool.clearUserDefinedFlag(info);
                inputting = inputAVCBuffer(info.buffer, info.size, info.timestamp, info.flag);
                if (inputting < 0) {
                    return inputting;
                } else {
                    inputtingSuccess |= inputting;
                    if (inputting == 0x10) {
                        in.poll();
                        out.add(info);
                    } else {
                        break;
                    }
                }
            }
        }

        if(output) {
            while (outputtingValidOutput != 1) {
                outputtingValidOutput = outputRawBuffer(null, null, null);
                if (outputtingValidOutput < 0) {
                    return outputtingValidOutput;
                } else {
                    outputting |= outputtingValidOutput;
                }
            }
        }

        return inputtingSuccess | outputting;
    }



    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if(mDbg_firstTexture) {
            WseLog.d(TAG, "[DEBUG]1st texture available:" + mTextureID);
            mDbg_firstTexture = false;
        }

        RenderThread.renderThreadDrawDecodedTexture(this, mTextureID);
    }



    /**
     * The loop guards against spurious wakeups and keeps waiting after an interrupt, so init
     * returns only once CodecThread has published its handler.
     */
    private void waitUntilThreadRunning() {
        synchronized(mLock)
        {
            while(!mRunning)
            {
                try {
                    mLock.wait();
                } catch (InterruptedException e) {
                    Log.e(TAG, "wait thread running exception: " + e.toString());
                }
            }
        }
    }
}
