/*
 * Places one Vertex2d shape in the scene. Position, scale, an optional horizontal mirror and
 * rotation form a model-view matrix, which is rebuilt lazily, multiplied by the caller's
 * view-projection matrix and passed to TextureShaderProgram together with the vertex and
 * texture-coordinate buffers. Setters only store values and mark the matrix dirty; the rebuild
 * happens on the next draw. Both draw overloads catch RuntimeException, including those thrown by
 * GLUtil.checkGLError and ShaderHelper.checkShaderLocation, so a failing draw is logged instead of
 * propagating.
 */
package com.daltadex.wseclient.gles;

import android.opengl.Matrix;
import android.util.Log;

import com.daltadex.wseclient.RenderEffectPara;

public class Sprite2d {

    private static final String  TAG = "Sprite2d";

    // Vertex over which the texture is scaling and rendering.
    private Vertex2d mVertex2d;   

    //attributes to effect the model view matrix
    private float mPosX;
    private float mPosY;
    
    private float mScaleX;
    private float mScaleY;
    private float mAngle;
    
    private boolean mEnableHorizontalMirror;
    /**
     * Set by the constructor and every setter; draw rebuilds mModelViewMatrix only while this is
     * true, then clears it.
     */
    private boolean mDirty;
    
    private float[] mModelViewMatrix = new float[16];  //will compute by given sprite2d attributes 
    /**
     * Overwritten on every draw with vpMatrix times mModelViewMatrix.
     */
    private float[] mMVPMatrix       = new float[16];  //will apply viewprojectionMatrix into the modelviewMatrix 
    
    public Sprite2d(Vertex2d vertex2d) {
        mEnableHorizontalMirror = false;
        mAngle = 0.0f;
        mScaleX = 1.0f;
        mScaleY = 1.0f;
        
        mPosY = 0.0f;
        mPosX = 0.0f;
        
        mVertex2d = vertex2d;
        
        //compute the first modelViewmatrix
        mDirty = true;      
    }
    
    /**
     * Android Matrix operations post-multiply, so the result is T*S*R: a vertex is rotated first
     * (in degrees, about the z axis through its origin), then scaled, then translated. Calling
     * this directly does not clear mDirty, so the next draw rebuilds the matrix again.
     */
    public void computeModeViewMatrix() {

        //compute model view transformation matrix according to position, scale and rotation.
        Matrix.setIdentityM(mModelViewMatrix, 0);
        Matrix.translateM(mModelViewMatrix, 0, mPosX , mPosY, 0.0f);
        
        if (mEnableHorizontalMirror ) {
            // A negative x scale flips the shape left-right about its own origin, before
            // translation.
            Matrix.scaleM(mModelViewMatrix, 0, -mScaleX, mScaleY, 1.0f);
        } 
        else {
            Matrix.scaleM(mModelViewMatrix, 0, mScaleX, mScaleY, 1.0f);
        }
        
        // Skipping a zero angle only saves work, because rotating by 0 would leave the matrix
        // unchanged.
        if (mAngle != 0.0f) {
            Matrix.rotateM(mModelViewMatrix, 0, mAngle, 0.0f, 0.0f, 1.0f);
        }
    }

    //effects to model view matrix
    public void setScale(float x, float y) {
        mScaleX = x;
        mScaleY = y;
        mDirty = true;
    }
    
    public void enableHorizontalMirror(boolean flag) {
        mEnableHorizontalMirror = flag;
        mDirty = true;
        Log.i(TAG, "enableHorizontalMirror "+mEnableHorizontalMirror);
    }

    public void setRotation(float angle) {
        mAngle = angle;
        mDirty = true;     
    }

    public void setPosition(float x, float y) {
        mPosX = x;
        mPosY = y;
        mDirty = true;
    }
    
    //OpenGL texture has two forms: "GL_TEXTURE_2D and "GL_TEXTURE_EXTERNAL_OES"
    public void draw(float[] vpMatrix, TextureShaderProgram textureProgram, 
                     int textureId, RenderEffectPara render_param, int texture_target) {
        try {
            if (mDirty) {
                computeModeViewMatrix();
                mDirty = false;
            }

            //apply view projection matrix into model view matrix
            Matrix.multiplyMM(mMVPMatrix, 0, vpMatrix, 0, mModelViewMatrix, 0);

            // With vpMatrix on the left of the product, the model transform reaches each vertex
            // first; the texture matrix passed here is always the identity.
            textureProgram.draw(mMVPMatrix, GLUtil.IDENTITY_MATRIX,
                                mVertex2d.getVertexArray(),
                                mVertex2d.getVertexCount(),
                                mVertex2d.getCoordsPerVertex(),
                                mVertex2d.getVertexStride(),
                                mVertex2d.getTexCoordsArray(),
                                mVertex2d.getTexCoordsStride(), 
                                textureId, render_param, texture_target);
        } 
        catch (RuntimeException e) {
            // This also catches a NullPointerException, such as one from a null render_param,
            // alongside GL and shader-location errors.
            Log.e(TAG, e.toString());
        }
    }

    public void draw(float[] vpMatrix, TextureShaderProgram textureProgram, 
                     int textureYId, int textureUId, int textureVId, int type) {
        try {
            if (mDirty) {
                computeModeViewMatrix();
                mDirty = false;
            }

            //apply view projection matrix into model view matrix
            Matrix.multiplyMM(mMVPMatrix, 0, vpMatrix, 0, mModelViewMatrix, 0);

            // Same pipeline for the overload that binds up to three plane textures, chosen by
            // type.
            textureProgram.draw(mMVPMatrix, GLUtil.IDENTITY_MATRIX,
                                mVertex2d.getVertexArray(),
                                mVertex2d.getVertexCount(),
                                mVertex2d.getCoordsPerVertex(),
                                mVertex2d.getVertexStride(),
                                mVertex2d.getTexCoordsArray(),
                                mVertex2d.getTexCoordsStride(), 
                                textureYId, textureUId, textureVId, type);
        } 
        catch (RuntimeException e) {
            Log.e(TAG, e.toString());
        }
    }
    /**
     * Worked case: position (320, 240) with 90 degrees gives T*R, so a vertex at (1, 0) is rotated
     * to (0, 1) and then moved to (320, 241).
     */
    static public void test() {
        Sprite2d sprite2d = new Sprite2d(new ScaledVertex2d());
        sprite2d.setPosition(640/2, 480/2);
        sprite2d.setRotation(90);
        sprite2d.computeModeViewMatrix();

        Log.i(TAG, sprite2d.mModelViewMatrix.toString());
    }
}
