/*
 * Runs one process-wide background thread with its own Looper, which owns a RenderKernel and runs
 * work on it one call at a time. The static renderThread* entry points fetch the shared instance
 * and pass their arguments to RenderHandler. RenderHandler packs them into Messages: small values
 * go in arg1/arg2, and objects, Pairs and boxed longs go in obj. handleMessage then unpacks each
 * message on the render thread and calls a private method that forwards to the kernel.
 * renderThreadStart must return before any entry that goes through getHandler, because the handler
 * is created only inside run; renderThreadShutDown queues a quit, joins, and clears the instance,
 * while getTextureId, enableBrightness and setNativeDataSink skip the queue and reach the kernel
 * on the caller's thread.
 */
package com.daltadex.wseclient.grafika;

import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;
import android.view.Surface;

import com.daltadex.wseclient.AvcDecoder;
import com.daltadex.wseclient.SvcEncodeSpacialParam;
import com.daltadex.wseclient.WseLog;

public class RenderThread extends Thread {

    private static final String TAG = "RenderThread";

    /**
     * Monitor that guards mRunning and carries the start-up handshake between run and
     * waitUntilThreadRunning.
     */
    private Object mLock = new Object();
    /**
     * Created inside run on the render thread, so it stays null until the thread is running; every
     * static entry that calls getHandler() relies on renderThreadStart having returned first.
     */
    private RenderHandler mHandler = null;
    private boolean mRunning = false;
    /**
     * Created in run before the loop starts and released and nulled after the loop ends, so it is
     * non-null for the whole time messages are being handled.
     */
    private RenderKernel mKernel = null;

    protected RenderThread() { }

    /**
     * Shared instance returned by getInstance; renderThreadShutDown sets it back to null so the
     * next getInstance builds a new thread, because a Thread object cannot be started a second
     * time.
     */
    private static RenderThread gRenderThread = null;

    /**
     * Synchronized on the class so two first callers cannot each create a thread; the thread is
     * only constructed and named here, and renderThreadStart is what starts it.
     */
    public static synchronized RenderThread getInstance() {
        if (gRenderThread == null) {
            WseLog.i(TAG, "create RenderThread ");
            gRenderThread = new RenderThread();
            gRenderThread.setName("SRT");
        }
        return gRenderThread;
    }

    /**
     * Starts the thread and blocks until run has built the kernel and handler. If this instance
     * was already started, start throws IllegalThreadStateException, which is logged, and the wait
     * is skipped.
     */
    public static void renderThreadStart() {
        try {
            getInstance().start();
            getInstance().waitUntilThreadRunning();
        } catch (IllegalThreadStateException e) {
            WseLog.e(TAG, "renderThreadStart: " + e.toString());
        }
    }

    /**
     * Posts the shutdown message, then joins, so it returns only after the loop has quit and the
     * kernel has been released on the render thread. The thread must already be running, since
     * getHandler() is null before run, and this must not be called from the render thread, where
     * join would wait on itself.
     */
    public static void renderThreadShutDown() {
        getInstance().getHandler().shutDown();
        try {
            WseLog.i(TAG, "renderThreadShutDown  thread.join()");
            getInstance().join();
            // Clearing the singleton only after the join lets a later renderThreadStart create and
            // start a fresh thread.
            if (gRenderThread != null){
                WseLog.i(TAG, "renderThread not null,release it");
                gRenderThread = null;
            }
        } catch (InterruptedException e) {
            WseLog.e(TAG, "Join render thread exception: " + e.toString());
        }
    }

    /**
     * Only posted: the kernel call happens later on the render thread, in order with the other
     * queued calls.
     */
    public static void renderThreadTextureFrameAvailable(SurfaceTexture st, int target) {
        getInstance().getHandler().textureFrameAvailable(st, target);
    }

    public static int renderThreadGetTextureId() {
        return getInstance().getTextureId();
    }

    public static void renderThreadUpdateFrame(long timestamp, int frameWidth, int frameHeight){
        getInstance().getHandler().updateFrame(timestamp, frameWidth, frameHeight);
    }

    /**
     * Bypasses the message queue and calls the kernel on the caller's thread; it does nothing when
     * no kernel exists.
     */
    public static void renderThreadEnableBrightness(boolean enable) {
        getInstance().enableBrightness(enable);
    }

    public static boolean renderThreadIsRunning() {
        return getInstance().isRunning();
    }

