/*
 * Sends log lines and non-fatal exceptions to Firebase Crashlytics, and swallows any Exception
 * from those calls so logging never breaks the caller; logMessage records a bare message as a
 * Throwable.
 */
package com.daltadex.scf.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashlyticsLogUtils {
    fun logException(e: Throwable, message: String? = null) {
        try {
            if (message != null) {
                FirebaseCrashlytics.getInstance().log(message)
            }
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (Ex: Exception) {
            // Ignore Firebase errors
        }
    }

    fun logExceptionMessage(message: String) {
        try {
            FirebaseCrashlytics.getInstance().log(message)
        } catch (Ex: Exception) {
            // Ignore Firebase errors
        }
    }

    fun logMessage(message: String) {
        try {
            val exp = Throwable(message)
            val stackTrace: Array<StackTraceElement> = exp.stackTrace
            // Frame 0 is logMessage itself, so dropping it makes the recorded trace start at the
            // caller; for example, 5 frames become 4.
            exp.stackTrace = stackTrace.copyOfRange(1, exp.stackTrace.size)
            FirebaseCrashlytics.getInstance().recordException(exp)
        } catch (Ex: Exception) {
            // Ignore Firebase errors
        }
    }
}
