/*
 * Implements IGLEgl over android.opengl.EGL14 for one display, one RGBA8888 OpenGL ES 2 config and
 * one context, optionally sharing with another context. The constructor runs display, initialize,
 * config and context in that order and throws on any failure. Surfaces created later reuse the
 * stored config, and makeCurrent binds them to the stored context. release, or finalize as a
 * fallback, tears down in reverse order and resets the fields so that teardown runs only once.
 */
package com.daltadex.wseclient.gles;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

import com.daltadex.wseclient.WseLog;

public class GLEgl14 implements IGLEgl {
    /** 可录制标志**/
    public static final int FLAG_RECORDABLE = 0x01;
    /** EGL14 TAG**/
    private static final String TAG = "GLEgl14";
    /** OpenGL版本号**/
    private static final int OPENGL_VERSION = 2;
    /** FLAG_RECORDABLE**/
    private static final int FLAG_RECORDABLE_ANDROID = 0x3142;


    /** EGLContext默认值**/
    private EGLContext mEglContext = EGL14.EGL_NO_CONTEXT;
    /** EGLDisplay默认值**/
    private EGLDisplay mEglDisplay = EGL14.EGL_NO_DISPLAY;
    /** EGLConfig默认值**/
    private EGLConfig  mEglConfig  = null;

