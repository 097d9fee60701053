/*
 * Renderer that GLSurfaceView drives on its GL thread: it stops buffer swaps from waiting for
 * vsync when the surface is created, records the surface size on each change and passes every
 * frame to the whiteboard client. The size setter and getters are synchronized because the GL
 * thread writes the size while other threads may read it.
 */
package com.cisco.newb;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class RenderHelper implements GLSurfaceView.Renderer {
    private WhiteboardClient whiteboardClient;
    private int surfaceWidth;
    private int surfaceHeight;

    public RenderHelper(WhiteboardClient client) {
        whiteboardClient = client;
    }

    public void onSurfaceCreated(GL10 glUnused, EGLConfig config) {
        EGLDisplay egldisplay = EGL14.eglGetCurrentDisplay();
        EGL14.eglSwapInterval(egldisplay, 0);         // swap without waiting for vsync
    }


    public synchronized void onSurfaceChanged(GL10 glUnused, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    /* Draw a frame. */
    public void onDrawFrame(GL10 glUnused) {
        whiteboardClient.renderFrame();
    }

    public synchronized int getSurfaceWidth() {
        return surfaceWidth;
    }

    public synchronized int getSurfaceHeight() {
        return surfaceHeight;
    }

}
