/*
 * Reports the app's recent process exits as telemetry. It reads the system's exit records, keeps
 * those newer than a stored per-user timestamp, and on production builds drops some exit reasons.
 * Each kept record becomes an event that is queued until services are initialized. Native crashes
 * and ANRs also get their trace stream saved to a file in the logs directory. Native crash traces
 * are parsed as tombstones to add signal, thread and hashed backtrace details. sendExitInfo is the
 * entry point and saves the new timestamp before anything is sent, so the next call skips records
 * already handled.
 */
package com.daltadex.teams.telemetry

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.system.OsConstants
import androidx.annotation.VisibleForTesting
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.compressAndEncode
import com.daltadex.teams.appshared.utils.getVersionFromPackage
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.protobuf.TombstoneProtos
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.PerUserSettings.BooleanPerUserPreference
import com.daltadex.teams.ui.settings.PerUserSettings.LongPerUserPreference
import com.daltadex.teams.util.AppInfoUtils
import com.daltadex.teams.util.BreadcrumbLogger
import com.daltadex.teams.util.OSUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.security.MessageDigest
import java.time.Instant

/**
 * settings holds the last-sent timestamp and the upload-on-crash choice, deferredActions delays
 * the actual send, and feedbackId is attached to events whose trace file is kept for upload.
 */
