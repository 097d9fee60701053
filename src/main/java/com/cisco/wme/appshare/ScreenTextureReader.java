/*
 * Turns the frames a screen projection draws into a Surface into RGBA byte buffers. create sets
 * up, on a HandlerThread, an EGL context with an off-screen surface, an external-OES texture, and
 * the SurfaceTexture and Surface that the projection targets. Each onFrameAvailable on that thread
 * latches the frame, draws it through a quad and reads it with glReadPixels into one of three
 * pooled buffers. A single ready slot holds the newest frame: consumers fetch it after the
 * callback and return it, and an unread frame is recycled when a newer one lands. release tears
 * everything down on the GL thread and stops that thread.
 */
package com.cisco.wme.appshare;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.daltadex.wseclient.WseLog;
import com.daltadex.wseclient.gles.GLEgl14;
import com.daltadex.wseclient.gles.TextureHelper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayDeque;

/**
 * Reads the mirrored screen back through OpenGL: the projection draws into getSurface(), each frame
 * is drawn from its external texture into an off-screen surface on a GL thread of its own and read
 * into an RGBA buffer (rows of width * 4 bytes). The callback is then told, on its handler, that a
 * frame is ready; fetchReadBuffer takes the newest and returnReadBuffer gives it back.
 */
public class ScreenTextureReader implements SurfaceTexture.OnFrameAvailableListener {
    private static final String LOG_TAG = ScreenShareContext.traceTag + ",[ScreenTextureReader]";
    /**
     * Three buffers let one be filled while another waits as ready and a third is held by the
     * consumer.
     */
    private static final int BUFFER_COUNT = 3;

    public interface onFrameCallBack {
        void onScreenFrame(ScreenTextureReader reader, int width, int height);
    }

    public static class DataBuffer {
        public final ByteBuffer mBuffer;
        /**
         * Set from a counter that grows by one for each frame read, so a consumer can tell frames
         * apart and spot skipped ones.
         */
        public long mSeq;

        DataBuffer(int size) {
            // A direct buffer in native byte order, which is the kind glReadPixels can write into.
            mBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        }
    }

    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
            + "attribute vec2 aTexCoord;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() { gl_Position = aPosition; vTexCoord = aTexCoord; }\n";
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 vTexCoord;\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "void main() { gl_FragColor = texture2D(sTexture, vTexCoord); }\n";
    // Read back bottom row first, so the texture is drawn upside down to give top-down rows.
    private static final float[] QUAD = {-1f, -1f, 0f, 0f, 1f, -1f, 1f, 0f, -1f, 1f, 0f, 1f, 1f, 1f, 1f, 1f};

    private final int mWidth;
    private final int mHeight;
    private final ArrayDeque<DataBuffer> mFree = new ArrayDeque<>();
    private DataBuffer mReady;
    private long mSeq;

