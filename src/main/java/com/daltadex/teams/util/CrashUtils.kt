/*
 * Records crash context for the running process and, on the next start, detects whether the
 * previous process crashed, reports it and queues a log upload. Lifecycle changes and
 * caller-supplied keys go to Crashlytics when enabled and always go to breadcrumbs.
 * processCrashReport runs at start-up: it reads what the previous process left in the crash
 * preferences (its process id, feedback id, crash tag and exception text), then overwrites those
 * entries with the current process's values. A detected crash leaves its feedback id under a
 * pending-upload key. A later processPendingUploadLogs call consumes that key, subject to a
 * per-day upload count kept in the same preferences.
 */
package com.daltadex.teams.util

import android.content.Context
import android.os.Process
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.appshared.utils.FeedbackId
import com.daltadex.teams.appshared.utils.compressAndEncode
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.interfaces.IAppState
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.telemetry.AppExitInfoStatsTelemetry
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.ui.settings.PerUserSettings
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class CrashUtils(
    context: Context,
    private val deferredActions: DeferredActions,
    private val appState: IAppState,
    private val breadcrumbs: Breadcrumbs,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the scope, so the lifecycle
     * collector started in init is not torn down by a failing sibling.
     */
    private val supervisorJob = SupervisorJob()
    private val coroutineScope = CoroutineScope(supervisorJob + defaultDispatcher)
    private val crashPreferences = SharedPrefsUtils.getSharedPreferences(
        context,
        CRASH_PREFERENCES_NAME,
        true
    )
    /**
     * Set true by processCrashReport when either a Kotlin crash or a native crash of the previous
     * process is found. It is passed to that call's onComplete and is never reset in this class.
     */
    var startFromCrash = false
    /**
     * Read once at construction. Any exception from the lookup becomes the text "Unavailable",
     * which is then sent with Kotlin-crash telemetry.
     */
    private val browserVersion = runCatching { BrowserUtils.getBrowserVersion(context) }.getOrElse { "Unavailable" }

    init {
        // Starts collecting at once, so the Foreground key follows the app from construction on,
        // for as long as the scope lives.
        monitorAppState()
    }

    private fun monitorAppState() {
        coroutineScope.launch(defaultDispatcher) {
            appState.appState.collect {
                when {
                    it == IAppState.Companion.LifecycleState.FOREGROUNDED -> setCrashCustomKey(FOREGROUND_KEY, true)
                    // Backgrounding is not recorded when the auto utility check returns true, so
                    // the key then keeps its last true value.
                    it == IAppState.Companion.LifecycleState.BACKGROUNDED && !MercedesAutoUtils.isMercedesAuto()
                    -> setCrashCustomKey(FOREGROUND_KEY, false)
                }
            }
        }
    }

    /**
     * Crashlytics gets a custom key and a log line only while the companion flag is on, but the
     * breadcrumb line is written in every case; for example ("IsGuest", "no") writes "IsGuest: no"
     * plus a newline.
     */
    fun setCrashCustomKey(key: String, value: String) {
        if (isCrashlyticsEnabled) {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            FirebaseCrashlytics.getInstance().log("$key = $value")
        }
        breadcrumbs.write("$key: $value\n")
    }

    fun setCrashCustomKey(key: String, value: Boolean) {
        if (isCrashlyticsEnabled) {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            FirebaseCrashlytics.getInstance().log("$key = $value")
        }
        breadcrumbs.write("$key: $value\n")
    }

    fun createCustomCrashKeyInPreference(key: String, value: String? = null) {
        // A null value is stored as an empty string, so the key still exists for contains() and
        // getString. commit writes before returning.
        crashPreferences.edit().putString(key, value ?: "").commit()
        TeamsLogger.debug("Feedback", "CrashUtils.createKey  $key -> $value")
    }

    /**
     * Returns the stored remaining count; the argument is only the fallback when no count has been
     * stored yet.
     */
    fun getCrashLogsUploadLimit(limit: Int): Int {
        return crashPreferences.getInt(CRASH_UPLOADS_LIMIT_KEY, limit)
    }

    /**
     * 0 means no upload time was recorded, which shouldUploadLogs treats as an expired window.
     */
    fun getCrashLogsUploadTime(): Long {
        return crashPreferences.getLong(CRASH_UPLOADS_TIME, 0L)
    }

    fun processPendingUploadLogs(context: Context, maxUploadsLimit: Int, clientLogsUrl: String) {
        // Runs only if a feedback id was left under the pending key. The key is removed afterwards
        // whether the quota refused the upload or the attempt threw, so each id is tried once.
        crashPreferences.getString(UPLOAD_FEEDBACK_REQUESTED, null)?.run {
            TeamsLogger.debug("Feedback", "Kotlin crash key found $this")
            checkAndUploadCrashReport(context, this, maxUploadsLimit, clientLogsUrl)
            crashPreferences.edit().remove(UPLOAD_FEEDBACK_REQUESTED).apply() // remove crash key after uploading
        }
    }

    suspend fun processCrashReport(context: Context, settings: PerUserSettings, onComplete: (Boolean) -> Unit) {
        withContext(Dispatchers.IO) {
            try {
                // Must run before removePreviousFiles and savePreviousEntries below, because it
                // reads the previous process's breadcrumb file by the process id that
                // savePreviousEntries overwrites.
                detectPreviousKotlinCrash(context)?.let { feedbackId ->
                    TeamsLogger.info("Feedback", "start from Kotlin Crash")
                    startFromCrash = true
                    createCustomCrashKeyInPreference(UPLOAD_FEEDBACK_REQUESTED, feedbackId)
                }
            } catch (ex: Exception) {
                TeamsLogger.error("Feedback", ex, ex.message.toString())
                CrashlyticsLogUtils.logException(ex)
            }
            // Get the feedback id of the previous process
            try {
                // Uses the previous process's session id, falling back to a fresh random UUID when
                // none was stored.
                val feedbackId =
                    crashPreferences.getString(PREVIOUS_FEEDBACK_ID, null) ?: UUID.randomUUID().toString()
                val (isStartFromCrash, id) = AppExitInfoStatsTelemetry(settings, deferredActions, feedbackId).sendExitInfo(context)
                if (isStartFromCrash) {
                    TeamsLogger.info("Feedback", "start from Native Crash")
                    startFromCrash = true
                }
                // A native-crash id overwrites any Kotlin-crash id stored above, so only one
                // pending upload id is kept.
                id?.apply {
                    createCustomCrashKeyInPreference(UPLOAD_FEEDBACK_REQUESTED, id)
                }
            } catch (e: Exception) {
                CrashlyticsLogUtils.logException(e, "Error with sending ApplicationExitInfo exit info")
                TeamsLogger.error(
                    "WebexTeams",
                    e,
                    "Error with sending ApplicationExitInfo exit info: ${e.message}"
                )
            }
            // Both try blocks log and swallow their exceptions, so this cleanup, the saving of the
            // current entries and the callback always run. onComplete is invoked on the IO
            // dispatcher.
            breadcrumbs.removePreviousFiles()
            savePreviousEntries()
            onComplete.invoke(startFromCrash)
        }
    }

    /**
     * commit makes the formatted exception durable before returning, and the Boolean is the write
     * result. The Throwable is wrapped in an Exception for the formatter.
     */
    fun saveExceptionToPreference(it: Throwable): Boolean {
        TeamsLogger.debug("Feedback", "Saving exception info to shared preference")
        return crashPreferences
            .edit()
            .putString(CRASH_EXCEPTION_INFO, FeedbackHelper.formatTelemetryExceptionInfo(Exception(it)))
            .commit()
    }

    fun detectPreviousKotlinCrash(context: Context): String? {
        // The presence of the tag key is the crash signal; its value is the feedback id, which can
        // be empty.
        return if (crashPreferences.contains(KOTLIN_CRASH_TAG)) {
            // Detect if previous process is crashed
            TeamsLogger.debug("Feedback", "Previous crash ($KOTLIN_CRASH_TAG) detected! Should send telemetry.")

            val previousProcessId = crashPreferences.getInt(PREVIOUS_PROCESS_ID, -1)
            // The local name shadows the breadcrumbs property from here on. The initializer still
            // reads the property, for the saved previous process id or -1 if none was saved.
            val breadcrumbs = breadcrumbs.readPreviousFile(previousProcessId)
            // Blank breadcrumbs are sent as no log info rather than as an encoded empty string.
            val logInfo = if (breadcrumbs.isEmptyOrBlank()) null else breadcrumbs.compressAndEncode()
            val previousFeedbackId = crashPreferences.getString(KOTLIN_CRASH_TAG, null)
            val exceptionInfo =
                if (crashPreferences.contains(CRASH_EXCEPTION_INFO))
                    crashPreferences.getString(
                        CRASH_EXCEPTION_INFO,
                        null
                    )
                else null
            TeamsLogger.debug(
                "Feedback",
                "Sending telemetry for Kotlin crash with feedbackId: \"$previousFeedbackId\" (it is empty, if not uploading crash logs)"
            )
            // The report is deferred until the services-initialized trigger fires, but the values
            // it sends are captured now.
            deferredActions.enqueue(Trigger.SERVICES_INITIALIZED)
            {
                FeedbackHelper.sendTelemetryReport(
                    "mobile_android_feedback_diag",
                    "client",
                    "detected",
                    null,
                    KOTLIN_CRASH_TAG,
                    previousFeedbackId,
                    result = null,
                    retryRemained = null,
                    logInfo,
                    exceptionInfo,
                    browserVersion,
                    clientLogsUrl = null,
                    context.applicationContext.packageName
                )
            }

            // Clearing the tag and exception text keeps the next start from reporting the same
            // crash again; apply writes in the background.
            crashPreferences
                .edit()
                .remove(CRASH_EXCEPTION_INFO)
                .remove(
                    KOTLIN_CRASH_TAG
                )
                .apply()
            return previousFeedbackId
        } else
            null
    }

    fun shouldUploadLogs(maxCrashUploadsCount: Int): Boolean {
        val currTime = System.currentTimeMillis()
        val prevTime = getCrashLogsUploadTime()
        // Within a day of the last counted upload, each allowed upload decrements the stored count
        // and moves the time forward. With a max of 3, the first call (no time) stores 2, and the
        // next two calls store 1 and 0. A fourth call returns false without touching the time, so
        // uploads resume a day after the last allowed one.
        if (prevTime != 0L && (currTime - prevTime) < DAY_DURATION_IN_MILLI_SECS) {
            val count = getCrashLogsUploadLimit(maxCrashUploadsCount)
            TeamsLogger.debug(
                "Feedback",
                "CrashUpload values within a day duration: count = $count, currTime = $currTime, previousTime = $prevTime"
            )
            if (count > 0) {
                uploadTimeAndCount(count - 1, currTime)
                return true
            }
            return false
        } else {
            //previous time/count details are expired, update time and CrashUploadcount
            uploadTimeAndCount(maxCrashUploadsCount - 1, currTime)
            TeamsLogger.debug(
                "Feedback",
                "CrashUpload values: maxCrashUploadsCount = $maxCrashUploadsCount, currTime = $currTime, previousTime = $prevTime"
            )
        }
        return true
    }

    /**
     * Stores the remaining count and the window start together in one edit.
     */
    fun uploadTimeAndCount(limit: Int, time: Long) {
        crashPreferences.edit()
            .putInt(CRASH_UPLOADS_LIMIT_KEY, limit)
            .putLong(CRASH_UPLOADS_TIME, time)
            .apply()
    }

    private fun checkAndUploadCrashReport(
        context: Context,
        feedbackId: String,
        maxCrashUploadsCount: Int,
        clientLogsUrl: String
    ) {
        try {
            // The quota is consumed here before the upload starts, so a used slot stays used even
            // if the upload then fails.
            var shouldUpload = shouldUploadLogs(maxCrashUploadsCount)
            TeamsLogger.debug("Feedback", "CrashUpload values: shouldUpload = $shouldUpload")
            if (shouldUpload) {
                upLoadLog(context, feedbackId, clientLogsUrl)
            }
        } catch (e: Exception) {
            TeamsLogger.error("Feedback", e, "Uploading crash log failure!")
            CrashlyticsLogUtils.logException(e, "Uploading crash log failure!")
        }
    }

    /**
     * lifecycleOwner is used only for the state name in the log line.
     */
    private fun upLoadLog(
        context: Context,
        feedbackId: String,
        clientLogsUrl: String,
        lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()
    ) {
        TeamsLogger.debug(
            "Feedback",
            "Uploading logs for $feedbackId on lifecycle = ${lifecycleOwner.lifecycle.currentState.name}"
        )
        // On success the crash dump files are cleared and an upload_log telemetry event marked
        // succeeded is sent. On failure only an error is logged.
        FeedbackHelper.uploadLog(context, feedbackId, {
            //success
            TeamsLogger.info("Feedback", "Upload crash logs {$feedbackId} ${"Succeeded!"}")
            FeedbackHelper.clearCrashDumpFiles()
            FeedbackHelper.sendTelemetryReport(
                "mobile_android_feedback_diag",
                "client",
                "upload_log",
                null,
                "Crash",
                feedbackId,
                "succeeded",
                null,
                null,
                null,
                BrowserUtils.getBrowserVersion(context),
                clientLogsUrl,
                context.applicationContext.packageName
            )
        }, { _, failure ->
            TeamsLogger.error("Feedback", failure, "Upload crash logs {$feedbackId} ${"failed! "}")
        })
    }

    /**
     * Runs at the end of processCrashReport so the next process reads this process's id and
     * session feedback id as the previous ones.
     */
    private fun savePreviousEntries() {
        crashPreferences
            .edit()
            .putInt(PREVIOUS_PROCESS_ID, Process.myPid())
            .putString(PREVIOUS_FEEDBACK_ID, sessionFeedbackId)
            .apply()
    }

    companion object {

        private const val PREVIOUS_PROCESS_ID = "previous_process_id"
        private const val PREVIOUS_FEEDBACK_ID = "previous_feedback_id"

        /**
         * Global switch read by both setCrashCustomKey overloads; breadcrumbs are written
         * regardless.
         */
        var isCrashlyticsEnabled: Boolean = true
        /**
         * Created once when the companion is initialised, so it stays the same for the whole
         * process and is the id savePreviousEntries stores.
         */
        val sessionFeedbackId = FeedbackId.newFeedbackId(true)
        const val CRASH_UPLOADS_LIMIT_KEY = "CRASH_UPLOADS_LIMIT_KEY"
        const val CRASH_UPLOADS_TIME = "CRASH_UPLOADS_TIME"
        private const val CRASH_EXCEPTION_INFO = "crash_exception"
        private const val UPLOAD_FEEDBACK_REQUESTED = "upload_feedback_requested"
        const val KOTLIN_CRASH_TAG = "kotlin_crash"
        val DAY_DURATION_IN_MILLI_SECS = Duration.ofDays(1).toMillis()
        const val FOREGROUND_KEY = "Foreground"
        const val LAST_CALL_CORRELATION_ID_KEY = "CallCorrelationId"
        const val WORK_PROFILE_KEY = "WorkProfile"
        const val IS_GUEST_KEY = "IsGuest"
        const val UPLOAD_LOGS_ON_CRASH_KEY = "UploadLogsOnCrash"
        private const val CRASH_PREFERENCES_NAME = "com.cisco.wx2.android_preferences_encrypted"

        /** The crash keys' preferences, for callers that hold only a context (none without one). */
        private fun preferences(context: Context?) = context?.let {
            SharedPrefsUtils.getSharedPreferences(it, CRASH_PREFERENCES_NAME, true)
        }

        /** The value that the previous process left under [key] (a key removed on a clean stop), or null. */
        fun detectPreviousCrash(context: Context?, key: String): String? = preferences(context)?.getString(key, null)

        /**
         * As in the instance method, null is stored as an empty string; a null context makes this
         * do nothing.
         */
        fun createCustomCrashKeyInPreference(context: Context?, key: String, value: String?) {
            preferences(context)?.edit()?.putString(key, value ?: "")?.commit()
        }

        /**
         * Stores an Int, so the value must be read back with getInt rather than the String getters
         * used above.
         */
        fun setCustomCrashKeyRetryInPreference(context: Context?, key: String, retries: Int) {
            preferences(context)?.edit()?.putInt(key, retries)?.commit()
        }

        /**
         * commit makes the removal durable before returning; a null context does nothing.
         */
        fun removeCustomCrashKeyInPreference(context: Context?, key: String) {
            preferences(context)?.edit()?.remove(key)?.commit()
        }
    }
}
