/*
 * Stand-in: ML Kit GenAI is not served by the registry (see FeatureStatus). The failure of a GenAI call,
 * with its error code.
 */
package com.google.mlkit.genai.common;

public class GenAiException extends Exception {
    /** The feature can't be had on this device: the code that the app's callers read as "not available". */
    public static final int NOT_AVAILABLE = 8;

    private final int errorCode;

    public GenAiException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

}
