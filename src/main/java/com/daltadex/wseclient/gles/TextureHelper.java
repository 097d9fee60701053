package com.daltadex.wseclient.gles;

import android.opengl.GLES20;

/**
 * Creates and deletes GL textures for the render kernel, on the thread whose EGL context is
 * current.
 */
public class TextureHelper {

    private TextureHelper() {}

    /**
     * A new texture bound to the target (GL_TEXTURE_2D or GL_TEXTURE_EXTERNAL_OES), linear
     * filtering and clamped edges; its id.
     */
    public static int createTexture(int target) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLUtil.checkGLError("glGenTextures");
        int textureId = textures[0];
        GLES20.glBindTexture(target, textureId);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtil.checkGLError("glTexParameter");
        return textureId;
    }

    public static void deleteTexture(int textureId) {
        GLES20.glDeleteTextures(1, new int[] {textureId}, 0);
    }
}
