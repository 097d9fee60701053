package com.daltadex.teams.logging

import android.util.Log

/**
 * The app's logger: every area logs through it with a tag and a message; the platform log receives
 * each line. Trace lines are written only while trace logging is on.
 */
object TeamsLogger {
    private const val DEFAULT_TAG = "WebexTeams"

    @Volatile
    private var traceLogging = false

    @JvmStatic
    @JvmName("traceLoggingEnabled")
    fun isTraceLoggingEnabled(): Boolean = traceLogging

    @JvmStatic
    fun setTraceLoggingEnabled(enabled: Boolean) {
        traceLogging = enabled
    }

    @JvmStatic
    fun trace(tag: String, message: String) {
        if (traceLogging) Log.v(tag, message)
    }

    @JvmStatic
    fun verbose(tag: String, message: String) {
        Log.v(tag, message)
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun debug(message: String) = debug(DEFAULT_TAG, message)

    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun info(message: String) = info(DEFAULT_TAG, message)

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun warn(message: String) = warn(DEFAULT_TAG, message)

    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun error(tag: String, throwable: Throwable? = null, message: String) {
        Log.e(tag, message, throwable)
    }

    @JvmStatic
    fun error(throwable: Throwable?, message: String) = error(DEFAULT_TAG, throwable, message)

    /** A page the app opens in the browser for the user, with the tracking subtype it was opened under. */
    @JvmStatic
    fun visit(tag: String, logFilePrint: Any?, url: String, subType: Any) = info(tag, "Visit ($subType): $url")
}
