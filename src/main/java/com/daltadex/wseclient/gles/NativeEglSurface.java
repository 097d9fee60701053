/*
 * Implements IEglSurface on top of an IGLEgl by creating one on-screen surface for an Android
 * Surface and then forwarding every operation to the IGLEgl, together with that surface handle.
 * The constructor casts the result of createOnScreenSurface to NEGLSurface, so the IGLEgl it is
 * given must return that type.
 */
package com.daltadex.wseclient.gles;

import android.opengl.EGL14;
import android.view.Surface;

import com.daltadex.wseclient.WseLog;

public class NativeEglSurface implements IEglSurface {
    private static final String TAG = "NativeEglSurface";

    private IGLEgl              mEgl;
    private Surface             mScreenSurface;
    private NEGLSurface         mNEGLSurface;   /* NEGL eglSurface */
    private int                 mWidth;
    private int                 mHeight;

    public NativeEglSurface(IGLEgl egl, Surface screenSurface) {
        mNEGLSurface = NEGL.EGL_NO_SURFACE;
        mWidth = -1;
        mHeight = -1;
        mEgl = egl;
        mScreenSurface = screenSurface;
        mNEGLSurface = (NEGLSurface) egl.createOnScreenSurface(screenSurface);

        WseLog.d(TAG, "[Marlow]Native EGL surface is created");
    }

    @Override
    public void release() {
        // After release the handle is NEGL.EGL_NO_SURFACE and getScreenSurface returns null; any
        // later call forwards that sentinel to the IGLEgl.
        mEgl.makeCurrent();
        mEgl.releaseSurface(mNEGLSurface);
        mNEGLSurface = NEGL.EGL_NO_SURFACE;
        mScreenSurface = null;
    }

    @Override
    public void makeCurrent() {
        mEgl.makeCurrent(mNEGLSurface);
    }

    @Override
    public boolean swapBuffers() {
        return mEgl.swapBuffers(mNEGLSurface);
    }

    @Override
    public void setPresentationTime(long nsecs) {
        mEgl.setPresentationTime(mNEGLSurface, nsecs);
    }

    @Override
    public int getWidth() {
        // Width and height are queried from EGL on each call rather than stored.
        return mEgl.querySurface(mNEGLSurface, EGL14.EGL_WIDTH);
    }

    @Override
    public int getHeight() {
        return mEgl.querySurface(mNEGLSurface, EGL14.EGL_HEIGHT);
    }

    @Override
    public Surface getScreenSurface() {
        return mScreenSurface;
    }
}
