/*
 * Shared OpenGL ES 2.0 helpers for this package: GL error checks that either throw or log, a
 * shared identity matrix, direct native-order float buffers, and binding vertex attribute arrays
 * from those buffers. TextureShaderProgram calls checkGLError after each GL step and
 * setVertexAttribPointer for positions and texture coordinates, and Sprite2d passes
 * IDENTITY_MATRIX as the texture matrix. Every GLES20 call here acts on the GL context current on
 * the calling thread.
 */
package com.daltadex.wseclient.gles;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import com.daltadex.wseclient.WseLog;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class GLUtil {
    /**
     * Bytes per Java float, used to size direct buffers; for example 8 coordinates need 32 bytes.
     */
    public static final int   FLOAT_SIZE = 4 ;

    /**
     * One array shared by every caller, so a write into it changes the matrix all of them see.
     */
    public static final float[] IDENTITY_MATRIX;

    static {
        IDENTITY_MATRIX = new float[16];
        // Filled once at class load, in the column-major layout android.opengl.Matrix uses.
        Matrix.setIdentityM(IDENTITY_MATRIX, 0);
    }


    private static final String    TAG = "GLUtil";

    /**
     * glGetError returns and clears one pending flag, so a single call reports only the first
     * error; GL_INVALID_ENUM, for example, becomes "op: Error 0x500".
     */
    public static void checkGLError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            String msg = op + ": Error 0x" + Integer.toHexString(error);
            throw new RuntimeException(msg);
        }
    }
    
    /**
     * Same check, but it only logs, so the caller keeps running after a GL error.
     */
    public static void checkGLErrorNoThrow(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            String msg = op + ": Error 0x" + Integer.toHexString(error);
            WseLog.e(TAG, msg);
        }
    }

    public static void logGLVersionInfo() {
        Log.d(TAG, "Vendor: " + GLES20.glGetString(GLES20.GL_VENDOR));
        Log.d(TAG, "renderer: " + GLES20.glGetString(GLES20.GL_RENDERER));
        Log.d(TAG, "version: " + GLES20.glGetString(GLES20.GL_VERSION));
    }

    /**
     * Creates a new FloatBuffer
     * @return The new float buffer
     */
    public static FloatBuffer createFloatBuffer(float[] coords){
        // Allocate a direct ByteBuffer, using 4 bytes per float, and copy coords into it.
        ByteBuffer bb = ByteBuffer.allocateDirect(coords.length * FLOAT_SIZE);
        // GL reads the raw bytes, so they must be in the CPU's native byte order.
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer fb = bb.asFloatBuffer();
        fb.put(coords);
        // The returned buffer's position is left at coords.length, not 0; setVertexAttribPointer
        // sets the position itself before GL reads the buffer.
        return fb;
    }
    public static FloatBuffer createFloatBuffer2(float[] coords){
        ByteBuffer bb = ByteBuffer.allocateDirect(coords.length * FLOAT_SIZE);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer fb = bb.asFloatBuffer();
        fb.put(coords);
        ((Buffer) fb).position(0);
        // Unlike createFloatBuffer, the buffer comes back rewound to position 0, ready for
        // relative reads.
        return fb;
    }

    /**
     * The Java binding starts reading at the buffer's current position, so firstPos, counted in
     * floats, picks the first element; firstPos 2 with 2 floats per vertex skips one vertex.
     * stridePerVertex is in bytes, and 0 means tightly packed. The position is reset to 0
     * afterwards, so other users see it unchanged.
     */
    public static void setVertexAttribPointer(FloatBuffer buffer,int firstPos, int location, int attrLenPerVertex, int stridePerVertex) {
        ((Buffer) buffer).position(firstPos);
        GLES20.glVertexAttribPointer(location, attrLenPerVertex, GLES20.GL_FLOAT, false, stridePerVertex, buffer);
        GLES20.glEnableVertexAttribArray(location);
        ((Buffer) buffer).position(0);
    }

    public static void disableVertexAtribPointer(int location){
        GLES20.glDisableVertexAttribArray(location);
    }
}
