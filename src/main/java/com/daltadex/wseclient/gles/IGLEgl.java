/*
 * Contract for an EGL context wrapper whose surface handles travel as plain Object, so each
 * implementation chooses its own handle type; NativeEglSurface casts them to NEGLSurface.
 */
package com.daltadex.wseclient.gles;

public interface IGLEgl {
    void release();

    Object createOnScreenSurface(Object surface);

    Object createOffScreenSurface(int width, int height);

    void makeCurrent();

    void makeCurrent(Object surface);

    void makeCurrent(Object drawSurface, Object readSurface);

    boolean swapBuffers(Object surface);

    void setPresentationTime(Object surface, long nsecs);

    int querySurface(Object surface, int what);

    void destroySurface(Object surface);

    void releaseSurface(Object surface);
}
