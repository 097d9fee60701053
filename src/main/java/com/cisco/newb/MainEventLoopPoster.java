package com.cisco.newb;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts native callable execution onto the main thread, so the pending work runs there whichever
 * thread asks.
 */
public class MainEventLoopPoster {

    /**
     * Each call posts one separate run; several requests before it fires mean several drains.
     */
    static void requestExecute() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override public void run() {
                executePendingCallables();
            }
        });
    }

    /**
     * Call into native code to execute the callables that are pending
     * on the main thread.
     */
    private static native void executePendingCallables();
}
