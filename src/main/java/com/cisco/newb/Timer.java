/*
 * Runs a native timeout callback on the main looper and, when retry is set, re-posts the same
 * Runnable. Each repeat's delay is the timeout minus the time the callback took, measured with
 * elapsed. Setting nativeClassDestroyed ends the cycle.
 */
package com.cisco.newb;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public class Timer {

    private long handle;

    /**
     * Checked at the start of each run; once true, that run skips timeout and posts nothing more.
     */
    boolean nativeClassDestroyed = false;

    /** Runs the native timeout on the main thread after the given delay in microseconds,
     *  rescheduling itself when repeating.
     **/
    public Timer(int timeout, boolean retry, long handle_) {
        handle = handle_;
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (!nativeClassDestroyed) {
                    long timerStart = elapsed(handle);
                    timeout(handle);
                    if (retry) {
                        // Example: timeout 16000 with the callback taking 4000 gives delta 12000
                        // µs, posted as 12 ms; conversion truncates, so 999 µs becomes 0 ms.
                        long delta = timeout - (elapsed(handle) - timerStart);
                        handler.postDelayed(this,
                            TimeUnit.MILLISECONDS.convert(delta, TimeUnit.MICROSECONDS));
                    }
                }
            }
        }, TimeUnit.MILLISECONDS.convert(timeout, TimeUnit.MICROSECONDS));
    }

    // Callbacks to JNI
    private native void timeout(long handle);

    public native long elapsed(long handle);
}
