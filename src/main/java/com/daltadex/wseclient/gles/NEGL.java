/*
 * Each function takes and returns the wrapper objects, so a caller keeps EGL's usual order: get
 * and initialize a display, choose a config, create a context and a surface, make them current and
 * swap, then destroy the surface and context and terminate the display. The three constants wrap
 * handle 0 and serve as EGL's null values.
 */
package com.daltadex.wseclient.gles;

/**
 * EGL through the media engine's native library, in the form of android.opengl.EGL14 but with the
 * engine's own handle types. Used by GLEglNative.
 */
public class NEGL {

    /**
     * The wrapper classes compare native handles in equals, so test a result against these with
     * equals rather than ==; any wrapper holding 0 matches them.
     */
    public static final NEGLContext EGL_NO_CONTEXT = new NEGLContext(0L);
    public static final NEGLDisplay EGL_NO_DISPLAY = new NEGLDisplay(0L);
    public static final NEGLSurface EGL_NO_SURFACE = new NEGLSurface(0L);

    private NEGL() {}

    public static native int eglGetError();

    public static native NEGLDisplay eglGetDisplay(long displayId);

    public static native boolean eglInitialize(NEGLDisplay dpy, int[] major, int majorOffset, int[] minor, int minorOffset);

    public static native boolean eglTerminate(NEGLDisplay dpy);

    /**
     * As in EGL14, up to configSize configs are written from configsOffset on, the number found
     * goes to numConfig[numConfigOffset], and the attribute list ends with EGL_NONE.
     */
    public static native boolean eglChooseConfig(NEGLDisplay dpy, int[] attribList, int attribListOffset,
                                                 NEGLConfig[] configs, int configsOffset, int configSize,
                                                 int[] numConfig, int numConfigOffset);

    public static native NEGLContext eglCreateContext(NEGLDisplay dpy, NEGLConfig config, NEGLContext shareContext,
                                                      int[] attribList, int offset);

    public static native boolean eglDestroyContext(NEGLDisplay dpy, NEGLContext ctx);

    public static native NEGLSurface eglCreateWindowSurface(NEGLDisplay dpy, NEGLConfig config, Object win,
                                                           int[] attribList, int offset);

    public static native NEGLSurface eglCreatePbufferSurface(NEGLDisplay dpy, NEGLConfig config,
                                                            int[] attribList, int offset);

    public static native boolean eglDestroySurface(NEGLDisplay dpy, NEGLSurface surface);

    public static native boolean eglQuerySurface(NEGLDisplay dpy, NEGLSurface surface, int attribute,
                                                 int[] value, int offset);

    public static native boolean eglMakeCurrent(NEGLDisplay dpy, NEGLSurface draw, NEGLSurface read, NEGLContext ctx);

    public static native boolean eglSwapBuffers(NEGLDisplay dpy, NEGLSurface surface);

    public static native boolean eglReleaseThread();
}