class AppExitInfoStatsTelemetry(
    private val settings: PerUserSettings,
    private val deferredActions: DeferredActions,
    private val feedbackId: String
) {

    companion object {
        fun getMostRecentExitInfo(context: Context): ApplicationExitInfo? {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager? ?: return null
            // A null package name means the caller's own package, pid 0 means any process, and
            // maxNum 1 asks for one record; the platform returns records newest first, so this is
            // the latest exit or null when there is none.
            return am.getHistoricalProcessExitReasons(null, 0, 1).firstOrNull()
        }
    }

    /**
     * @return Pair<Boolean, String?> where the string is the feedbackID if a log upload was requested.
     */
    fun sendExitInfo(context: Context): Pair<Boolean, String?> {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // maxNum 0 asks for every retained record, again newest first.
        val applicationExitInfoList = activityManager.getHistoricalProcessExitReasons(null, 0, 0)

        if (applicationExitInfoList.isEmpty()) {
            return Pair(false, null)
        }

        val now = Instant.now()

        // Holds the timestamp of the newest exit record handled on an earlier call.
        val lastSent = settings.getLongPref(LongPerUserPreference.APP_EXIT_INFO_STAT_TELEMETRY_LAST_SENT)
        val nonProdBuild = isNonProdBuild()
        val unprocessedExitInfoList = filterAppExitInfoList(applicationExitInfoList, lastSent, nonProdBuild)

        if (unprocessedExitInfoList.isNotEmpty()) {
            TeamsLogger.debug("AppExit", "ApplicationExitInfo timestamp values:" +
                " lastSentPreference $lastSent, unprocessedExitInfoList first Index value ${unprocessedExitInfoList[0].timestamp}")

            // The first element is the newest record, so storing its timestamp makes later calls
            // skip everything in this batch; it is saved before sending so a failure during
            // sending does not cause the same exits to be reported again.
            settings.setLongPref(LongPerUserPreference.APP_EXIT_INFO_STAT_TELEMETRY_LAST_SENT, unprocessedExitInfoList.first().timestamp)

            return sendTelemetry(context, unprocessedExitInfoList)
        }
        else {
            // When the stored value is ahead of the clock (for example lastSent 5000 and now
            // 3000), records stamped between now and lastSent could never pass the filter, so the
            // value is pulled back to now.
            if (lastSent > now.toEpochMilli()) {
                TeamsLogger.warn("AppExit", "Last sent time was in the future, resetting to now.  $lastSent -> ${now.toEpochMilli()}")
                settings.setLongPref(LongPerUserPreference.APP_EXIT_INFO_STAT_TELEMETRY_LAST_SENT, now.toEpochMilli())
            }
            else {
                TeamsLogger.info("AppExit", "No app exit info available")
            }
        }

        return Pair(false, null)
    }

    @VisibleForTesting
    fun filterAppExitInfoList(fullAppExitInfoList: List<ApplicationExitInfo>, lastSent: Long, isNonProd: Boolean) : List<ApplicationExitInfo> {
        val unprocessedExitInfoList = mutableListOf<ApplicationExitInfo>()

        TeamsLogger.info("AppExit", "Checking ${fullAppExitInfoList.size} app exit infos, lastSent = $lastSent")
        fullAppExitInfoList.filter {
            val diff = it.timestamp - lastSent
            // The threshold is strictly more than 1000 ms: with lastSent 10000, a record at 11000
            // is dropped and one at 11001 is kept, which also excludes the record whose timestamp
            // was stored.
            return@filter diff > 1000
        }.forEach {
            // Non-prod builds keep every reason; prod builds keep only reasons that
            // filterListForProdBuild accepts.
            if (isNonProd || filterListForProdBuild(it)) {
                TeamsLogger.info("AppExit", "Including app exit ${reasonName(it.reason)} at ${it.timestamp}")
                unprocessedExitInfoList.add(it)
            }
            else {
                TeamsLogger.info("AppExit", "Skipping app exit ${reasonName(it.reason)} at ${it.timestamp}")
            }
        }

        return unprocessedExitInfoList
    }

    @VisibleForTesting
    fun filterListForProdBuild(exitInfo: ApplicationExitInfo): Boolean {
        // Exit reasons that are not reported from prod builds
        val ignoredReasons = setOf(
            ApplicationExitInfo.REASON_LOW_MEMORY,
            ApplicationExitInfo.REASON_OTHER,
            ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE,
            ApplicationExitInfo.REASON_USER_REQUESTED
        )

        // Returns true, meaning the record is reported, for any reason outside the four listed.
        return exitInfo.reason !in ignoredReasons
    }

    @VisibleForTesting
    fun sendTelemetry(context: Context, appExitInfoList: List<ApplicationExitInfo>): Pair<Boolean, String?> {
        val logsDir = FileUtils.getLogsDir(context)
        var uploadRequested = false
        var sentAtLeastOne = false
        // Part of the trace file name; it advances only when a file is kept for upload, so a
        // deleted file's index is reused by the next native crash or ANR.
        var logsIndex = 0
        val metricsSent = mutableListOf<TelemetryEvent>()

        appExitInfoList.forEach { applicationExitInfo ->
            val metric = TelemetryEvent()

            metric.add("pid", applicationExitInfo.pid)
            metric.add("importance", applicationExitInfo.importance)
            metric.add("reason", applicationExitInfo.reason)
            metric.add("status", applicationExitInfo.status)
            metric.add("timestamp", applicationExitInfo.timestamp)
            metric.add("residentSetSize", applicationExitInfo.rss)
            metric.add("proportionalSetSize", applicationExitInfo.pss)
            metric.add("description", applicationExitInfo.description)
            metric.add("processName", applicationExitInfo.processName)


            // Only for REASON_SIGNALED does status hold a signal number, so only then is it given
            // a signal name for the log.
            val statusDescription = if (applicationExitInfo.reason == ApplicationExitInfo.REASON_SIGNALED) {
                "${applicationExitInfo.status} (${signalName(applicationExitInfo.status)})"
            }
            else {
                applicationExitInfo.status.toString()
            }

            TeamsLogger.debug("AppExit", "ApplicationExitInfo exit reason: ${applicationExitInfo.reason}, " +
                "status: $statusDescription, " +
                "description: ${applicationExitInfo.description}"
            )

            // Only native crashes and ANRs produce a trace file and crash details; other reasons
            // send just the fields above.
            if ((applicationExitInfo.reason == ApplicationExitInfo.REASON_CRASH_NATIVE) ||
                (applicationExitInfo.reason == ApplicationExitInfo.REASON_ANR)) {
                val appVersion = context.getVersionFromPackage()
                val file = File("${logsDir}/app_exit_info_${logsIndex}_$appVersion.dat")
                file.setWritable(true)
                // Any file left at this path from an earlier run is removed and a new empty one
                // created, so the file holds only this record's trace, or stays empty when there
                // is no trace stream.
                file.delete()
                file.createNewFile()

                // traceInputStream can be null; use closes the stream after its bytes are read
                // fully into memory and written to the file.
                applicationExitInfo.traceInputStream?.let { traceStream ->
                    traceStream.use { stream -> stream.readBytes() }?.let {
                        FileOutputStream(file).use { outputStream ->
                            outputStream.write(it)
                        }
                    }
                }


                if (applicationExitInfo.reason == ApplicationExitInfo.REASON_CRASH_NATIVE) {
                    // Try to collect the tombstone
                    FileInputStream(file).use { createCrashInfo(metric, it) }
                }
                else {
                    // ANR traces are not parsed; only their byte length is reported.
                    metric.add("traceInputStreamStringSize", file.length())
                    TeamsLogger.debug("AppExit", "ApplicationExitInfo traceInputStreamStringSize: ${file.length()}")
                }

                // Breadcrumbs are looked up by the pid of the exited process in the app's files
                // directory.
                val breadcrumbs = BreadcrumbLogger.read(context.applicationContext.filesDir.absolutePath, applicationExitInfo.pid)
                if (breadcrumbs.isNotEmpty()) {
                    metric.add("breadcrumbs", breadcrumbs.compressAndEncode())
                }

                // Set only for native crashes and ANRs, so the first value returned is false when
                // the batch held no such record.
                sentAtLeastOne = true
                // With upload-on-crash on, the trace file is kept and the event carries feedbackId
                // to link it with the uploaded logs; otherwise the file is deleted once its
                // details are in the event.
                if (settings.getBooleanPref(BooleanPerUserPreference.UPLOAD_LOGS_ON_CRASH)) {
                    uploadRequested = true
                    logsIndex++
                    metric.add("feedback_id", feedbackId)
                }
                else {
                    file.delete()
                }

            }

            // Every record yields one event, whatever its reason.
            metricsSent.add(metric)
        }

        // The events are sent only when the SERVICES_INITIALIZED trigger fires; the lambda
        // captures metricsSent, which is complete by then.
        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
            metricsSent.forEach {
                TelemetryManager.sendEvent("AndroidApplicationExitInfoStats", it)
            }
        }

        // feedbackId is returned only when at least one trace file was kept for upload.
        return if (uploadRequested) {
            Pair(true, feedbackId)
        }
        else {
            Pair(sentAtLeastOne, null)
        }
    }

    fun createCrashInfo(
        metric: TelemetryEvent,
        traceInputStream: InputStream
    ) {
        // Any Throwable from parsing is logged and the method returns early, so the event keeps
        // only the fields added before this call.
        val tombstone = try {
            TombstoneProtos.Tombstone.parseFrom(traceInputStream)
        } catch (ex: Throwable) {
            val exceptionMessage = "Error with building ApplicationExitInfo Protobuf Instance object"
            CrashlyticsLogUtils.logException(ex, exceptionMessage)
            TeamsLogger.error("AppExit", ex, "$exceptionMessage: ${ex.message}")
            return
        }

        TeamsLogger.debug("AppExit", "Build fingerprint '${tombstone.buildFingerprint}'")
        metric.add("build_fingerprint", tombstone.buildFingerprint)
        TeamsLogger.debug("AppExit", "ABI: '${tombstone.arch}'")
        metric.add("abi", tombstone.arch.toString())

        TeamsLogger.debug("AppExit", "Process uptime: ${tombstone.processUptime}s")
        metric.add("uptime", tombstone.processUptime)

        TeamsLogger.debug("AppExit", "pid: ${tombstone.pid}, tid: ${tombstone.tid}, ")
        metric.add("tid", tombstone.tid)

        TeamsLogger.debug("AppExit", "uid: ${tombstone.uid}")
        metric.add("uid", tombstone.uid)

        // A fixed placeholder stands in for the fault address when the signal info does not carry
        // one.
        val faultAddress = if (tombstone.signalInfo.hasFaultAddress) {
            tombstone.signalInfo.faultAddress.toString()
        }
        else {
            "--------"
        }
        TeamsLogger.debug("AppExit", "signal ${tombstone.signalInfo.number} (${tombstone.signalInfo.name}), " +
            "code ${tombstone.signalInfo.code} (${tombstone.signalInfo.codeName}), fault addr $faultAddress")
        metric.add("signal", "${tombstone.signalInfo.number} (${tombstone.signalInfo.name}), " +
            "code ${tombstone.signalInfo.code} (${tombstone.signalInfo.codeName}), fault addr $faultAddress")

        TeamsLogger.debug("AppExit", "Abort message: ${tombstone.abortMessage.trim()}")
        metric.add("abort_message", tombstone.abortMessage)

        // The crashing thread is found by looking up the tombstone's tid in its thread map; if it
        // is absent, no thread name, backtrace or fingerprint is added.
        tombstone.threadsMap[tombstone.tid]?.let { currentThread ->
            metric.add("thread_name", currentThread.name)

            val backtrace = currentThread.currentBacktraceOrBuilderList.mapIndexed{ index, trace ->
                stackFrame(index, trace)
            }

            backtrace.forEach {
                TeamsLogger.debug("AppExit", it)
            }

            val backtraceString = backtrace.joinToString(separator = "\n")
            // Hashing the joined frames gives the same fingerprint for identical backtraces, so
            // crashes can be grouped; the full backtrace is sent compressed and encoded.
            metric.add("fingerprint", fingerprint(backtraceString))
            metric.add("backtrace", backtraceString.compressAndEncode())
        }
    }

    @VisibleForTesting
    fun stackFrame(index: Int, backtraceFrame: TombstoneProtos.BacktraceFrameOrBuilder): String {
        // Index is zero-padded to two digits and relPc to sixteen hex digits: index 3, relPc
        // 0x1a2b and libfoo.so give "#03 pc 0000000000001a2b libfoo.so", followed by the function
        // and build id when they are not blank.
        var message = "#%02d pc %016x %s".format(index, backtraceFrame.relPc, backtraceFrame.fileName)

        if (backtraceFrame.functionName.isNotBlank()) {
            message += " (${backtraceFrame.functionName}+${backtraceFrame.functionOffset})"
        }

        if (backtraceFrame.buildId.isNotBlank()) {
            message += " (BuildId: ${backtraceFrame.buildId})"
        }

        return message
    }

    @VisibleForTesting
    fun fingerprint(string: String): String {
        // Each digest byte is formatted as two lowercase hex digits, and negative bytes print
        // unsigned, so the 32-byte SHA-256 result becomes a 64-character string.
        return MessageDigest.getInstance("SHA-256")
            .digest(string.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

    private fun isNonProdBuild(): Boolean {
        // Canary or experimental builds count as non-prod and report every exit reason.
        return OSUtils.isCanary() || AppInfoUtils.isExperimentalBuild()
    }

    private fun reasonName(reason: Int): String {
        // Builds log labels such as "REASON_ANR (6)"; codes not listed fall through to "Unknown
        // value (n)".
        return when(reason) {
            ApplicationExitInfo.REASON_UNKNOWN -> "REASON_UNKNOWN ($reason)"
            ApplicationExitInfo.REASON_EXIT_SELF -> "REASON_EXIT_SELF ($reason)"
            ApplicationExitInfo.REASON_SIGNALED -> "REASON_SIGNALED ($reason)"
            ApplicationExitInfo.REASON_LOW_MEMORY -> "REASON_LOW_MEMORY ($reason)"
            ApplicationExitInfo.REASON_CRASH -> "REASON_CRASH ($reason)"
            ApplicationExitInfo.REASON_CRASH_NATIVE -> "REASON_CRASH_NATIVE ($reason)"
            ApplicationExitInfo.REASON_ANR -> "REASON_ANR ($reason)"
            ApplicationExitInfo.REASON_INITIALIZATION_FAILURE -> "REASON_INITIALIZATION_FAILURE ($reason)"
            ApplicationExitInfo.REASON_PERMISSION_CHANGE -> "REASON_PERMISSION_CHANGE ($reason)"
            ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE -> "REASON_EXCESSIVE_RESOURCE_USAGE ($reason)"
            ApplicationExitInfo.REASON_USER_REQUESTED -> "REASON_USER_REQUESTED ($reason)"
            ApplicationExitInfo.REASON_USER_STOPPED -> "REASON_USER_STOPPED ($reason)"
            ApplicationExitInfo.REASON_DEPENDENCY_DIED -> "REASON_DEPENDENCY_DIED ($reason)"
            ApplicationExitInfo.REASON_OTHER -> "REASON_OTHER ($reason)"
            ApplicationExitInfo.REASON_FREEZER -> "REASON_FREEZER ($reason)"
            ApplicationExitInfo.REASON_PACKAGE_STATE_CHANGE -> "REASON_PACKAGE_STATE_CHANGE ($reason)"
            ApplicationExitInfo.REASON_PACKAGE_UPDATED -> "REASON_PACKAGE_UPDATED ($reason)"
            else -> "Unknown value ($reason)"
        }
    }

    private fun signalName(signal: Int): String {
        // Used only for logging the status of signaled exits; unlisted signal numbers map to
        // UNKNOWN.
        return when (signal) {
            OsConstants.SIGKILL -> "SIGKILL"
            OsConstants.SIGABRT -> "SIGABRT"
            OsConstants.SIGSEGV -> "SIGSEGV"
            OsConstants.SIGBUS -> "SIGBUS"
            OsConstants.SIGILL -> "SIGILL"
            OsConstants.SIGFPE -> "SIGFPE"
            OsConstants.SIGSYS -> "SIGSYS"
            OsConstants.SIGTRAP -> "SIGTRAP"
            OsConstants.SIGTERM -> "SIGTERM"
            OsConstants.SIGQUIT -> "SIGQUIT"
            OsConstants.SIGHUP -> "SIGHUP"
            OsConstants.SIGINT -> "SIGINT"
            OsConstants.SIGPIPE -> "SIGPIPE"
            OsConstants.SIGUSR1 -> "SIGUSR1"
            OsConstants.SIGUSR2 -> "SIGUSR2"
            else -> "UNKNOWN"
        }
    }
}
