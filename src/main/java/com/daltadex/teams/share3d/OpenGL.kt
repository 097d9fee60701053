/*
 * Sets up and tears down an offscreen OpenGL ES 3 context on the default EGL display.
 * createEglContext must run first: it makes the new context current on the calling thread with a
 * 1x1 pbuffer surface, so GL calls work without a window. createExternalTextureId depends on that
 * current context. destroyEglContext unbinds the context and its draw surface before destroying
 * it.
 */
package com.daltadex.teams.share3d

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLExt
import android.opengl.GLES11Ext
import android.opengl.GLES30

fun createEglContext(): EGLContext {
    val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
    if (display == EGL14.EGL_NO_DISPLAY) {
        throw RuntimeException("Unable to get EGL14 display.")
    }
    if (!EGL14.eglInitialize(display, null, 0, null, 0)) {
        throw RuntimeException("Unable to initialize EGL14.")
    }

    // Only one config slot is requested, so the first one EGL returns that supports ES 3 rendering
    // is used.
    val configs = arrayOfNulls<EGLConfig>(1)
    val configAttr = intArrayOf(
        EGL14.EGL_RENDERABLE_TYPE, EGLExt.EGL_OPENGL_ES3_BIT_KHR,
        EGL14.EGL_NONE
    )
    val numConfigs = IntArray(1)
    if (!EGL14.eglChooseConfig(display, configAttr, 0, configs, 0, configs.size, numConfigs, 0)) {
        throw RuntimeException("eglChooseConfig failed.")
    }
    if (numConfigs[0] < 0) {
        throw RuntimeException("Can't find any matching EGL config.")
    }
    val config = configs[0] ?: throw RuntimeException("EGL config is null.")

    val contextAttributes = intArrayOf(
        EGL14.EGL_CONTEXT_CLIENT_VERSION, 3,
        EGL14.EGL_NONE
    )
    val eglCtx = EGL14.eglCreateContext(
        display,
        config,
        EGL14.EGL_NO_CONTEXT,
        contextAttributes,
        0
    )
    if (eglCtx == EGL14.EGL_NO_CONTEXT) {
        throw RuntimeException( "Fail to create EGLContext.")
    }

    // eglMakeCurrent needs a surface, so a 1x1 pbuffer stands in for an on-screen window.
    val surfaceAttr = intArrayOf(
        EGL14.EGL_WIDTH, 1,
        EGL14.EGL_HEIGHT, 1,
        EGL14.EGL_NONE
    )
    val surface = EGL14.eglCreatePbufferSurface(display, configs[0], surfaceAttr, 0)
    if (surface == EGL14.EGL_NO_SURFACE) {
        // The context is destroyed before throwing, so a failed setup does not leave it allocated.
        EGL14.eglDestroyContext(display, eglCtx)
        throw RuntimeException("Fail to create buffer surface.")
    }
    if (!EGL14.eglMakeCurrent(display, surface, surface, eglCtx)) {
        EGL14.eglDestroySurface(display, surface)
        EGL14.eglDestroyContext(display, eglCtx)
        throw RuntimeException("Fail to detach current.")
    }
    return eglCtx
}

/**
 * Create a new texture that can be passed to an ExternalOESTexture and return its ID.
 * Don't forget to release this texture eventually.
 */
fun createExternalTextureId(): Int {
    val texId = IntArray(1)
    GLES30.glGenTextures(1, texId, 0)
    val texture = texId.first()

    // Binding to the external OES target fixes the new texture's type at its first bind. The call
    // acts on whatever context is current on this thread.
    GLES30.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture)
    return texture
}

fun destroyEglContext(context: EGLContext): Boolean {
    val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
    // The surface is only released when this context is current on the calling thread. It is read
    // before unbinding, because after the unbind no current surface is reported.
    if (EGL14.eglGetCurrentContext() == context) {
        val surface = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW)
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
        if (surface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(display, surface)
        }
    }
    // The return value reports whether EGL accepted the destroy call.
    return EGL14.eglDestroyContext(display, context)
}
