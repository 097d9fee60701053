/*
 * Runs one background thread with its own Looper and EGL instance, and does all GL work for
 * attached SurfaceViews on that thread. Callers register a view with a native client handle
 * through attachView, and SurfaceHolder callbacks on that view turn surface lifecycle events into
 * handler messages. Create, size-update and destroy messages block their sender until the GL
 * thread signals completion through a per-code flag, while draw and queued runnables return at
 * once. Each view, its callback, its EGL window surface and its client handle are kept together in
 * one list entry, which mPackageLock guards because both the caller thread and the GL thread read
 * that list.
 */
package com.daltadex.wseclient.grafika;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.daltadex.wseclient.LeJNI;
import com.daltadex.wseclient.WseLog;
import com.daltadex.wseclient.WseSurfaceView;
import com.daltadex.wseclient.gles.Egl14Surface;
import com.daltadex.wseclient.gles.GLEgl14;
import com.daltadex.wseclient.gles.GLEglNative;
import com.daltadex.wseclient.gles.GLUtil;
import com.daltadex.wseclient.gles.IEglSurface;
import com.daltadex.wseclient.gles.IGLEgl;
import com.daltadex.wseclient.gles.NativeEglSurface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Process-wide singleton thread; instance() starts it and blocks until its handler exists.
 */
public class GLWindowsServer extends Thread {
    private static final String TAG = "GLWindowsThread";
    /**
     * Guarded by the static monitor of instance().
     */
    private static GLWindowsServer gSingleServer = null;

    /**
     * Created and used only on the GL thread inside run().
     */
    private IGLEgl mEgl = null;
    private GLWindowsHandler mHandler = null;
    /**
     * mLock pairs with mRunning for the start-up handshake; mLockNotify pairs only with the NOTIFY
     * message.
     */
    private Object mLock = new Object();
    private Object mLockNotify = new Object();

    private boolean mRunning = false;

    /**
     * Entries are added in attachView and removed in deattachHolder; every scan of the list holds
     * mPackageLock.
     */
    private List<HandlePackage> mHandlePackages = null;
    /**
     * Reentrant, so attachView can call _contains while it already holds the lock.
     */
    private ReentrantLock mPackageLock = null;

    private GLWindowsServer()
    {
        mHandlePackages = new ArrayList<>();
        mPackageLock = new ReentrantLock();
    }

    /**
     * Starts the thread before returning, so a caller never gets an instance whose handler is not
     * yet set.
     */
    public static synchronized GLWindowsServer instance()
    {
        if (gSingleServer == null)
        {
            WseLog.i(TAG, "GLWS single instance");
            gSingleServer = new GLWindowsServer();
            gSingleServer.setName("GLWS");

            gSingleServer.threadStart();
        }

        return gSingleServer;
    }

    private void threadStart()
    {
        if (!mRunning)
        {
            try {
                // Calling instance() again here does not deadlock, because the static monitor is
                // reentrant and gSingleServer is already assigned.
                GLWindowsServer.instance().start();
                // Returns only after run() has set mRunning, which happens after mHandler is
                // assigned.
                GLWindowsServer.instance().waitUntilThreadRunning();

                WseLog.i(TAG, "threadStart....ed");
            }
            catch (IllegalThreadStateException e)
            {
                WseLog.e(TAG, "thread start exception: " + e.toString());
            }
        }
    }

    public boolean isRunning()
    {
        return mRunning;
    }

