/*
 * Compiles GLSL source into shader objects, links a vertex and a fragment shader into a program,
 * and validates the program, logging GL's info log on each failure. Failures return 0 instead of
 * throwing. Callers such as TextureShaderProgram therefore learn of a failure only later, when
 * attribute or uniform lookups on program 0 give -1 and checkShaderLocation throws.
 */
package com.daltadex.wseclient.gles;

import android.opengl.GLES20;
import android.util.Log;

public class ShaderHelper {
    private static final String TAG = "ShaderHelper";

    public static int compileVertexShader(String shaderCode) {
        return compileShader(GLES20.GL_VERTEX_SHADER, shaderCode);
    }

    public static int compileFragmentShader(String shaderCode) {
        return compileShader(GLES20.GL_FRAGMENT_SHADER, shaderCode);
    }

    public static int compileShader(int type, String shaderCode) {
        int shaderObject = GLES20.glCreateShader(type);
        // 0 is GL's failure value, and it is passed straight back to the caller.
        if (shaderObject == 0) {
            Log.e(TAG, "Could not create new shader");
            return 0;
        }

        GLES20.glShaderSource(shaderObject, shaderCode);
        GLES20.glCompileShader(shaderObject);
        int[] compileStatus = new int[1];
        GLES20.glGetShaderiv(shaderObject, GLES20.GL_COMPILE_STATUS, compileStatus, 0);

        if (compileStatus[0] == 0) {
            Log.e(TAG, "Compile shader fail: " + GLES20.glGetShaderInfoLog(shaderObject));
            // A shader that fails to compile is deleted here, so callers only ever receive a
            // compiled shader or 0.
            GLES20.glDeleteShader(shaderObject);
            return 0;
        }

        return shaderObject;
    }

    // Link vertex shader and fragment shader to create a program
    public static int linkProgram(int vertexShaderId, int fragmentShaderId) {
        int programObj = GLES20.glCreateProgram();
        if (programObj == 0) {
            Log.e(TAG, "Could not create new program");
            return 0;
        }

        GLES20.glAttachShader(programObj, vertexShaderId);
        GLES20.glAttachShader(programObj, fragmentShaderId);
        GLES20.glLinkProgram(programObj);

        int[] linkStatus = new int[1]; 
        GLES20.glGetProgramiv(programObj, GLES20.GL_LINK_STATUS, linkStatus, 0);

        // On link failure the program is deleted and 0 is returned, the same convention as
        // compileShader.
        if (linkStatus[0] == 0) {
            Log.e(TAG, "Link shader failL: " + GLES20.glGetProgramInfoLog(programObj));
            GLES20.glDeleteProgram(programObj);
            return 0;
        }

        return programObj;
    }

    public static boolean validateProgram(int programObj) {
        GLES20.glValidateProgram(programObj);

        int[] validateStatus = new int[1];
        GLES20.glGetProgramiv(programObj, GLES20.GL_VALIDATE_STATUS, validateStatus, 0);

        // The result is also written to the log; buildProgram ignores the returned flag.
        Log.i(TAG,"Validate Program Result: " + Integer.toString(validateStatus[0]) + GLES20.glGetProgramInfoLog(programObj));
        return validateStatus[0] != 0;
    }

    public static int buildProgram(String vertexShader, String fragShader) {
        int vertexShaderId = compileVertexShader(vertexShader);
        int fragShaderId = compileFragmentShader(fragShader);

        int programId = linkProgram(vertexShaderId, fragShaderId);
        // Deleting right after linking is allowed because attached shaders are only flagged and
        // are freed along with the program; GL silently ignores deleting id 0 from a failed
        // compile.
        GLES20.glDeleteShader(vertexShaderId);
        GLES20.glDeleteShader(fragShaderId);
        validateProgram(programId);

        return programId;
    }

    public static void checkShaderLocation(int location, String log) {
        // GL reports a missing or inactive attribute or uniform as -1; this turns that into a
        // RuntimeException carrying the given text.
        if (location < 0) {
            throw new RuntimeException(log + ": Invalid location");
        }
    }
}
