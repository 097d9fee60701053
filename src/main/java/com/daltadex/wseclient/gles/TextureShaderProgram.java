package com.daltadex.wseclient.gles;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.daltadex.wseclient.RenderEffectPara;

import java.nio.FloatBuffer;

//"GL_TEXTURE_EXTERNAL_OES" is defined in 'GL_OES_EGL_image_external' extension
public class TextureShaderProgram {
    /**
     * These names must match the GLSL source given to the constructor; for any name that does not
     * match, the lookup returns -1.
     */
    private static final String A_TEXCOORD   = "aTexCoord";
    private static final String A_POSITION   = "aPosition" ;  

    private static final String U_TEXTURE_Y = "sTextureY";
    private static final String U_TEXTURE_U = "sTextureU";
    private static final String U_TEXTURE_V = "sTextureV";
    private static final String U_MVP_MATRIX = "uMVPMatrix";
    private static final String U_TEX_MATRIX = "uTexMatrix";

    //shader program for egl circular render effect
    private static final String U_EFFECT_TYPE = "uEffectType";

    private static final String U_FACE_REGION_ORI = "uTexori";
    private static final String U_FACE_REGION_RADIUS = "uTexradius";

    //EGL texture target type name, could be either GLES20.GL_TEXTURE_2D or GLES11Ext.GL_TEXTURE_EXTERNAL_OES  
    private static final int TYPE = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;

    /**
     * 0 when the build failed, and -1 after release.
     */
    private int mProgramObj;
    /**
     * Each location is -1 when GL cannot find the name, which also happens for a program that
     * failed to link.
     */
    private int maPositionLocation;
    private int maTexCoordLocation;
    private int muMVPMatrixLocation;
    private int muTexMatrixLocation;

    // planar Y/U/V texture samplers
    private int muTextureY;
    private int muTextureU;
    private int muTextureV;

    // shader program for circular render effect
    private int muEffectType;
    private int muFaceRegionOriginLocation;
    private int muFaceRegionRadiusLocation;

    // builds the program from vertex and fragment shader source code
    public TextureShaderProgram(String vertexShader, String fragmentShader) {
        // A build failure yields 0 rather than an exception; the checks at the end of the
        // constructor then throw, because lookups on program 0 return -1.
        mProgramObj = ShaderHelper.buildProgram(vertexShader, fragmentShader);

        maPositionLocation  = GLES20.glGetAttribLocation(mProgramObj, A_POSITION);
        maTexCoordLocation  = GLES20.glGetAttribLocation(mProgramObj, A_TEXCOORD);
        muMVPMatrixLocation = GLES20.glGetUniformLocation(mProgramObj, U_MVP_MATRIX);
        muTexMatrixLocation = GLES20.glGetUniformLocation(mProgramObj, U_TEX_MATRIX);

        // shader for circular effect
        muEffectType = GLES20.glGetUniformLocation(mProgramObj,U_EFFECT_TYPE);
        muFaceRegionOriginLocation = GLES20.glGetUniformLocation(mProgramObj,U_FACE_REGION_ORI);
        muFaceRegionRadiusLocation = GLES20.glGetUniformLocation(mProgramObj,U_FACE_REGION_RADIUS);
        
        // planar YUV display
        muTextureY = GLES20.glGetUniformLocation(mProgramObj, U_TEXTURE_Y);
        muTextureU = GLES20.glGetUniformLocation(mProgramObj, U_TEXTURE_U);
        muTextureV = GLES20.glGetUniformLocation(mProgramObj, U_TEXTURE_V);
        
        // Only these four are required at construction; the effect uniforms and the Y/U/V sampler
        // uniforms may be absent and are rejected only by the draw that needs them.
        ShaderHelper.checkShaderLocation(maPositionLocation, "Get Attribute location " +A_POSITION);
        ShaderHelper.checkShaderLocation(maTexCoordLocation, "Get Attribute location " +A_TEXCOORD);
        ShaderHelper.checkShaderLocation(muMVPMatrixLocation,"Get Uniform location"+U_MVP_MATRIX );
        ShaderHelper.checkShaderLocation(muTexMatrixLocation,"Get Uniform location"+U_TEX_MATRIX);
    }

