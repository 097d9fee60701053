/*
 * Runs a Runnable on the Android main thread, inline when already there and otherwise posted to
 * it.
 */
package com.daltadex.teams.util

import android.os.Handler
import android.os.Looper

/**
 * Utilities for handling concurrency on threads, etc.
 */
object ConcurrencyUtils {
    private val isMainThread: Boolean
        get() = Looper.myLooper() == Looper.getMainLooper()

    /**
     * Each access creates a new Handler bound to the main looper, so posts run on the main thread.
     */
    private val concurrencyHandler: Handler
        get() = synchronized(ConcurrencyUtils::class.java) {
            Handler(Looper.getMainLooper())
        }

    fun runOnMain(runnable: Runnable) {
        if (isMainThread) {
            runnable.run()
        } else {
            concurrencyHandler.post(runnable)
        }
    }
}
