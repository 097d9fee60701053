package com.daltadex.teams.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * responsible to make the Firebase logging calls a little easier to work with due to exception handling
 */
object CrashlyticsLogUtils {
    /**
     * Logs exceptions with optional custom message to Firebase.
     *
     * @param e exception to be logged
     * @param message optional message to add to the exception
     */
    fun logException(
        e: Throwable,
        message: String? = null
    ) {
        // Any exception from Crashlytics, such as Firebase not being initialised, is swallowed, so
        // logging never throws into the caller.
        try {
            if (message != null) {
                // The message is logged before recording, so it appears in the log attached to
                // this exception's report.
                FirebaseCrashlytics.getInstance().log(message)
            }
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            // We want to prevent the app from crashing even if new Firebase operation fails
        }
    }

    /**
     * Logs custom message to Firebase.
     *
     * @param message message to be logged
     */
    fun logExceptionMessage(
        message: String
    ) {
        try {
            FirebaseCrashlytics.getInstance().log(message)
        } catch (e: Exception) {
            // We want to prevent the app from crashing even if new Firebase operation fails
        }
    }

    /**
     * Creates an exception out of custom message and logs it to Firebase.
     *
     * @param message exception message to be logged
     */
    fun logMessage(
        message: String
    ) {
        try {
            // Dropping the first frame, which is this method, makes the report point at the
            // caller.
            val exception = Throwable(message)
            // Cleanup custom stack trace
            exception.stackTrace = exception.stackTrace.copyOfRange(1, exception.stackTrace.size)
            // Recorded as a Throwable rather than a plain log line, so it appears as a non-fatal
            // report.
            FirebaseCrashlytics.getInstance().recordException(exception)
        } catch (e: Exception) {
            // We want to prevent the app from crashing even if new Firebase operation fails
        }
    }
}