    public void draw(float[] mvpMatrix
                    ,float[] texMatrix
                    ,FloatBuffer vertexBuffer
                    ,int vertexCount
                    ,int coordsPerVertex
                    ,int VertexStride
                    ,FloatBuffer texCoordBuffer
                    ,int texCoordStride
                    ,int texID
                    ,RenderEffectPara render_param
                    ,int texture_target) {

        // Throws on any error still pending from earlier GL calls, so a failure elsewhere is
        // reported under "start draw" and nothing is drawn.
        GLUtil.checkGLError("start draw");

        // The program must be in use before any glUniform call below, because uniforms are set on
        // the current program.
        GLES20.glUseProgram(mProgramObj);
        GLUtil.checkGLError("Use program");

        // Unit 0 matches a sampler's default value of 0, so this overload sets no sampler uniform.
        // texture_target must be the target the texture was created with, either GL_TEXTURE_2D or
        // GLES11Ext.GL_TEXTURE_EXTERNAL_OES.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(texture_target, texID);
        GLUtil.checkGLError("BindTexture");

        // transpose is false because android.opengl.Matrix arrays are already column-major, as GL
        // expects.
        GLES20.glUniformMatrix4fv(muMVPMatrixLocation,1,false,mvpMatrix,0);
        GLUtil.checkGLError("Copy MVP Matrix");
        GLES20.glUniformMatrix4fv(muTexMatrixLocation,1,false,texMatrix,0);
        GLUtil.checkGLError("Copy Texture Matrix");

        // if it's needed to enable render effect, set corresponding parameters

        int effect_shader_type = 0;
        // Maps the enum to the integer sent to uEffectType: circular 1, ellipse 2, rounded
        // rectangle 3, anything else 0.
        switch(render_param.effect_type) {
        case CIRCULAR_RENDER_EFFECT:
            effect_shader_type = 1;
            break;
        case ELLIPSE_RENDER_EFFECT:
            effect_shader_type = 2;
            break;
        case ROUNDRECT_RENDER_EFFECT:
            effect_shader_type = 3;
            break;
        default:
            effect_shader_type = 0; //disable effect shader
        }
        
        // The three effect types are the only cases that need the effect uniforms, so their
        // locations are checked here rather than in the constructor.
        if (render_param.effect_type == RenderEffectPara.WSE_Video_Effect_Type.CIRCULAR_RENDER_EFFECT
            || render_param.effect_type == RenderEffectPara.WSE_Video_Effect_Type.ELLIPSE_RENDER_EFFECT
            || render_param.effect_type == RenderEffectPara.WSE_Video_Effect_Type.ROUNDRECT_RENDER_EFFECT) {
            ShaderHelper.checkShaderLocation(muEffectType,"Get Uniform location"+U_EFFECT_TYPE);
            ShaderHelper.checkShaderLocation(muFaceRegionOriginLocation,"Get Uniform location"+U_FACE_REGION_ORI);
            ShaderHelper.checkShaderLocation(muFaceRegionRadiusLocation,"Get Uniform location"+U_FACE_REGION_RADIUS);
            
            //enable effect
            GLES20.glUniform1i(muEffectType,effect_shader_type);
            GLUtil.checkGLError("Enable Circular render");
            
            // The origin and the radius each go to the shader as one vec2, x then y.
            GLES20.glUniform2f(muFaceRegionOriginLocation,render_param.x0,render_param.y0);
            GLUtil.checkGLError("Copy CircleOrigin");
            GLES20.glUniform2f(muFaceRegionRadiusLocation,render_param.x_radius,render_param.y_radius);
            GLUtil.checkGLError("Copy CircleRadius");
        } else {
            // Uniform location -1 is ignored by GL, so shaders without the effect uniform still work.
            GLES20.glUniform1i(muEffectType, effect_shader_type);
        }

        // Offset 0 starts both arrays at their first element; texture coordinates are always 2
        // floats per vertex, while positions use coordsPerVertex.
        GLUtil.setVertexAttribPointer(vertexBuffer, 0, maPositionLocation,coordsPerVertex,VertexStride);
        GLUtil.setVertexAttribPointer(texCoordBuffer, 0, maTexCoordLocation,2, texCoordStride);
    
        // blend effect
        if (render_param.effect_type == RenderEffectPara.WSE_Video_Effect_Type.CIRCULAR_RENDER_EFFECT
            ||render_param.effect_type == RenderEffectPara.WSE_Video_Effect_Type.ELLIPSE_RENDER_EFFECT
            ||render_param.effect_type == RenderEffectPara.WSE_Video_Effect_Type.ROUNDRECT_RENDER_EFFECT ) {
            // Alpha blending: a fragment with alpha 0.25 contributes 25% of its colour and keeps
            // 75% of what is already in the framebuffer, so areas the shader makes transparent
            // show what lies beneath.
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        }
       
        //do actually draw
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);
        // The triangle strip reuses the last two vertices for each new triangle, so 4 vertices
        // give 2 triangles.
        GLUtil.checkGLError("draw array");