    /** EGL14 constructor**/
    public GLEgl14(EGLContext sharedEGLContext, int flags) {
        // A null shared context is treated as EGL_NO_CONTEXT, so the new context shares with no
        // other context.
        if (sharedEGLContext == null) {
            sharedEGLContext = EGL14.EGL_NO_CONTEXT;
        }

        mEglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (EGL14.EGL_NO_DISPLAY == mEglDisplay) {
            mEglDisplay = null;
            throw new RuntimeException("Unable to get EGL14 display");
        }

        int versions[] = new int[2];
        // EGL writes the major version into versions[0] and the minor into versions[1].
        if (!EGL14.eglInitialize(mEglDisplay, versions, 0, versions, 1)) {
            mEglDisplay = null;
            throw new RuntimeException("Unable to initialize EGL14");
        }

        EGLConfig config = getConfig(flags, OPENGL_VERSION);
        if (config == null) {
            throw new RuntimeException("Unable to find a matching EGLConfig");
        }
        int attrib_list[] = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, OPENGL_VERSION,
                EGL14.EGL_NONE
        };
        // The context asks for client version OPENGL_VERSION (2), matching the ES2 renderable type
        // requested in getConfig.
        mEglContext = EGL14.eglCreateContext(mEglDisplay, config, sharedEGLContext,
                                                    attrib_list, 0);
        // Throws on any pending EGL error, so a failed context creation never reaches mEglConfig.
        logEglError("eglCreateContext");
        mEglConfig = config;
        WseLog.i(TAG, "[Honda]EGL14 running...");
    }

    /**
     * Egl销毁surface
     * @param eglSurface surface
     */
    @Override
    public void destroySurface(Object eglSurface) {
        EGL14.eglDestroySurface(mEglDisplay, (EGLSurface)eglSurface);
    }

    /**
     * Egl创建真实 on Screen surface
     * @param surface surface
     * @return 创建的Egl的真实surface
     */
    @Override
    public Object createOnScreenSurface(Object surface) {
        // Only Surface and SurfaceTexture are accepted; anything else throws before EGL is called.
        if (!(surface instanceof Surface) &&
            !(surface instanceof SurfaceTexture)) {
            throw new RuntimeException("Create On Screen Surface: Invalid surface");
        }

        int attrib_list[] = {
            EGL14.EGL_NONE
        };

        // Uses the config chosen in the constructor, so the window surface matches the context's
        // RGBA8888 ES2 format.
        EGLSurface eglScreenSurface = EGL14.eglCreateWindowSurface(mEglDisplay, mEglConfig, surface,
                                                                    attrib_list, 0);
        logEglError("EGL createOnScreenSurface");
        if (eglScreenSurface == null) {
            throw new RuntimeException("Create On Screen Surface: NULL surface");
        }
        return eglScreenSurface;
    }

    /**
     * Egl创建真实 off Screen surface
     * @param width 宽
     * @param height 高
     * @return 创建的Egl的真实surface
     */
    @Override
    public Object createOffScreenSurface(int width, int height) {
        int attrib_list[] = {
                EGL14.EGL_WIDTH, width,
                EGL14.EGL_HEIGHT, height,
                EGL14.EGL_NONE
        };
        
        // Builds a pbuffer of the given width and height, for example 640 and 480, which gives the
        // list EGL_WIDTH, 640, EGL_HEIGHT, 480, EGL_NONE.
        EGLSurface eglOffScreenSurface = EGL14.eglCreatePbufferSurface(mEglDisplay, mEglConfig,
                                                                        attrib_list, 0);
        logEglError("eglCreatePbufferSurface");
        if (eglOffScreenSurface == null) {
            throw new RuntimeException("Create Off Screen Surface: NULL surface");
        }
        return eglOffScreenSurface;
    }

    /**
     * 释放Egl真实surface
     * @param surface surface
     */
    @Override
    public void releaseSurface(Object surface) {
        EGL14.eglDestroySurface(mEglDisplay, (EGLSurface)surface);
    }

    /**
     * Egl设置绑定无效的surface
     */
    @Override
    public void makeCurrent() {
        // Binds no surface and no context, which releases the current context from the calling
        // thread.
        if (!EGL14.eglMakeCurrent(mEglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    /**
     * Egl设置绑定surface
     * @param surface surface
     */
    @Override
    public void makeCurrent(Object surface) {
        // The same surface serves for both drawing and reading.
        if (!EGL14.eglMakeCurrent(mEglDisplay, (EGLSurface) surface, (EGLSurface) surface, mEglContext)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    /**
     * Egl设置绑定surface和读取surface
     * @param draw 表面
     * @param read 读取表面
     */
    @Override
    public void makeCurrent(Object draw, Object read) {
        if (!EGL14.eglMakeCurrent(mEglDisplay, (EGLSurface) draw, (EGLSurface) read, mEglContext)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    /**
     * Egl切换前后帧缓冲区
     * @param surface surface
     * @return 是否成功
     */
    @Override
    public boolean swapBuffers(Object surface) {
        return EGL14.eglSwapBuffers(mEglDisplay, (EGLSurface) surface);
    }

    /**
     * Egl设置surface显示时间
     * @param surface surface
     * @param nsecs 时间
     */
    @Override
    public void setPresentationTime(Object surface, long nsecs) {
        // Stamps the next swapped frame of this surface with a timestamp in nanoseconds through
        // the EGLExt Android presentation-time call.
        EGLExt.eglPresentationTimeANDROID(mEglDisplay, (EGLSurface) surface, nsecs);
    }

    /**
     * Egl查询surface
     * @param surface surface
     * @param name surface名
     * @return 查询结果
     */
    @Override
    public int querySurface(Object surface, int name) {
        int service[] = new int[1];
        EGL14.eglQuerySurface(mEglDisplay, (EGLSurface) surface, name, service, 0);
        // Returns 0 when the query fails, because the array starts zeroed and EGL leaves it
        // untouched.
        return service[0];
    }

    /**
     * Egl释放
     */
    @Override
    public void release() {
        // The context is unbound before it is destroyed, and the display is terminated last.
        if (EGL14.EGL_NO_DISPLAY != mEglDisplay) {
            EGL14.eglMakeCurrent(mEglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(mEglDisplay, mEglContext);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(mEglDisplay);
        }

        // The fields are reset, so a second release, or finalize afterwards, skips the EGL calls.
        mEglContext = EGL14.EGL_NO_CONTEXT;
        mEglDisplay = EGL14.EGL_NO_DISPLAY;
        mEglConfig  = null;
    }


    /**
     * Egl 释放
     * @throws Throwable Throwable
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            if (EGL14.EGL_NO_DISPLAY != mEglDisplay) {
                this.release();
            }
        } finally {
            super.finalize();
        }
    }


    /**
     * Egl检查错误，出错时抛出异常
     * @param msg msg
     */
    private void logEglError(String msg) {
        // Not only a logger: any error other than EGL_SUCCESS becomes a RuntimeException with the
        // code in hex.
        int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS ) {
            String str = msg + ": EGL Error: 0x" + Integer.toHexString(error);
            throw new RuntimeException(str);
        }
    }

    /**
     * Egl 获取EGLConfig
     * @param flags flags
     * @param version 版本号
     * @return EGLConfig
     */
    private EGLConfig getConfig(int flags, int version) {
        // Version 2 requests only the ES2 bit; version 3 or higher requests the ES3 and ES2 bits
        // together.
        int renderableType = (version >= 3) ? (EGLExt.EGL_OPENGL_ES3_BIT_KHR | EGL14.EGL_OPENGL_ES2_BIT) : EGL14.EGL_OPENGL_ES2_BIT;

        int attrib_list[] = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, renderableType,
                EGL14.EGL_NONE, 0,              // placeholder for recordable [@-3]
                EGL14.EGL_NONE
        };
        // The list has 13 entries, so length-3 is index 10 and length-2 is index 11: the EGL_NONE,
        // 0 pair becomes FLAG_RECORDABLE_ANDROID, 1. Without the flag, the EGL_NONE at index 10
        // ends the list there.
        if ((flags & FLAG_RECORDABLE) != 0) {
            attrib_list[attrib_list.length -3] = FLAG_RECORDABLE_ANDROID;
            attrib_list[attrib_list.length -2] = 1;
        }

        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Asks for at most one matching config, which is written into configs[0].
        boolean configChosen = EGL14.eglChooseConfig(mEglDisplay, attrib_list, 0, configs, 0, configs.length,
                                            numConfigs, 0);
        // logEglError throws if an error is pending. Null is returned when the failure leaves no
        // error set, or when nothing matches and configs[0] stays null.
        if (!configChosen) {
            logEglError("Unable to find EGLConfig for RGBA8888");
            return null;
        }

        return configs[0];
    }

    /**
     * Egl 获取eglconfig
     * @return eglconfig
     */
    public EGLConfig getEglConfig() {
        return mEglConfig;
    }
}
