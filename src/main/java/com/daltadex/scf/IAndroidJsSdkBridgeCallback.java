package com.daltadex.scf;

/**
 * The single method defaults to a no-op, so a script is never run unless it is overridden.
 */
public interface IAndroidJsSdkBridgeCallback {
    /**
     * Evaluates a javascript string
     *
     * @param javascript The script to run.
     * @param callback   The callback to receive the result.
     */
    default void evaluateScript(String javascript, String callback) {

    }
}