    public static void renderThreadSurfaceInit(Surface surface, GLSurfaceView.Renderer renderer) {
        getInstance().getHandler().surfaceInit(surface, renderer);
    }

    public static void renderThreadSurfaceChanged(Surface surface, int width, int height) {
        getInstance().getHandler().surfaceChanged(surface, width, height);
    }

    public static void renderThreadSurfaceDestroyed(Surface surface) {
        getInstance().getHandler().surfaceDestroyed(surface);
    }

    public static void renderThreadSetEncodeParam(SvcEncodeSpacialParam[] param) {
        getInstance().getHandler().encodeSetParam(param);
    }

    public static void renderThreadEncodeForceKeyFrame(int svc, int video) {
        getInstance().getHandler().encodeForceKeyFrame(svc, video);
    }

    public static void renderThreadSourceChanged(int width, int height) {
        getInstance().getHandler().sourceChanged(width, height);
    }

    public static void renderThreadSetNativeDataSink(long sink) {
        getInstance().getHandler().setNativeDataSink(sink);
    }

    public static void renderThreadSetRotation(int rotation) {
        getInstance().getHandler().setRotation(rotation);
    }

    public static void renderThreadEnableCVO(boolean enable) {
        getInstance().getHandler().enableCVO(enable);
    }

    /**
     * Posts the create request, then calls decoder.wait with 0; the destroy and texture variants
     * below follow the same pattern with 1 and 2.
     */
    public static void renderThreadCreateDecodedRender(AvcDecoder decoder) {
        getInstance().getHandler().createDecodedRender(decoder);
        decoder.wait(0);
    }

    public static void renderThreadDestroyDecodedRender(AvcDecoder decoder) {
        getInstance().getHandler().destroyDecodedRender(decoder);
        decoder.wait(1);
    }

    public static void renderThreadCreateDecodedTexture(AvcDecoder decoder) {
        getInstance().getHandler().createDecodedTexture(decoder);
        decoder.wait(2);
    }

    /**
     * Unlike the three decoder calls above, drawing is only posted, and nothing waits after it.
     */
    public static void renderThreadDrawDecodedTexture(AvcDecoder decoder, int rotation) {
        getInstance().getHandler().drawDecodedTexture(decoder, rotation);
    }

    public static void renderThreadSetRenderTarget2D(GLRenderEntity render, int width, int height) {
        getInstance().getHandler().setRenderTarget2D(render, width, height);
    }

    public static void renderThreadSetRenderSource2D(GLRenderEntity render, int width, int height) {
        getInstance().getHandler().setRenderSource2D(render, width, height);
    }

    /**
     * The handler packs x,y and width,height into two ints, so each value must fit in 16 bits; see
     * RenderHandler.setRenderSourceSeen2D.
     */
    public static void renderThreadSetRenderSourceSeen2D(GLRenderEntity render, int x, int y, int width, int height) {
        getInstance().getHandler().setRenderSourceSeen2D(render, x, y, width, height);
    }

    public static void renderThreadForceLandscape(int forceLandscape) {
        getInstance().getHandler().setForceLandscape(forceLandscape);
    }

    public static void renderThreadSetRenderEffect4Preview(int effect4Preview, int progress) {
        getInstance().getHandler().SetRenderEffect4Preview(effect4Preview, progress);
    }

    public static void renderThreadSetProcessHandle(long processHandle) {
        getInstance().getHandler().setProcessHandle(processHandle);
    }

    public static void renderThreadEnableHorizontalMirror(boolean enable) {
        getInstance().getHandler().enableHorizontalMirror(enable);
    }

    public static void renderThreadSetCameraCaptureHandle(long processHandle) {
        getInstance().getHandler().setCameraCaptureHandle(processHandle);
    }

    /**
     * The handler posts the renderer and then waits through the kernel's waitUntilRendererSet
     * before this returns.
     */
    public static void threadSetRenderer(Surface surface, GLSurfaceView.Renderer renderer) {
        getInstance().getHandler().setRenderer(surface, renderer);
    }

    /**
     * Runs r on the render thread, in order with the other posted calls.
     */
    public static void threadQueueEvent(Runnable r) {
        getInstance().getHandler().queueEvent(r);
    }

    /**
     * The handler packs width and height into one int, so both must fit in 16 bits.
     */
    public static void RenderThreadupdateHWFaceDetectArray(int [] data, int width, int height, int len){
    	getInstance().getHandler().updateHWFaceDetectArray(data, width, height, len);
    }