        //disable blending enabled for the effect
        if (render_param.effect_type == RenderEffectPara.WSE_Video_Effect_Type.CIRCULAR_RENDER_EFFECT
            ||render_param.effect_type == RenderEffectPara.WSE_Video_Effect_Type.ELLIPSE_RENDER_EFFECT
            ||render_param.effect_type == RenderEffectPara.WSE_Video_Effect_Type.ROUNDRECT_RENDER_EFFECT ) {
            // Blending is turned off again so that later draws in this context are not blended.
            GLES20.glDisable(GLES20.GL_BLEND);
        }
        
        //disable used vertex attribute arrays
        GLUtil.disableVertexAtribPointer(maPositionLocation);
        GLUtil.disableVertexAtribPointer(maTexCoordLocation);
        
        //final cleanup
        GLES20.glBindTexture(texture_target, 0);
        // Unbinding the texture and the program after the draw returns the context to a neutral
        // state for other code drawing in it.
        GLES20.glUseProgram(0);
    }

    public void draw(float[] mvpMatrix
                    ,float[] texMatrix
                    ,FloatBuffer vertexBuffer
                    ,int vertexCount
                    ,int coordsPerVertex
                    ,int VertexStride
                    ,FloatBuffer texCoordBuffer
                    ,int texCoordStride
                    ,int textureYId
                    ,int textureUId
                    ,int textureVId
                    ,int type) {

        // Same pending-error check as in the other overload.
        GLUtil.checkGLError("start draw");

        GLES20.glUseProgram(mProgramObj);
        GLUtil.checkGLError("Use program");

        // types 5, 6 and 3 use a single texture; type 1 uses three planar Y/U/V textures
        if (type == 5
            || type == 6
            || type == 3) {
            // Single-texture types sample textureYId on unit 0, and textureUId and textureVId are
            // ignored; any type value other than 5, 6, 3 or 1 binds no texture here.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureYId);
            GLUtil.checkGLError("BindTexture");
        } 
        else if (type == 1) {
            //check shader locations
            ShaderHelper.checkShaderLocation(muTextureY,"Get Attribute location "+U_TEXTURE_Y);
            // The three sampler locations are required only for type 1, so they are checked here,
            // and a -1 throws before anything is bound.
            ShaderHelper.checkShaderLocation(muTextureU,"Get Attribute location "+U_TEXTURE_U);
            ShaderHelper.checkShaderLocation(muTextureV,"Get Attribute location "+U_TEXTURE_V);

            //copy shader samplers location
            GLES20.glUniform1i(muTextureY, 0);
            // The sampler values 0, 1 and 2 are texture unit indices and must match GL_TEXTURE0,
            // GL_TEXTURE1 and GL_TEXTURE2 activated below; setting them relies on glUseProgram
            // having run above.
            GLES20.glUniform1i(muTextureU, 1);
            GLES20.glUniform1i(muTextureV, 2);

            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureYId);
            GLUtil.checkGLError("BindTexture");

            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureUId);
            GLUtil.checkGLError("BindTexture");

            GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureVId);
            GLUtil.checkGLError("BindTexture");
        }

        //copy MVP matrix to program
        GLES20.glUniformMatrix4fv(muMVPMatrixLocation,1,false,mvpMatrix,0);
        GLUtil.checkGLError("Copy MVP Matrix");

        //copy texture matrix to program 
        GLES20.glUniformMatrix4fv(muTexMatrixLocation,1,false,texMatrix,0);
        GLUtil.checkGLError("Copy Texture Matrix");


        //copy vertex array to program
        GLUtil.setVertexAttribPointer(vertexBuffer, 0, maPositionLocation,coordsPerVertex,VertexStride);
        
        //copy texture coordinate array to program
        GLUtil.setVertexAttribPointer(texCoordBuffer, 0, maTexCoordLocation,2, texCoordStride);
    
        //do actually draw
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);
        // This overload sets neither uEffectType nor blending; uniform values persist in the
        // program object, so uEffectType keeps whatever value it last received.
        GLUtil.checkGLError("draw array");
        
        //disable used vertex attribute arrays
        GLUtil.disableVertexAtribPointer(maPositionLocation);
        GLUtil.disableVertexAtribPointer(maTexCoordLocation);
        
        //final cleanup
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);
    }

    /**
     * Needs the GL context that owns the program to be current on the calling thread; -1 then
     * marks the program as deleted, and nothing in this class builds it again.
     */
    public void release() {
        GLES20.glDeleteProgram(mProgramObj);
        mProgramObj = -1;
    }
}
