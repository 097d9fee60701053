package com.daltadex.scf;

/**
 * The SparkAssert callback implemented by the host application.
 *
 */
public interface ISparkAssertCallback {
    /**
     * Called when the JNI code generates a Spark assert.
     * <p>
     * The method is not called on any UI thread, but any SparkAssert calls in the UI threads will be delivered after the app has crashed.
     *
     * @param file The relevant source file.
     * @param line The line number within the source file.
     * @param expr The asserted expression.
     * @param time The time of the assertion.
     * @param info Extra info.
     */
    void onSparkAssert(String file, int line, String expr, String time, String info);
}