    public RenderHandler getHandler() {
        return mHandler;
    }

    public boolean isRunning() {
        return mRunning;
    }

    /**
     * Reads the kernel directly on the caller's thread rather than through the queue; returns -1
     * when no kernel exists, before run starts or after it ends.
     */
    public int getTextureId() {
        if (mKernel != null)
            return mKernel.getTextureId();
        return -1;
    }

    public void enableBrightness(boolean enabled) {
        if (mKernel != null)
            mKernel.enableBrightness(enabled);
    }

    public RenderKernel getKernel() {
        return mKernel;
    }

    @Override
    public void run() {
        WseLog.i(TAG, "render thread start");
        // A newly started Thread has no Looper, so one is prepared here before the handler is
        // bound to it.
        if (null == Looper.myLooper())
        {
            WseLog.i(TAG, "myLooper is null,so add looper for this thread");
            Looper.prepare();
        }
        // The kernel and handler are both created before mRunning is set under mLock, so a caller
        // woken in waitUntilThreadRunning sees both.
        mKernel = new RenderKernel();
        mHandler = new RenderHandler(Looper.myLooper(), this);
        synchronized (mLock)
        {
            mRunning = true;
            mLock.notify();
        }

        // Blocks, dispatching RenderHandler messages, until shutDown quits the looper.
        Looper.loop();

        synchronized (mLock)
        {
            mRunning = false;
        }

        // Release runs on the render thread after the last message has been handled.
        if (mKernel != null) {
            mKernel.release();
            mKernel = null;
        }

        WseLog.i(TAG, "render thread end");
    }

    /**
     * Reached only from handleMessage, so myLooper is the render looper; quit makes loop return
     * without handling any messages still queued behind the shutdown message.
     */
    private void shutDown() {
        WseLog.i(TAG, "render thread looper quit shutdown");
        Looper.myLooper().quit();
    }

    /**
     * Loops on mRunning so a spurious wakeup or an interrupt does not end the wait early; an
     * interrupt is logged and the wait resumes, so this returns only once run has set mRunning.
     */
    private void waitUntilThreadRunning() {
        synchronized (mLock) {
            while (!mRunning) {
                try {
                    WseLog.i(TAG, "render thread start waiting");
                    mLock.wait();
                } catch (InterruptedException e) {
                    WseLog.e(TAG, "wait thread running exception: " + e.toString());
                }
            }
        }
    }

    /**
     * Called from handleMessage on the render thread.
     */
    private void textureFrameAvailable(SurfaceTexture st, int index) {
        if (mKernel != null)
            mKernel.textureFrameAvailable(st, index);
    }

    private void surfaceInit(Surface surface, GLSurfaceView.Renderer renderer) {
        if (mKernel != null)
            mKernel.surfaceInit(surface, renderer);
    }

    private void setRenderer(Surface surface, GLSurfaceView.Renderer renderer) {
        if (mKernel != null)
            mKernel.setRenderer(surface, renderer);
    }

    private void surfaceChanged(Surface surface, int width, int height) {
        if (mKernel != null)
            mKernel.surfaceChanged(surface, width, height);
    }

    private void surfaceDestroyed(Surface surface) {
        if (mKernel != null) mKernel.surfaceDestroyed(surface);
    }

    private void encodeSetParam(SvcEncodeSpacialParam[] params) {
        if (mKernel != null)
            mKernel.encodeSetParam(params);
    }

    private void encodeForceKeyFrame(int svcId, int videoId) {
        if (mKernel != null)
            mKernel.encodeForceKeyFrame(svcId, videoId);
    }

    private void sourceChanged(int width, int height) {
        if (mKernel != null)
            mKernel.sourceChanged(width, height);
    }

    private void setNativeDataSink(long mediaHandle) {
        if (mKernel != null)
            mKernel.setNativeDataSink(mediaHandle);
    }

    private void setRotation(int rotation) {
        if (mKernel != null)
            mKernel.setRotation(rotation);
    }

    /**
     * Kernel calls without a null check, such as this one, rely on mKernel being set for the whole
     * time the loop dispatches messages.
     */
    private void createDecodedGLRender(AvcDecoder decoder) {
        mKernel.createDecodedGLRender(decoder);
    }

    private void destroyDecodedGLRender(AvcDecoder decoder) {
    	mKernel.destroyDecodedGLRender(decoder);
    }

