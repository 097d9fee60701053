/*
 * Implements IGLEgl through the NEGL calls with NEGL handle types, and follows the same sequence
 * as the EGL14 path. The constructor gets display 0, initializes it, chooses an RGBA8888 ES2
 * config and creates a context, throwing on an EGL error. setPresentationTime does nothing here.
 * release, or finalize as a fallback, unbinds, destroys and terminates, then resets the fields.
 */
package com.daltadex.wseclient.gles;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.view.Surface;

import com.daltadex.wseclient.WseLog;

public class GLEglNative implements IGLEgl {
    public static final int FLAG_RECORDABLE = 0x01;
    private static final String TAG = "GLEglNative";
    private static final int OPENGL_VERSION = 2;
    private static final int FLAG_RECORDABLE_ANDROID = 0x3142;


    private NEGLContext  mEglContext = NEGL.EGL_NO_CONTEXT;
    private NEGLDisplay  mEglDisplay = NEGL.EGL_NO_DISPLAY;
    private NEGLConfig   mNEGLConfig = null;

    public GLEglNative(NEGLContext sharedEGLContext, int flags) {
        if (sharedEGLContext == null) {
            sharedEGLContext = NEGL.EGL_NO_CONTEXT;
        }

        // Display id 0L is passed to NEGL as the display to open.
        mEglDisplay = NEGL.eglGetDisplay(0L);
        if (NEGL.EGL_NO_DISPLAY == mEglDisplay) {
            mEglDisplay = null;
            throw new RuntimeException("Unable to get NEGL display");
        }

        int versions[] = new int[2];
        if (!NEGL.eglInitialize(mEglDisplay, versions, 0, versions, 1)) {
            mEglDisplay = null;
            throw new RuntimeException("Unable to initialize NEGL");
        }

        // The config result is passed to eglCreateContext and stored without a null check of its
        // own.
        NEGLConfig config = getConfig(flags, OPENGL_VERSION);
        int attrib_list[] = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, OPENGL_VERSION,
                EGL14.EGL_NONE
        };
        mEglContext = NEGL.eglCreateContext(mEglDisplay, config, sharedEGLContext,
                                                            attrib_list, 0);
        // Throws on any pending error after context creation, so the config is stored only when
        // the context succeeded.
        logEglError("eglCreateContext");
        mNEGLConfig = config;
        WseLog.i(TAG, "[Honda]Native EGL running...");
    }

    /**
     * Presentation timestamps are ignored on this path.
     */
    @Override
    public void setPresentationTime(Object surface, long nsecs) {
        //do nothing
    }

    @Override
    public void destroySurface(Object eglSurface) {
        NEGL.eglDestroySurface(mEglDisplay, (NEGLSurface)eglSurface);
    }

    @Override
    public Object createOnScreenSurface(Object surface) {
        if (!(surface instanceof Surface) &&
            !(surface instanceof SurfaceTexture)) {
            throw new RuntimeException("Create On Screen Surface: Invalid surface");
        }

        int attrib_list[] = {
                EGL14.EGL_NONE
        };

        // Uses the config chosen in the constructor; an error or a null result throws.
        NEGLSurface eglScreenSurface = NEGL.eglCreateWindowSurface(mEglDisplay, mNEGLConfig, surface,
                                                                            attrib_list, 0);
        logEglError("EGL createOnScreenSurface");
        if (eglScreenSurface == null) {
            throw new RuntimeException("Create On Screen Surface: NULL surface");
        }
        return eglScreenSurface;
    }

    @Override
    public Object createOffScreenSurface(int width, int height) {
        int attrib_list[] = {
                EGL14.EGL_WIDTH, width,
                EGL14.EGL_HEIGHT, height,
                EGL14.EGL_NONE
        };

        NEGLSurface eglOffScreenSurface = NEGL.eglCreatePbufferSurface(mEglDisplay, mNEGLConfig,
                                                                                attrib_list, 0);
        logEglError("eglCreatePbufferSurface");
        if (eglOffScreenSurface == null) {
            throw new RuntimeException("Create Off Screen Surface: NULL surface");
        }
        return eglOffScreenSurface;
    }

    @Override
    public void releaseSurface(Object surface) {
        NEGL.eglDestroySurface(mEglDisplay, (NEGLSurface)surface);
    }

    @Override
    public void makeCurrent() {
        // Binds no surface and no context, which releases the current context from the calling
        // thread.
        if (!NEGL.eglMakeCurrent(mEglDisplay, NEGL.EGL_NO_SURFACE, NEGL.EGL_NO_SURFACE, NEGL.EGL_NO_CONTEXT)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    @Override
    public void makeCurrent(Object surface) {
        if (!NEGL.eglMakeCurrent(mEglDisplay, (NEGLSurface) surface, (NEGLSurface) surface, mEglContext)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    @Override
    public void makeCurrent(Object draw, Object read) {
        if (!NEGL.eglMakeCurrent(mEglDisplay, (NEGLSurface) draw, (NEGLSurface) read, mEglContext)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    @Override
    public boolean swapBuffers(Object surface) {
        return NEGL.eglSwapBuffers(mEglDisplay, (NEGLSurface) surface);
    }

    @Override
    public int querySurface(Object surface, int name) {
        int service[] = new int[1];
        NEGL.eglQuerySurface(mEglDisplay, (NEGLSurface) surface, name, service, 0);
        return service[0];
    }

    @Override
    public void release() {
        // The context is unbound before it is destroyed, and the display is terminated last.
        if (NEGL.EGL_NO_DISPLAY != mEglDisplay) {
            NEGL.eglMakeCurrent(mEglDisplay, NEGL.EGL_NO_SURFACE, NEGL.EGL_NO_SURFACE, NEGL.EGL_NO_CONTEXT);
            NEGL.eglDestroyContext(mEglDisplay, mEglContext);
            NEGL.eglReleaseThread();
            NEGL.eglTerminate(mEglDisplay);
        }

        // Resetting to NEGL.EGL_NO_DISPLAY makes later release or finalize calls skip the NEGL
        // teardown.
        mEglContext = NEGL.EGL_NO_CONTEXT;
        mEglDisplay = NEGL.EGL_NO_DISPLAY;
        mNEGLConfig = null;
    }


    @Override
    protected void finalize() throws Throwable {
        try {
            if (NEGL.EGL_NO_DISPLAY != mEglDisplay) {
                this.release();
            }
        } finally {
            super.finalize();
        }
    }


    private void logEglError(String msg) {
        // The error code is compared against EGL14.EGL_SUCCESS, and any other value throws with
        // the code in hex.
        int error = NEGL.eglGetError();
        if (error != EGL14.EGL_SUCCESS ) {
            String str = msg + ": EGL Error: 0x" + Integer.toHexString(error);
            throw new RuntimeException(str);
        }
    }

    private NEGLConfig getConfig(int flags, int version) {
        int renderableType = (version >= 3) ? (EGLExt.EGL_OPENGL_ES3_BIT_KHR | EGL14.EGL_OPENGL_ES2_BIT) : EGL14.EGL_OPENGL_ES2_BIT;

        int attrib_list[] = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, renderableType,
                EGL14.EGL_NONE, 0,      // placeholder for recordable [@-3]
                EGL14.EGL_NONE
        };
        // With 13 entries, indexes 10 and 11 replace the EGL_NONE, 0 placeholder with
        // FLAG_RECORDABLE_ANDROID, 1; without the flag the list ends at index 10.
        if ((flags & FLAG_RECORDABLE) != 0) {
            attrib_list[attrib_list.length -3] = FLAG_RECORDABLE_ANDROID;
            attrib_list[attrib_list.length -2] = 1;
        }

        NEGLConfig[] configs = new NEGLConfig[1];
        int[] numConfigs = new int[1];
        boolean configChosen = NEGL.eglChooseConfig(mEglDisplay, attrib_list, 0, configs, 0, configs.length,
                                                    numConfigs, 0);
        // logEglError throws if an error is pending; null is returned only when the call failed
        // with no error set.
        if (!configChosen) {
            logEglError("Unable to find NEGLConfig for RGBA8888");
            return null;
        }

        return configs[0];
    }
}
