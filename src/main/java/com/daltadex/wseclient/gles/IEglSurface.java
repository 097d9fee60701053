/*
 * Contract for an EGL window surface: make current, swap and timestamp frames, query size,
 * release.
 */
package com.daltadex.wseclient.gles;

import android.view.Surface;

public interface IEglSurface {
    void makeCurrent();
    boolean swapBuffers();
    void setPresentationTime(long nsecs);
    int getWidth();
    int getHeight();
    Surface getScreenSurface();
    void release();
}