    private void createDecodedTexture(AvcDecoder decoder) {
    	mKernel.createDecodedTexture(decoder);
    }

    private void drawDecodedTexture(AvcDecoder decoder, int rotation) {
    	mKernel.drawDecodedTexture(decoder,  rotation);
    }

    private void setRenderTarget2D(GLRenderEntity render, int width, int height) {
    	mKernel.setRenderTarget2D(render, width, height);
    }

    private void setRenderPicture2D(GLRenderEntity render, int width, int height) {
    	mKernel.setRenderPicture2D(render, width, height);
    }

    private void setRenderPictureSeen2D(GLRenderEntity render, int x, int y, int width, int height) {
    	mKernel.setRenderPictureSeen2D(render, x, y, width, height);
    }

    private void setForceLandscape(int forceLandscape) {
    	mKernel.setForceLandscape(forceLandscape);
    }

    private void SetRenderEffect4Preview(int effect4Preview, int progress) {
    	mKernel.SetRenderEffect4Preview(effect4Preview, progress);
    }

    /**
     * The flag arrives as arg1 with 1 meaning true; any other value disables it.
     */
    private void enableCVO(int enable) {
    	boolean enableCV = enable == 1;
    	mKernel.enableCVO(enableCV);
    }

    private void setProcessHandle(long processHandle) {
    	mKernel.setProcessHandle(processHandle);
    }

    private void setCameraCaptureHandle(long processHandle) {
    	mKernel.setCameraCaptureHandle(processHandle);
    }

    /**
     * Width and height come first and the array last, matching how handleMessage unpacks the
     * message rather than the order of the public entry.
     */
    private void updateHWFaceDetectArray(int width,int height, int len, int[] data ){
        if (mKernel != null)
            mKernel.updateHWFaceDetectArray(data,width,height,len);
    }

    /**
     * Uses the same 1/0 decoding as enableCVO.
     */
    private void enableHorizontalMirror(int enable) {
    	boolean isEnableCV = enable == 1;
    	mKernel.enableHorizontalMirror(isEnableCV);
    }
    /**
     * timeStamp was boxed into the message's obj because Message args hold only ints.
     */
    private void updateFrame(long timeStamp, int width, int height){
        mKernel.updateFrame(timeStamp, width, height);
    }

    /**
     * Bound to the render thread's looper, so its public methods may be called from any thread and
     * only queue work, while handleMessage runs on the render thread in posting order.
     */
    private class RenderHandler extends Handler
    {
        private final static int RENDER_THREAD_SHUTDOWN = 0;
        private final static int RENDER_THREAD_TEXTURE_FRAME_AVAILABLE = 1;
        private final static int RENDER_THREAD_SURFACE_INIT = 2;
        private final static int RENDER_THREAD_SURFACE_CHANGED = 3;
        private final static int RENDER_THREAD_SURFACE_DESTROYED = 4;
        private final static int RENDER_THREAD_ENCODE_PARAM = 5;
        private final static int RENDER_THREAD_ENCODE_FORCE_KEY_FRAME = 6;
        private final static int RENDER_THREAD_SOURCE_CHANGED = 7;
        private final static int RENDER_THREAD_SET_DATA_SINK = 8;
        private final static int RENDER_THREAD_SET_ROTATION = 9;
        private final static int RENDER_THREAD_CREATE_DECODED_RENDER = 10;
        private final static int RENDER_THREAD_DESTROY_DECODED_RENDER = 11;
        private final static int RENDER_THREAD_CREATE_DECODED_TEXTURE = 12;
        private final static int RENDER_THREAD_DECODER_RENDER_NOW = 13;
        private final static int RENDER_THREAD_RENDER_TARGET_2D = 14;
        private final static int RENDER_THREAD_RENDER_SOURCE_2D = 15;
        private final static int RENDER_THREAD_RENDER_SOURCE_SEEN_2D = 16;
        private final static int RENDER_THREAD_FORCE_LANDSCAPE = 17;
        private final static int RENDER_THREAD_ENABLE_CVO = 18;
        private final static int RENDER_THREAD_SET_PROCESS_HANDLE = 19;
        private final static int RENDER_THREAD_SET_CAMERACAPTURE_HANDLE = 20;
        private final static int RENDER_THREAD_ENABLE_HORIZONTAL_MIRROR = 21;
        private final static int RENDER_THREAD_SET_RENDERER = 22;
        private final static int RENDER_THREAD_QUEUE_EVENT = 23;
        private final static int RENDER_THREAD_SET_RENDER_EFFECT_4_PREVIEW = 24;
        private final static int RENDER_THREAD_UPDATE_FRAME = 25;
        private final static int RENDER_THREAD_UPDATE_HW_FACE_DETECT_ARRAY = 26;

