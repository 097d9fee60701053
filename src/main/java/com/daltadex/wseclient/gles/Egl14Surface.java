/*
 * Wraps one on-screen EGL window surface built from an Android Surface through an IGLEgl, and
 * sends every operation to that IGLEgl with the stored surface handle. The IGLEgl creates the
 * surface in the constructor, and release destroys it.
 */
package com.daltadex.wseclient.gles;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

import com.daltadex.wseclient.WseLog;

/**
 * EN:Egl14Surface, For managing eglsurface
 * CN:Egl14Surface, 管理EGL中的eglSurface
 */

public class Egl14Surface implements IEglSurface {
    /** Egl14Surface TAG**/
    private static final String TAG = "Egl14Surface";
    /** EGLSurface的实际类型**/
    private EGLSurface mEGLSurface   = EGL14.EGL_NO_SURFACE;
    /** EGLSurface的宽**/
    private int mWidth   = -1;
    /** EGLSurface的高**/
    private int mHeight  = -1;
    /** EGLSurface的IGLEgl**/
    private IGLEgl mEgl;
    /** EGLSurface的真实Surface**/
    private Surface mScreenSurface;

    /** 构造函数
     * @param egl eglSurface 的IGLEgl
     * @param surface Egl surface 的实际surface**/
    public Egl14Surface(IGLEgl egl, Surface surface) {
        mEgl = egl;
        mScreenSurface = surface;

        // The IGLEgl creates the surface; with GLEgl14 a Surface that is not a Surface or
        // SurfaceTexture, or any EGL error, throws here.
        mEGLSurface = (EGLSurface)mEgl.createOnScreenSurface(mScreenSurface);
        WseLog.d(TAG, "[Honda]EGL14 surface is created");
    }

    /**
     * Egl释放
     */
    public void release() {
        // The context is unbound first, so the surface is not current on this thread when it is
        // destroyed.
        mEgl.makeCurrent();
        mEgl.releaseSurface(mEGLSurface);
        mEGLSurface = EGL14.EGL_NO_SURFACE;
        mScreenSurface = null;
    }

    /**
     * Egl设置为当前的surface
     */
    public void makeCurrent() {
        mEgl.makeCurrent(mEGLSurface);
    }

    /**
     * Egl切换前后帧缓冲区
     */
    public boolean swapBuffers() {
        return mEgl.swapBuffers(mEGLSurface);
    }

    /**
     * Egl设置eglsurface呈现时间
     * @param presentationTimeNsec eglsurface呈现时间
     */
    public void setPresentationTime(long presentationTimeNsec) {
        mEgl.setPresentationTime(mEGLSurface, presentationTimeNsec);
    }

    /**
     * Egl获取eglsurface宽
     * @return eglsurface宽
     */
    public int getWidth() {
        // Queried from EGL on each call, so the size reflects the window surface's current
        // dimensions.
        return mEgl.querySurface(mEGLSurface, EGL14.EGL_WIDTH);
    }

    /**
     * Egl获取eglsurface高
     * @return eglsurface高
     */
    public int getHeight() {
        return mEgl.querySurface(mEGLSurface, EGL14.EGL_HEIGHT);
    }

    /**
     * Egl获取真实eglsurface
     * @return eglsurface
     */
    @Override
    public Surface getScreenSurface() {
        return mScreenSurface;
    }
}
