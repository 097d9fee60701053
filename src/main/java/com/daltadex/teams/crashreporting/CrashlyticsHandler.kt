/*
 * Uncaught exception handler that records a crash key and the exception in preferences, then hands
 * the crash on to the previous default handler. The key carries the session feedback id only when
 * isUploadLogsWhenCrash is true. An Exception thrown while recording is logged and reported to
 * Crashlytics instead of propagating.
 */
package com.daltadex.teams.crashreporting

import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.CrashUtils
import java.lang.Thread.UncaughtExceptionHandler

class CrashlyticsHandler(
    private val defaultUncaughtExceptionHandler: UncaughtExceptionHandler,
    private val crashUtils: CrashUtils
) :
    UncaughtExceptionHandler {
    /**
     * When true, the crash key is stored together with CrashUtils.sessionFeedbackId; otherwise it
     * is stored without an id, for telemetry only.
     */
    var isUploadLogsWhenCrash = false
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        try {
            if (isUploadLogsWhenCrash) {
                TeamsLogger.debug(
                    "Feedback",
                    "Add kotlin_crash to SharedPreference with feedbackId: ${CrashUtils.sessionFeedbackId}"
                )
                crashUtils.createCustomCrashKeyInPreference(
                    "kotlin_crash",
                    CrashUtils.sessionFeedbackId
                )
            } else {
                TeamsLogger.debug(
                    "Feedback",
                    "Add kotlin_crash to SharedPreference for telemetry only without feedbackId"
                )
                crashUtils.createCustomCrashKeyInPreference("kotlin_crash")
            }
            crashUtils.saveExceptionToPreference(ex)
        } catch (e: Exception) {
            TeamsLogger.error(
                "Feedback",
                e,
                "Failed to capture uncaught exception. error: ${e.message} "
            )
            CrashlyticsLogUtils.logException(e, "Failed to capture uncaught exception.")
        }
        // Runs after the try/catch, so an Exception while recording does not stop the crash from
        // reaching the previous handler.
        defaultUncaughtExceptionHandler.uncaughtException(thread, ex)
    }
}