        private RenderThread mRenderThread;

        public RenderHandler(Looper looper, RenderThread renderThread)
        {
            super(looper);
            mRenderThread = renderThread;
        }

        /**
         * Queued like any other message, so requests posted before it are handled first; those
         * posted after it are dropped when the looper quits.
         */
        public void shutDown() {
            sendMessage(obtainMessage(RENDER_THREAD_SHUTDOWN));
        }

        /**
         * The texture index goes in arg1 and the SurfaceTexture in obj.
         */
        public void textureFrameAvailable(SurfaceTexture st, int index) {
            sendMessage(obtainMessage(RENDER_THREAD_TEXTURE_FRAME_AVAILABLE, index, 0, st));
        }

        /**
         * Surface and renderer travel together as a Pair in obj.
         */
        public void surfaceInit(Surface surface, GLSurfaceView.Renderer renderer) {
        	sendMessage(obtainMessage(RENDER_THREAD_SURFACE_INIT, Pair.create(surface, renderer)));
        }

        public void surfaceChanged(Surface surface, int width, int height) {
            sendMessage(obtainMessage(RENDER_THREAD_SURFACE_CHANGED, width, height, surface));
        }

        /**
         * Pending init and change messages are removed first so they cannot run after the destroy.
         * The destroy is then posted, and the caller calls the kernel's waitUntilSurfaceDestroyed
         * on its own thread when a kernel exists.
         */
        public void surfaceDestroyed(Surface surface) {
            removeMessages(RENDER_THREAD_SURFACE_INIT);
            removeMessages(RENDER_THREAD_SURFACE_CHANGED);
            sendMessage(obtainMessage(RENDER_THREAD_SURFACE_DESTROYED, surface));

            if (mKernel != null) mKernel.waitUntilSurfaceDestroyed();
        }

        public void encodeSetParam(SvcEncodeSpacialParam[] params) {
            sendMessage(obtainMessage(RENDER_THREAD_ENCODE_PARAM, params));
        }

        public void encodeForceKeyFrame(int svcId, int videoId) {
            sendMessage(obtainMessage(RENDER_THREAD_ENCODE_FORCE_KEY_FRAME, svcId, videoId));
        }

        public void sourceChanged(int width, int height) {
            sendMessage(obtainMessage(RENDER_THREAD_SOURCE_CHANGED, width, height));
        }

        /**
         * Not posted: calls the kernel directly on the caller's thread, and does nothing if the
         * kernel does not exist yet.
         */
        public void setNativeDataSink(long mediaHandle) {
            if (mKernel != null)
                mKernel.setNativeDataSink(mediaHandle);
        }

        public void setRotation(int rotation) {
            sendMessage(obtainMessage(RENDER_THREAD_SET_ROTATION, rotation, 0));
        }

        /**
         * Booleans are sent as 1 or 0 in arg1.
         */
        public void enableCVO(boolean enable) {
            sendMessage(obtainMessage(RENDER_THREAD_ENABLE_CVO, enable ? 1 : 0, 0));
        }

        public void createDecodedRender(AvcDecoder decoder) {
            sendMessage(obtainMessage(RENDER_THREAD_CREATE_DECODED_RENDER, decoder));
        }

        public void destroyDecodedRender(AvcDecoder decoder) {
            sendMessage(obtainMessage(RENDER_THREAD_DESTROY_DECODED_RENDER, decoder));
        }

        public void createDecodedTexture(AvcDecoder decoder) {
            sendMessage(obtainMessage(RENDER_THREAD_CREATE_DECODED_TEXTURE, decoder));
        }

        public void drawDecodedTexture(AvcDecoder decoder, int rotation) {
            sendMessage(obtainMessage(RENDER_THREAD_DECODER_RENDER_NOW, rotation, 0, decoder));
        }

        public void setRenderTarget2D(GLRenderEntity render, int width, int height) {
        	sendMessage(obtainMessage(RENDER_THREAD_RENDER_TARGET_2D, width, height, render));
        }