    private HandlerThread mThread;
    private Handler mGlHandler;
    private GLEgl14 mEgl;
    private Object mEglSurface;
    private int mTexture;
    private int mProgram;
    private SurfaceTexture mSurfaceTexture;
    private Surface mSurface;
    private final FloatBuffer mQuad = ByteBuffer.allocateDirect(QUAD.length * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer().put(QUAD);

    private onFrameCallBack mCallBack;
    private Handler mCallBackHandler;

    public ScreenTextureReader(int width, int height) {
        mWidth = width;
        mHeight = height;
        // Each buffer holds a full frame at 4 bytes per pixel, and all are allocated up front. For
        // example, 1280x720 gives 3,686,400 bytes per buffer, about 11 MB for all three.
        for (int i = 0; i < BUFFER_COUNT; i++) {
            mFree.add(new DataBuffer(width * height * 4));
        }
    }

    /**
     * Starts the GL thread and its surfaces; false when OpenGL can't be set up.
     */
    public boolean create() {
        mThread = new HandlerThread("ScreenTextureReader");
        mThread.start();
        mGlHandler = new Handler(mThread.getLooper());
        final boolean[] ok = {false};
        final Object done = new Object();
        // done is locked before the task is posted, so the GL thread's notifyAll can run only
        // after wait has released the lock, and the signal cannot be missed.
        synchronized (done) {
            mGlHandler.post(() -> {
                try {
                    mEgl = new GLEgl14(null, 0);
                    mEglSurface = mEgl.createOffScreenSurface(mWidth, mHeight);
                    mEgl.makeCurrent(mEglSurface);
                    mProgram = buildProgram();
                    mTexture = TextureHelper.createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
                    mSurfaceTexture = new SurfaceTexture(mTexture);
                    mSurfaceTexture.setDefaultBufferSize(mWidth, mHeight);
                    // Frame callbacks arrive on the GL thread, where the EGL context is current,
                    // which updateTexImage and the GL calls in onFrameAvailable require.
                    mSurfaceTexture.setOnFrameAvailableListener(this, mGlHandler);
                    mSurface = new Surface(mSurfaceTexture);
                    ok[0] = true;
                } catch (RuntimeException e) {
                    WseLog.e(LOG_TAG, "create failed: " + e);
                }
                synchronized (done) {
                    done.notifyAll();
                }
            });
            try {
                // Setup gets up to 3 seconds. On timeout or failure ok[0] stays false and whatever
                // was built is released.
                done.wait(3000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (!ok[0]) {
            release();
        }
        return ok[0];
    }

    public void setCallBack(onFrameCallBack callBack, Handler handler) {
        mCallBack = callBack;
        mCallBackHandler = handler;
    }

    /**
     * Null until create has succeeded, and null again once release's teardown has run.
     */
    public Surface getSurface() {
        return mSurface;
    }

    /**
     * The newest frame read, or null; hand it back with returnReadBuffer.
     */
    public synchronized DataBuffer fetchReadBuffer() {
        DataBuffer buffer = mReady;
        mReady = null;
        return buffer;
    }

    public synchronized void returnReadBuffer(DataBuffer buffer) {
        // null is ignored, so a null from fetchReadBuffer can be passed straight back.
        if (buffer != null) {
            mFree.add(buffer);
        }
    }

    public void release() {
        Handler handler = mGlHandler;
        if (handler != null) {
            // The EGL objects are destroyed on the GL thread where they are current. quitSafely
            // lets this queued teardown run before the looper stops.
            handler.post(() -> {
                if (mSurface != null) mSurface.release();
                if (mSurfaceTexture != null) mSurfaceTexture.release();
                if (mTexture != 0) TextureHelper.deleteTexture(mTexture);
                if (mEgl != null) {
                    if (mEglSurface != null) mEgl.releaseSurface(mEglSurface);
                    mEgl.release();
                }
                mSurface = null;
                mSurfaceTexture = null;
                mEgl = null;
            });
            mThread.quitSafely();
        }
        // With no handler left, a second call to release does nothing.
        mGlHandler = null;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Frames that arrive after teardown are ignored.
        if (mSurfaceTexture == null) {
            return;
        }
        // Latches the newest image into the external texture; this must happen before drawing.
        mSurfaceTexture.updateTexImage();
        DataBuffer buffer;
        synchronized (this) {
            // The oldest unread frame is dropped when every buffer is taken.
            buffer = mFree.isEmpty() ? mReady : mFree.poll();
            // Reusing the ready buffer means its unread frame is lost and replaced by this one.
            if (buffer == mReady) mReady = null;
        }
        // With no free buffer and no ready one, all three are held by the consumer, so this frame
        // is latched but not read.
        if (buffer == null) {
            return;
        }
        draw();
        buffer.mBuffer.clear();
        // Rows are packed mWidth * 4 bytes apart. That is a multiple of the default pack alignment
        // of 4, so no padding lies between rows.
        GLES20.glReadPixels(0, 0, mWidth, mHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer.mBuffer);
        synchronized (this) {
            buffer.mSeq = ++mSeq;
            // A frame that was never fetched goes back to the pool, leaving only the newest one
            // ready.
            if (mReady != null) {
                mFree.add(mReady);
            }
            mReady = buffer;
        }
        onFrameCallBack callBack = mCallBack;
        Handler handler = mCallBackHandler;
        if (callBack != null) {
            // Runs on the given handler when one is set, otherwise directly on the GL thread. The
            // consumer then calls fetchReadBuffer.
            Runnable notify = () -> callBack.onScreenFrame(this, mWidth, mHeight);
            if (handler != null) handler.post(notify); else notify.run();
        }
    }

    private void draw() {
        GLES20.glViewport(0, 0, mWidth, mHeight);
        GLES20.glUseProgram(mProgram);
        int position = GLES20.glGetAttribLocation(mProgram, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(mProgram, "aTexCoord");
        mQuad.position(0);
        // Each vertex in QUAD is x, y, s, t, giving a stride of 16 bytes. The position starts at
        // float 0 and the texture coordinate at float 2.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, mQuad);
        GLES20.glEnableVertexAttribArray(position);
        mQuad.position(2);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, mQuad);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTexture);
        // Four vertices drawn as a triangle strip cover the whole viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Waits for the draw to complete before the caller reads the pixels back.
        GLES20.glFinish();
    }

    private static int buildProgram() {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // A link failure throws with the program's info log, and create catches it and reports
        // failure.
        if (status[0] == 0) {
            throw new RuntimeException("link failed: " + GLES20.glGetProgramInfoLog(program));
        }
        return program;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // A compile error throws with the shader's info log. The shader is created on the current
        // context, so this runs only on the GL thread.
        if (status[0] == 0) {
            throw new RuntimeException("compile failed: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }
}