    /**
     * Acts as a barrier: messages queued earlier with sendMessage are handled before NOTIFY, so on
     * return the GL thread has worked through them. Returns at once when there is no handler or
     * the send is refused.
     */
    public void notifyGLThread() {
        // The lock is held from sending until wait() releases it, and the GL thread needs this
        // lock to call notify(), so the wake-up cannot arrive before the caller is waiting.
        synchronized (mLockNotify)
        {
            // Without a queued notice nothing would wake the wait, e.g. after the looper quit.
            if (mHandler == null || !mHandler.sendMessage(mHandler.obtainMessage(GLWindowsHandler.EVENT_NOTIFY)))
            {
                return;
            }

            try
            {
                mLockNotify.wait();
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs the runnable later on the GL thread without waiting; it is dropped silently if the
     * handler does not exist yet.
     */
    public void queueEvent(Runnable runnable)
    {
        if (mHandler != null)
            mHandler.sendMessage(mHandler.obtainMessage(GLWindowsHandler.EVENT_QUEUE_EVENT, runnable));
    }

    /**
     * Blocks until run() returns; once the looper quits, no later messages are handled.
     */
    public void threadShutDown()
    {
        if (mHandler != null)
            mHandler.sendMessage(mHandler.obtainMessage(GLWindowsHandler.EVENT_SHUTDOWN));

        try
        {
            GLWindowsServer.instance().join();
            WseLog.i(TAG, "threadShutDown....ed");
        }
        catch (InterruptedException e) {
            WseLog.e(TAG, "thread join exception: " + e.toString());
        }
    }

    /**
     * Returns -1 for a null view or a view that is already attached, and 0 otherwise. Each client
     * handle gets its own callback, which is kept so deattachHolder can remove it.
     */
    public int attachView(SurfaceView sv, long client)
    {
        // Keeps attach and detach from interleaving on the same server.
        synchronized (this)
        {
            if (sv == null)
            {
                WseLog.w(TAG, "attachView, surface view is NULL ");
                return -1;
            }

            mPackageLock.lock();

            if (_contains(sv))
            {
                mPackageLock.unlock();
                return -1;
            }

            WseLog.i(TAG, "attachView, sv:" + sv + ", client:" + client);

            SurfaceHolder.Callback callback = new SurfaceCallback(client);
            mHandlePackages.add(new HandlePackage(sv, callback, null, client));
            sv.getHolder().addCallback(callback);

            mPackageLock.unlock();

            // if the surface is already valid
            if (sv.getHolder().getSurface().isValid())
            {
                WseLog.i(TAG, "attachView, fortunately surface is valid, so fire event");

                // These sizes feed the SIZE_UPDATE sent below, because this path does not wait for
                // surfaceChanged.
                int windowWidth = sv.getWidth();
                int windowHeight = sv.getHeight();

                if (mHandler != null)
                {
                    // Both calls block until the GL thread handles them. If surfaceCreated also
                    // fires later, the second CREATE finds xrendersurface already set and only
                    // logs.
                    mHandler.postMessage(mHandler.obtainMessage(GLWindowsHandler.EVENT_WINDOW_CREATE, client));
                    mHandler.postMessage(mHandler.obtainMessage(GLWindowsHandler.EVENT_WINDOW_SIZE_UPDATE, windowWidth, windowHeight, client));
                }
            }
            else
            {
                WseLog.i(TAG, "attachView, unfortunately surface is invalid, " + sv.getHolder().getSurface());
            }
        }

        return 0;
    }

    /**
     * Calls DetachedFromWindow only when the client was found and xWareCodecChange is false. The
     * view must not be null, because its holder is read first.
     */
    public int deattachView(SurfaceView sv, long client, boolean xWareCodecChange)
    {
        WseLog.i(TAG, "deattachView, sv:" + sv + ", client:" + client + "xWareCodecChange:" + xWareCodecChange);

        int ret = deattachHolder(sv.getHolder(), client);
        if (ret == 0) {
            if(!xWareCodecChange) {
                LeJNI.DetachedFromWindow(client);
            }
        }
        return ret;
    }

    /**
     * Finds the entry by client handle, not by view. The holder is used only to remove the
     * callback and to check whether the surface is still valid. Returns -1 when the client is not
     * attached.
     */
    private int deattachHolder(SurfaceHolder sh, long client)
    {
        HandlePackage hp = null;

        synchronized (this)
        {
            mPackageLock.lock();

            hp = _find(client);
            if (hp == null)
            {
                mPackageLock.unlock();
                WseLog.w(TAG, "deattachHolder, client handle is NOT valid");
                return -1;
            }

            // After removal, _find no longer returns this entry, so any CREATE or SIZE_UPDATE for
            // this client that is still queued does no GL work.
            mHandlePackages.remove(hp);
            sh.removeCallback(hp.xcallback);

            mPackageLock.unlock();

            // DESTROY is posted only while the surface is still valid. It carries the entry
            // itself, since the entry can no longer be found by client.
            if (sh.getSurface().isValid())
            {
                if (mHandler != null)
                {
                    WseLog.i(TAG, "detachHolder, will post DESTROY message");
                    // Pending CREATE and SIZE_UPDATE messages stay queued, so their posters are
                    // still signalled. DESTROY goes to the front so it runs next.
                    mHandler.postMessageAtFrontOfQueue(mHandler.obtainMessage(GLWindowsHandler.EVENT_WINDOW_DESTROY, hp));
                }
            }
            else
            {
                WseLog.w(TAG, "not a valid surface to detach....");
            }

            WseLog.i(TAG, "detachHolder OK, client:" + client);
        }

        return 0;
    }

    /**
     * Returns -1 for an unknown client, and 0 otherwise, even when no handler exists.
     */
    public int draw(long client)
    {
        HandlePackage hp = _find(client);
        if (hp == null)
        {
            WseLog.w(TAG, "draw, client handle is NOT valid");
            return -1;
        }

        // Uses sendMessage, not postMessage, so the caller does not wait for the frame.
        if (mHandler != null)
            mHandler.sendMessage(mHandler.obtainMessage(GLWindowsHandler.EVENT_DRAW, client));

        return 0;
    }

    @Override
    public void run()
    {
        WseLog.i(TAG, "thread running...");

        // Gives this thread the Looper that the handler and Looper.loop() below rely on.
        Looper.prepare();

        try {
            // On failure mEgl stays null and the thread still goes on to run its loop.
            mEgl = new GLEgl14(null, 0);
        }
        catch (RuntimeException e)
        {
            WseLog.e(TAG, "Create EGL fail: " + e.toString());
        }

        // Assigned before mRunning is set under mLock, so a thread returning from
        // waitUntilThreadRunning sees a non-null handler.
        mHandler = new GLWindowsHandler(Looper.myLooper(), this);

        synchronized (mLock)
        {
            mRunning = true;
            mLock.notify();
        }

        // Blocks here and handles messages until shutDown() quits the looper.
        Looper.loop();

        synchronized (mLock)
        {
            mRunning = false;
        }

        WseLog.i(TAG, "thread end");
    }

    /**
     * Runs from the SHUTDOWN message, so myLooper() is the GL thread's looper.
     */
    private void shutDown()
    {
        Looper.myLooper().quit();
    }

    /**
     * Loops on mRunning so that a spurious or interrupted wake-up waits again.
     */
    private void waitUntilThreadRunning()
    {
        synchronized (mLock)
        {
            while (!mRunning)
            {
                try {
                    mLock.wait();
                }
                catch (InterruptedException e)
                {
                    WseLog.e(TAG, "wait thread running exception: " + e.toString());
                }
            }
        }
    }

    /**
     * Returns the client handle attached to the view, or 0 if that view is not attached.
     */
    public long findAttachedNativeRender(SurfaceView sv)
    {
        long handle = 0;

        mPackageLock.lock();

        for (HandlePackage hp: mHandlePackages)
        {
            if (hp.isMe(sv))
            {
                handle = hp.xclient;
                break;
            }
        }

        mPackageLock.unlock();

        return handle;
    }

    /**
     * A view counts as attached when it equals the view of an entry.
     */
    private boolean _contains(SurfaceView sv)
    {
        boolean ret = false;

        mPackageLock.lock();

        for (HandlePackage hp: mHandlePackages)
        {
            if (hp.isMe(sv))
            {
                ret = true;
                break;
            }
        }

        mPackageLock.unlock();

        return ret;
    }

    /**
     * Returns null for an unknown client; the result is used outside the lock.
     */
    private HandlePackage _find(long client)
    {
        HandlePackage handlePackageTgt = null;

        mPackageLock.lock();

        for (HandlePackage hp: mHandlePackages)
        {
            if (hp.isMe(client))
            {
                handlePackageTgt = hp;
                break;
            }
        }

        mPackageLock.unlock();

        return handlePackageTgt;
    }

    /**
     * Forwards the holder events of one client to the GL thread.
     */
    private class SurfaceCallback implements SurfaceHolder.Callback
    {
        private long mClient = 0;

        SurfaceCallback(long client)
        {
            mClient = client;
        }

        /** Callback invoked when the Surface has been created. */
        @Override
        public void surfaceCreated(SurfaceHolder sh)
        {
            WseLog.i(TAG, "SurfaceCallback::surfaceCreated, surface:" + sh.getSurface() + ", valid? " + sh.getSurface().isValid());

            // Blocks the calling thread until the GL thread has created the EGL surface and called
            // RenderWindowCreate.
            if (mHandler != null)
                mHandler.postMessage(mHandler.obtainMessage(GLWindowsHandler.EVENT_WINDOW_CREATE, mClient));
        }

        /** Callback invoked when the Surface has been changed. */
        @Override
        public void surfaceChanged(SurfaceHolder sh, int format, int width, int height)
        {
            WseLog.i(TAG, "SurfaceCallback::surfaceChanged, surface:" + sh.getSurface() + ", " + width + "x" + height);

            // Goes to the front of the queue, so it is handled ahead of any draw messages already
            // waiting, and the caller blocks until it is done.
            if (mHandler != null)
                mHandler.postMessageAtFrontOfQueue(mHandler.obtainMessage(GLWindowsHandler.EVENT_WINDOW_SIZE_UPDATE, width, height, mClient));
        }

        /** Callback invoked when the Surface has been destroyed. */
        @Override
        public void surfaceDestroyed(SurfaceHolder sh)
        {
            WseLog.i(TAG, "SurfaceCallback::surfaceDestroyed, surface:" + sh.getSurface());

            // The surface is still valid at this point, so deattachHolder posts DESTROY and waits
            // until the GL surface is released before this callback returns.
            GLWindowsServer.this.deattachHolder(sh, mClient);
            LeJNI.DetachedFromWindow(mClient);
        }
    }

    /**
     * One attached view. xrendersurface is null until CREATE is handled and is reset to null by
     * DESTROY.
     */
    private class HandlePackage
    {
        public SurfaceView xview;
        public SurfaceHolder.Callback xcallback;
        public IEglSurface xrendersurface;
        public long xclient;

        public HandlePackage(SurfaceView sv, SurfaceHolder.Callback cb, IEglSurface surface, long client)
        {
            xview = sv;
            xcallback = cb;
            xrendersurface = surface;
            xclient = client;
        }

        public boolean isMe(SurfaceView sv)
        {
            // Uses equals on the stored view, so the stored view must not be null.
            return xview.equals(sv);
        }

        public boolean isMe(long client)
        {
            return xclient == client;
        }
    }

    /**
     * Handles every message on the GL thread, and gives blocking senders a completion flag per
     * message code.
     */
    private class GLWindowsHandler extends Handler
    {
        public static final int EVENT_SHUTDOWN = 0;
        public static final int EVENT_WINDOW_CREATE = 1;
        public static final int EVENT_WINDOW_SIZE_UPDATE = 2;
        public static final int EVENT_WINDOW_DESTROY = 3;
        public static final int EVENT_DRAW = 4;
        public static final int EVENT_NOTIFY = 5;
        public static final int EVENT_QUEUE_EVENT = 6;

        private GLWindowsServer mServer = null;

        /**
         * Indexed by msg.what, so each event code must stay below WAIT_FOR_MAX_THRESHOLD; the
         * codes used here run from 0 to 6.
         */
        private Object mDoneLocks[] = null;
        private boolean mDoneValue[] = null;
        private static final int WAIT_FOR_MAX_THRESHOLD = 10;

        public GLWindowsHandler(Looper looper, GLWindowsServer server)
        {
            super(looper);

            mServer = server;

            mDoneLocks = new Object[WAIT_FOR_MAX_THRESHOLD];
            mDoneValue = new boolean[WAIT_FOR_MAX_THRESHOLD];

            for (int i = 0; i < WAIT_FOR_MAX_THRESHOLD; i++)
                mDoneLocks[i] = new Object();
        }

        /**
         * Waits for the flag of this code. A signal that arrives before the wait starts is not
         * lost, because the flag stays true until it is read here.
         */
        private void wait(int what)
        {
            synchronized (mDoneLocks[what])
            {
                while (!mDoneValue[what]) {
                    try {
                        mDoneLocks[what].wait();
                    }
                    catch (InterruptedException e)
                    {
                        WseLog.e(TAG, "wait thread running exception: " + e.toString());
                    }
                }

                // Clears the flag so the next sender of the same code waits for its own signal.
                mDoneValue[what] = false;
            }
        }

        /**
         * Only CREATE, SIZE_UPDATE and DESTROY call this, which matches the codes sent through
         * postMessage and postMessageAtFrontOfQueue.
         */
        private void signal(int what)
        {
            synchronized (mDoneLocks[what])
            {
                mDoneValue[what] = true;
                mDoneLocks[what].notify();
            }
        }

        // sends the message and blocks until the handler signals it was handled
        public void postMessage(Message msg)
        {
            int what = msg.what;
            sendMessage(msg);
            wait(what);
        }

        /**
         * Same as postMessage, but the message jumps ahead of everything already queued.
         */
        public void postMessageAtFrontOfQueue(Message msg)
        {
            int what = msg.what;
            sendMessageAtFrontOfQueue(msg);
            wait(what);
        }

        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case EVENT_SHUTDOWN:
                    mServer.shutDown();
                    break;
                case EVENT_WINDOW_CREATE:
                    // The handle was boxed to a Long by obtainMessage and is unboxed here.
                    long client = (long) msg.obj;
                    HandlePackage hp = _find(client);
                    if (hp != null)
                    {
                        if (hp.xrendersurface == null)
                        {
                            if (hp.xview.getHolder().getSurface().isValid())
                            {
                                // Compares the exact class, so a subclass of either EGL type falls
                                // through to the exception. run() creates GLEgl14, so Egl14Surface
                                // is the one built there.
                                if (mEgl.getClass().equals(GLEgl14.class))
                                    hp.xrendersurface = new Egl14Surface(mEgl, hp.xview.getHolder().getSurface());
                                else if (mEgl.getClass().equals(GLEglNative.class))
                                    hp.xrendersurface = new NativeEglSurface(mEgl, hp.xview.getHolder().getSurface());
                                else
                                    throw new RuntimeException(TAG + ": egl type not supported");

                                // The context must be current before the native side creates GL
                                // resources.
                                hp.xrendersurface.makeCurrent();
                                LeJNI.RenderWindowCreate(client);

                                if (hp.xview instanceof WseSurfaceView)
                                {
                                    GLSurfaceView.Renderer renderer = ((WseSurfaceView) hp.xview).getRenderer();
                                    if (renderer != null)
                                    {
                                        // Null arguments are passed because only the callback
                                        // matters; no GL10 or EGLConfig is supplied.
                                        renderer.onSurfaceCreated(null, null);
                                    }
                                }
                            }
                            else
                            {
                                WseLog.e(TAG, "Please check the surface's validation! " + hp.xview.getHolder().getSurface());
                                // No render surface is created; the poster is still signalled below.
                            }
                        }
                        else
                        {
                            WseLog.i(TAG, "Surface has already created");
                        }
                    }

                    WseLog.i(TAG, "handleMessage(EVENT_WINDOW_CREATE) over");
                    // Signals whether or not a surface was built, so a sender blocked for an
                    // unknown or invalid client is still released.
                    signal(msg.what);
                    break;
                case EVENT_WINDOW_SIZE_UPDATE:
                    client = (long) msg.obj;
                    hp = _find(client);
                    if (hp != null)
                    {
                        // With no render surface yet, the native size update still runs, just
                        // without making a context current.
                        if (hp.xrendersurface != null)
                            hp.xrendersurface.makeCurrent();

                        // For example, surfaceChanged with 1080x1920 gives arg1=1080 and
                        // arg2=1920; RenderWindowSizeUpdate(client, 1080, 1920) runs, then
                        // signal(2) wakes the sender.
                        int windowWidth = msg.arg1;
                        int windowHeight = msg.arg2;

                        LeJNI.RenderWindowSizeUpdate(client, windowWidth, windowHeight);

                        GLSurfaceView.Renderer renderer = (hp.xview instanceof WseSurfaceView) ? ((WseSurfaceView) hp.xview).getRenderer() : null;
                        if (renderer != null)
                            renderer.onSurfaceChanged(null, windowWidth, windowHeight);

                        WseLog.i(TAG, "handleMessage(EVENT_WINDOW_SIZE_UPDATE) over, " + windowWidth + "x" + windowHeight);
                    }

                    WseLog.i(TAG, "handleMessage(EVENT_WINDOW_SIZE_UPDATE) over");
                    signal(msg.what);
                    break;
                case EVENT_WINDOW_DESTROY:
                    // Uses the entry carried by the message, because deattachHolder has already
                    // removed it from the list.
                    hp = (HandlePackage) msg.obj;
                    if (hp != null)
                    {
                        if (hp.xrendersurface != null)
                        {
                            hp.xrendersurface.release();
                            hp.xrendersurface = null;
                        }
                    }

                    // Tells the native side after the EGL surface is released.
                    LeJNI.RenderWindowDestroy(hp.xclient);

                    WseLog.i(TAG, "handleMessage(EVENT_WINDOW_DESTROY) over");
                    signal(msg.what);
                    break;
                case EVENT_DRAW:
                    client = (long)msg.obj;

                    hp = _find(client);
                    // Draws are skipped until CREATE has made a render surface, and after DESTROY
                    // has cleared it.
                    if (hp != null && hp.xrendersurface != null)
                    {
                        hp.xrendersurface.makeCurrent();

                        LeJNI.RenderDraw(client);

                        GLSurfaceView.Renderer renderer = (hp.xview instanceof WseSurfaceView) ? ((WseSurfaceView) hp.xview).getRenderer() : null;
                        if (renderer != null)
                        {
                            renderer.onDrawFrame(null);
                            // Logs GL errors from the renderer without throwing, so the buffers
                            // are still swapped.
                            GLUtil.checkGLErrorNoThrow("GLWindowServer");
                        }

                        hp.xrendersurface.swapBuffers();
                    }

                    break;
                case EVENT_NOTIFY:
                    if (mServer != null)
                    {
                        // Can only get this lock once notifyGLThread has entered wait(), so the
                        // notify always reaches it.
                        synchronized (mServer.mLockNotify)
                        {
                            mServer.mLockNotify.notify();
                        }
                    }

                    break;
                case EVENT_QUEUE_EVENT:
                    Runnable runnable = (Runnable) msg.obj;
                    // Runs on the GL thread with no makeCurrent of its own.
                    runnable.run();
                    break;
                default:
                    break;
            }
        }
    }
}