        public void setRenderSource2D(GLRenderEntity render, int width, int height) {
        	sendMessage(obtainMessage(RENDER_THREAD_RENDER_SOURCE_2D, width, height, render));
        }

        /**
         * Packs each pair with the first value in the upper 16 bits. Example: x=100, y=50 gives
         * rect 6553650, which handleMessage splits back as 6553650 >> 16 = 100 and 6553650 &
         * 0xFFFF = 50. y and height must lie in 0..65535 or their bits spill into the upper half,
         * and x or width above 32767 comes back negative because the shift keeps the sign.
         */
        public void setRenderSourceSeen2D(GLRenderEntity render, int x, int y, int width, int height) {
        	int rect = ((x << 16) | y);
        	int size = ((width << 16) | height);
        	sendMessage(obtainMessage(RENDER_THREAD_RENDER_SOURCE_SEEN_2D, rect, size, render));
        }

        public void setForceLandscape(int forceLandscape) {
        	sendMessage(obtainMessage(RENDER_THREAD_FORCE_LANDSCAPE, forceLandscape, 0));
        }

        public void SetRenderEffect4Preview(int effect4Preview, int progress) {
        	sendMessage(obtainMessage(RENDER_THREAD_SET_RENDER_EFFECT_4_PREVIEW, effect4Preview, progress));
        }

        /**
         * The handle is boxed as a Long because Message args are ints; handleMessage unboxes it.
         */
        public void setProcessHandle(long processHandle) {
            sendMessage(obtainMessage(RENDER_THREAD_SET_PROCESS_HANDLE, (Long)processHandle));
        }

        public void setCameraCaptureHandle(long cameraCaptureHandle) {

            sendMessage(obtainMessage(RENDER_THREAD_SET_CAMERACAPTURE_HANDLE, (Long)cameraCaptureHandle));
        }

        public void enableHorizontalMirror(boolean enable) {
        	sendMessage(obtainMessage(RENDER_THREAD_ENABLE_HORIZONTAL_MIRROR, enable ? 1 : 0, 0));
        }
        /**
         * Posts the renderer, then blocks the caller in the kernel's waitUntilRendererSet when a
         * kernel exists.
         */
        public void setRenderer(Surface surface, GLSurfaceView.Renderer renderer) {
        	sendMessage(obtainMessage(RENDER_THREAD_SET_RENDERER, Pair.create(surface, renderer)));
            if (mRenderThread.getKernel() != null)
                mRenderThread.getKernel().waitUntilRendererSet();
        }
        /**
         * Width and height go in the int args; the timestamp is boxed into obj.
         */
        public void updateFrame(long timeStamp, int width, int height){
            sendMessage(obtainMessage(RENDER_THREAD_UPDATE_FRAME, width, height, Long.valueOf(timeStamp)));
        }

        public void queueEvent(Runnable r) {
        	sendMessage(obtainMessage(RENDER_THREAD_QUEUE_EVENT, r));
        }

        /**
         * Packs width into the upper 16 bits and height into the lower, since << binds tighter
         * than |. Example: 640x480 gives 41943520, which handleMessage splits as 41943520 >> 16 =
         * 640 and 41943520 & 0xFFFF = 480.
         */
        public void updateHWFaceDetectArray(int [] data,int width,int height,int len ){
            sendMessage(obtainMessage(RENDER_THREAD_UPDATE_HW_FACE_DETECT_ARRAY,width<<16 | height,len,data));
        }

