/*
 * Drives an OpenGL ES Renderer on a dedicated GLThread that draws into this view's SurfaceTexture.
 * The TextureView surface callbacks and the public setters pass state to that thread under its
 * monitor: the texture, its size, render requests, the mode and exit. The thread wakes, builds the
 * EGL display, context and window surface on demand in prepare, calls the Renderer and swaps
 * buffers. setRenderer must come first, because before it the surface callbacks and requestRender
 * do nothing and setRenderMode goes straight to the thread. Detaching from the window ends the
 * thread, and reattaching starts a new one with the same renderer and mode.
 */
package com.cisco.newb.gl;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * A TextureView that renders with OpenGL ES on a thread of its own, in the manner of
 * GLSurfaceView: a Renderer is set once, and frames are drawn continuously or on requestRender.
 * Unlike GLSurfaceView it lives in the ordinary view hierarchy (it can be translucent, moved and
 * animated).
 */
public class GLTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    /**
     * WHEN_DIRTY draws only after requestRender or a surface change. CONTINUOUSLY redraws every
     * time the loop in GLThread.run turns.
     */
    public static final int RENDERMODE_WHEN_DIRTY = 0;
    public static final int RENDERMODE_CONTINUOUSLY = 1;

    /**
     * Attribute key passed together with mClientVersion to eglCreateContext in prepare.
     */
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    /**
     * Renderable-type bit put into the config spec when the client version is 2 or more.
     */
    private static final int EGL_OPENGL_ES2_BIT = 4;

    /**
     * Same contract as GLSurfaceView.Renderer; every call comes on the GL thread.
     */
    public interface Renderer {
        void onSurfaceCreated(GL10 gl, EGLConfig config);

        void onSurfaceChanged(GL10 gl, int width, int height);

        void onDrawFrame(GL10 gl);
    }

    /**
     * Read by the GL thread only when prepare creates a context, so a change made later takes
     * effect once the context is created again.
     */
    private int mClientVersion = 1;
    /**
     * When true, a destroyed surface drops only the window surface and keeps the context and
     * display, so the renderer is not told onSurfaceCreated again when a surface returns.
     */
    private boolean mPreserveContext;
    /**
     * Bit sizes in the order red, green, blue, alpha, depth, stencil. The default asks for 8-bit
     * RGB, no alpha, a 16-bit depth buffer and no stencil.
     */
    private int[] mConfigSpec = {8, 8, 8, 0, 16, 0};
    private GLThread mThread;
    private boolean mDetached;

    public GLTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setEGLContextClientVersion(int version) {
        mClientVersion = version;
    }

    public void setPreserveEGLContextOnPause(boolean preserve) {
        mPreserveContext = preserve;
    }

    public void setEGLConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil) {
        mConfigSpec = new int[] {red, green, blue, alpha, depth, stencil};
    }

    /**
     * Starts the GL thread; may be called once.
     */
    public void setRenderer(Renderer renderer) {
        if (mThread != null) {
            throw new IllegalStateException("setRenderer has already been called for this instance.");
        }
        mThread = new GLThread(renderer);
        mThread.start();
        // The view may already have its texture when the renderer is set after layout.
        // onSurfaceTextureAvailable has then already fired and will not fire again, so the thread
        // is handed the texture here.
        SurfaceTexture texture = getSurfaceTexture();
        if (isAvailable() && texture != null) {
            mThread.surfaceAvailable(texture, getWidth(), getHeight());
        }
    }

    public void setRenderMode(int renderMode) {
        mThread.setRenderMode(renderMode);
    }

    public void requestRender() {
        if (mThread != null) {
            mThread.requestRender();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (mThread != null) {
            mThread.surfaceAvailable(surface, width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // A resize is reported the same way as a new texture. surfaceAvailable sets mSizeChanged,
        // so the next frame calls onSurfaceChanged with the new size.
        if (mThread != null) {
            mThread.surfaceAvailable(surface, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Blocks until the GL thread has destroyed its window surface, so EGL no longer draws into
        // a texture that returning true lets the view release.
        if (mThread != null) {
            mThread.surfaceGone();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // exit in onDetachedFromWindow ended the old thread, so a reattach builds a new one with
        // the same renderer and mode. A first attach, with mDetached false, starts nothing here.
        if (mDetached && mThread != null) {
            int renderMode = mThread.mRenderMode;
            mThread = new GLThread(mThread.mRenderer);
            mThread.setRenderMode(renderMode);
            mThread.start();
            SurfaceTexture texture = getSurfaceTexture();
            if (isAvailable() && texture != null) {
                mThread.surfaceAvailable(texture, getWidth(), getHeight());
            }
        }
        mDetached = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mThread != null) {
            // The thread leaves its loop, then releases the surface, context and display in run's
            // finally.
            mThread.exit();
        }
        mDetached = true;
        super.onDetachedFromWindow();
    }

    /**
     * The fields up to mRenderMode are set by the UI thread under this object's monitor. The EGL
     * fields are used only from run and its helpers on this thread.
     */
    private class GLThread extends Thread {
        private final Renderer mRenderer;
        private SurfaceTexture mTexture;
        private int mWidth;
        private int mHeight;
        private boolean mSizeChanged;
        /**
         * Starts true so that the first usable surface gets drawn even in RENDERMODE_WHEN_DIRTY.
         */
        private boolean mRenderRequested = true;
        private boolean mSurfaceGone;
        private boolean mExit;
        private int mRenderMode = RENDERMODE_CONTINUOUSLY;

        private EGL10 mEgl;
        private EGLDisplay mDisplay;
        private EGLConfig mConfig;
        private EGLContext mContext;
        private EGLSurface mSurface;

        GLThread(Renderer renderer) {
            super("GLTextureView");
            mRenderer = renderer;
        }

        synchronized void surfaceAvailable(SurfaceTexture texture, int width, int height) {
            mTexture = texture;
            mWidth = width;
            mHeight = height;
            mSizeChanged = true;
            notifyAll();
        }

        /** Returns once the GL thread has let go of the surface. */
        synchronized void surfaceGone() {
            mSurfaceGone = true;
            notifyAll();
            // Woken when the loop clears mSurfaceGone. The 100 ms timeout together with isAlive
            // keeps a caller from waiting forever on a thread that has already ended.
            while (mSurfaceGone && isAlive()) {
                try {
                    wait(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }

        synchronized void setRenderMode(int renderMode) {
            mRenderMode = renderMode;
            notifyAll();
        }

        synchronized void requestRender() {
            mRenderRequested = true;
            notifyAll();
        }

        synchronized void exit() {
            mExit = true;
            notifyAll();
        }

        @Override
        public void run() {
            try {
                while (true) {
                    synchronized (this) {
                        // Sleeps while there is nothing to do: no exit, no surface loss, and
                        // either no texture yet or no reason to draw (no request, no size change,
                        // not continuous).
                        while (!mExit && !mSurfaceGone && (mTexture == null
                                || !(mRenderRequested || mSizeChanged || mRenderMode == RENDERMODE_CONTINUOUSLY))) {
                            wait();
                        }
                        if (mExit) {
                            break;
                        }
                        // Surface loss is handled before any drawing. The window surface is
                        // released (and, unless preserved, the context and display too), the
                        // texture is forgotten, and surfaceGone is woken.
                        if (mSurfaceGone) {
                            releaseSurface(!mPreserveContext);
                            mTexture = null;
                            mSurfaceGone = false;
                            notifyAll();
                            continue;
                        }
                        // Cleared before the frame is drawn outside the lock, so a requestRender
                        // that arrives during the frame schedules one more.
                        mRenderRequested = false;
                    }
                    // A new or resized surface is reported to the renderer here.
                    GL10 gl = prepare();
                    mRenderer.onDrawFrame(gl);
                    // Presents the finished frame to the SurfaceTexture.
                    mEgl.eglSwapBuffers(mDisplay, mSurface);
                }
            } catch (InterruptedException ignored) {
            } finally {
                // Whether the loop ended by exit, interruption or an exception, all EGL state is
                // destroyed and any pending surfaceGone is released.
                releaseSurface(true);
                synchronized (this) {
                    mSurfaceGone = false;
                    notifyAll();
                }
            }
        }

        /**
         * Sets up what is missing of display, context and window surface and tells the renderer of
         * a new context or size; the current GL.
         */
        private GL10 prepare() {
            // Each piece is built only when it is missing, so after a surface loss with a
            // preserved context only the window surface is created again.
            if (mEgl == null) {
                mEgl = (EGL10) EGLContext.getEGL();
                mDisplay = mEgl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
                mEgl.eglInitialize(mDisplay, new int[2]);
            }
            boolean created = false;
            if (mContext == null) {
                int[] spec = {
                        EGL10.EGL_RED_SIZE, mConfigSpec[0], EGL10.EGL_GREEN_SIZE, mConfigSpec[1],
                        EGL10.EGL_BLUE_SIZE, mConfigSpec[2], EGL10.EGL_ALPHA_SIZE, mConfigSpec[3],
                        EGL10.EGL_DEPTH_SIZE, mConfigSpec[4], EGL10.EGL_STENCIL_SIZE, mConfigSpec[5],
                        EGL10.EGL_RENDERABLE_TYPE, mClientVersion >= 2 ? EGL_OPENGL_ES2_BIT : 1,
                        EGL10.EGL_NONE};
                EGLConfig[] configs = new EGLConfig[1];
                int[] count = new int[1];
                // Only the first matching config is used. If none matches, the exception leaves
                // run through its finally and the GL thread ends.
                if (!mEgl.eglChooseConfig(mDisplay, spec, configs, 1, count) || count[0] == 0) {
                    throw new IllegalArgumentException("No EGL config matches " + java.util.Arrays.toString(mConfigSpec));
                }
                mConfig = configs[0];
                mContext = mEgl.eglCreateContext(mDisplay, mConfig, EGL10.EGL_NO_CONTEXT,
                        new int[] {EGL_CONTEXT_CLIENT_VERSION, mClientVersion, EGL10.EGL_NONE});
                created = true;
            }
            if (mSurface == null) {
                // A new window surface always forces mSizeChanged. The renderer therefore gets
                // onSurfaceChanged after every surface creation, following onSurfaceCreated when
                // the context is new as well.
                mSurface = mEgl.eglCreateWindowSurface(mDisplay, mConfig, mTexture, null);
                mEgl.eglMakeCurrent(mDisplay, mSurface, mSurface, mContext);
                synchronized (this) {
                    mSizeChanged = true;
                }
            }
            GL10 gl = (GL10) mContext.getGL();
            if (created) {
                mRenderer.onSurfaceCreated(gl, mConfig);
            }
            // The flag and the size are read under the monitor, so a concurrent surfaceAvailable
            // cannot pair a fresh flag with an old width and height.
            synchronized (this) {
                if (mSizeChanged) {
                    mSizeChanged = false;
                    mRenderer.onSurfaceChanged(gl, mWidth, mHeight);
                }
            }
            return gl;
        }

        private void releaseSurface(boolean withContext) {
            if (mEgl == null) {
                return;
            }
            // Unbinds first, since the current surface and possibly the context are destroyed
            // next.
            mEgl.eglMakeCurrent(mDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            if (mSurface != null) {
                mEgl.eglDestroySurface(mDisplay, mSurface);
                mSurface = null;
            }
            // Clearing mEgl makes the next prepare initialize the display and create a context
            // again, which also brings a new onSurfaceCreated.
            if (withContext) {
                if (mContext != null) {
                    mEgl.eglDestroyContext(mDisplay, mContext);
                    mContext = null;
                }
                mEgl.eglTerminate(mDisplay);
                mEgl = null;
            }
        }
    }
}