        /**
         * Runs on the render thread; a what value with no case is ignored.
         */
        @Override
        public void handleMessage(Message msg) {
        	int what = msg.what;
        	switch (what)
        	{
                case RENDER_THREAD_SHUTDOWN:
                    mRenderThread.shutDown();
                    break;
                case RENDER_THREAD_TEXTURE_FRAME_AVAILABLE:
                    mRenderThread.textureFrameAvailable((SurfaceTexture)msg.obj, msg.arg1);
                    break;
                case RENDER_THREAD_SURFACE_INIT: {
                	Pair p = (Pair) msg.obj;
                    mRenderThread.surfaceInit((Surface) p.first,
                                              (GLSurfaceView.Renderer) p.second);
                    break;
                }
                case RENDER_THREAD_SURFACE_CHANGED:
                    mRenderThread.surfaceChanged((Surface)msg.obj, msg.arg1, msg.arg2);
                    break;
                case RENDER_THREAD_SURFACE_DESTROYED:
                    mRenderThread.surfaceDestroyed((Surface)msg.obj);
                    break;
                case RENDER_THREAD_ENCODE_PARAM:
                    mRenderThread.encodeSetParam((SvcEncodeSpacialParam[])msg.obj);
                    break;
                case RENDER_THREAD_ENCODE_FORCE_KEY_FRAME:
                    mRenderThread.encodeForceKeyFrame(msg.arg1, msg.arg2);
                    break;
                case RENDER_THREAD_SOURCE_CHANGED:
                    mRenderThread.sourceChanged(msg.arg1, msg.arg2);
                    break;
                case RENDER_THREAD_SET_ROTATION:
                    mRenderThread.setRotation(msg.arg1);
                    break;
                case RENDER_THREAD_CREATE_DECODED_RENDER:
                	mRenderThread.createDecodedGLRender((AvcDecoder) msg.obj);
                	break;
                case RENDER_THREAD_DESTROY_DECODED_RENDER:
                	mRenderThread.destroyDecodedGLRender((AvcDecoder) msg.obj);
                	break;
                case RENDER_THREAD_CREATE_DECODED_TEXTURE:
                	mRenderThread.createDecodedTexture((AvcDecoder) msg.obj);
                	break;
                case RENDER_THREAD_DECODER_RENDER_NOW:
                	mRenderThread.drawDecodedTexture((AvcDecoder)msg.obj, msg.arg1);
                	break;
                case RENDER_THREAD_RENDER_TARGET_2D:
                	mRenderThread.setRenderTarget2D((GLRenderEntity)msg.obj, msg.arg1, msg.arg2);
                	break;
                case RENDER_THREAD_RENDER_SOURCE_2D:
                	mRenderThread.setRenderPicture2D((GLRenderEntity)msg.obj, msg.arg1, msg.arg2);
                	break;
                case RENDER_THREAD_RENDER_SOURCE_SEEN_2D:
                	// Reverses the packing done in setRenderSourceSeen2D.
                	int x = msg.arg1 >> 16;
                	int y = msg.arg1 & 0xFFFF;
                	int width = msg.arg2 >> 16;
                	int height = msg.arg2 & 0xFFFF;
                	WseLog.d(TAG, "setRenderPictureSeen2D, "+ x + "," + y + ", " + width + "x" + height);
                	 mRenderThread.setRenderPictureSeen2D((GLRenderEntity)msg.obj, x, y, width, height);
                	break;
                case RENDER_THREAD_FORCE_LANDSCAPE:
                	mRenderThread.setForceLandscape(msg.arg1);
                	break;
                case RENDER_THREAD_SET_RENDER_EFFECT_4_PREVIEW:
                	mRenderThread.SetRenderEffect4Preview(msg.arg1, msg.arg2);
                	break;
                case RENDER_THREAD_ENABLE_CVO:
                	mRenderThread.enableCVO(msg.arg1);
                	break;
                case RENDER_THREAD_SET_PROCESS_HANDLE:
                	mRenderThread.setProcessHandle((Long)msg.obj);
                	break;
                case RENDER_THREAD_ENABLE_HORIZONTAL_MIRROR:
                	mRenderThread.enableHorizontalMirror(msg.arg1);
                	break;
                case RENDER_THREAD_SET_RENDERER: {
                	Pair p = (Pair) msg.obj;
                	mRenderThread.setRenderer((Surface) p.first, (GLSurfaceView.Renderer) p.second);
                	break;
                }
                case RENDER_THREAD_UPDATE_FRAME: {
                    mRenderThread.updateFrame((Long)msg.obj, msg.arg1, msg.arg2);
                    break;
                }
                // Runs the caller's Runnable inline on the render thread, and anything it throws
                // leaves handleMessage.
                case RENDER_THREAD_QUEUE_EVENT: {
                	Runnable runnable = (Runnable) msg.obj;
                	runnable.run();
                	break;
                }
                case RENDER_THREAD_SET_CAMERACAPTURE_HANDLE:
                	mRenderThread.setCameraCaptureHandle((Long)msg.obj);
                    break;
                case RENDER_THREAD_UPDATE_HW_FACE_DETECT_ARRAY:
                	// Unpacks width and height from arg1; arg2 carries len and obj the array.
                	mRenderThread.updateHWFaceDetectArray(msg.arg1>>16, msg.arg1 & 0xFFFF, msg.arg2, (int[])msg.obj);
                	break;
        	}
        }
    }

}
