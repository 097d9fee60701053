/*
 * Records a five-second simpleperf call-graph profile of this app on a background thread, then
 * offers the resulting perf.data file through a share chooser. startCapture deletes any previous
 * dump and starts a thread whose run calls capture. capture launches the simpleperf process, waits
 * for it to exit, hands the file to shareDumpFile, and finally calls stopCapture. stopCapture
 * clears the thread and process references, and that is what lets a later startCapture begin a new
 * recording.
 */
package com.daltadex.teams.performance

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.AppInfoUtils
import java.io.File

class SimplePerfDump : Runnable {
    private var applicationContext: Context = TeamsApplication.applicationContext()
    /**
     * Seconds passed to simpleperf as --duration, so each recording ends by itself after about
     * five seconds.
     */
    private val recordDuration = 5
    private val dumpFilePath: String =
        FileUtils.getProfilingDumpDir(applicationContext) + File.separator + "perf.data"
    /**
     * Records call graphs (-g) of this app's process into dumpFilePath for recordDuration seconds.
     */
    private val command: Array<String> = arrayOf("/system/bin/simpleperf",
        "record",
        "-g",
        "--app", AppInfoUtils.getApplicationId(),
        "-o", dumpFilePath,
        "--duration", recordDuration.toString(), "--in-app")
    /**
     * Set while simpleperf runs so that stopSimplePerfDump can destroy it, and null otherwise.
     */
    private var simplePerfProcess: Process? = null
    private var captureThread: Thread? = null

    private fun capture() {
        try {
            simplePerfProcess = ProcessBuilder()
                .command(*command)
                .redirectErrorStream(true)
                .start()
            // Blocks the capture thread until simpleperf exits, normally once the --duration has
            // elapsed; redirectErrorStream merges stderr into stdout.
            val result = simplePerfProcess!!.waitFor()
            TeamsLogger.debug("PerformanceStatistics", "simpleperf command: ${command.joinToString(separator = " ")}, exit with code: $result")
            shareDumpFile()
        } catch (e: Exception) {
            TeamsLogger.debug("PerformanceStatistics", "exception happened when capture simpleperf dump: ${e.message}")
        } finally {
            // Runs on the capture thread after success or an exception, clearing captureThread so
            // that the guard in startCapture lets the next call through.
            stopCapture()
        }
    }

    private fun shareDumpFile() {
        val dumpFile = File(dumpFilePath)
        if (!dumpFile.exists()) {
            TeamsLogger.warn("PerformanceStatistics", "perf.data file not exist.")
            return
        }
        // Shadows the field: this is a content Uri from the FileProvider, which the receiving app
        // can open, rather than a raw path.
        val dumpFilePath =
            FileProvider.getUriForFile(
                applicationContext, FileUtils.getFileProviderAuthority(applicationContext), dumpFile
            )
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        shareIntent.type = "application/octet-stream"
        shareIntent.putExtra(Intent.EXTRA_STREAM, dumpFilePath)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "simpleperf dump")
        val currentActivity: Activity? = TeamsApplication.currentActivity
        // With no current activity no chooser is shown, and the file stays until the next
        // startCapture deletes it.
        currentActivity?.startActivity(Intent.createChooser(shareIntent, "Share File"))
    }

    private fun cleanDumpFile() {
        val dumpFile = File(dumpFilePath)
        if (dumpFile.exists()) {
            TeamsLogger.debug("PerformanceStatistics", "clean simpleperf dump file")
            dumpFile.delete()
        }
    }

    @Synchronized
    private fun stopCapture() {
        stopCaptureThread()
        stopSimplePerfDump()
    }

    @Synchronized
    fun startCapture() {
        // Ignores the call while an earlier capture thread is still referenced and not
        // interrupted; for example, two calls within one five-second recording start only one
        // simpleperf process.
        if (captureThread != null && !(captureThread?.isInterrupted ?: false)) {
            return
        }
        // Deletes the previous perf.data first, so shareDumpFile's exists check cannot pick up an
        // old profile if this run writes none.
        cleanDumpFile()
        TeamsLogger.debug("PerformanceStatistics", "start simpleperf dump capture")
        captureThread = Thread(this, "Simpleperf dump")
        captureThread!!.start()
    }

    private fun stopSimplePerfDump() {
        TeamsLogger.debug("PerformanceStatistics", "stop simpleperf dump")
        simplePerfProcess?.destroy()
        simplePerfProcess = null
    }

    private fun stopCaptureThread() {
        if (captureThread?.isAlive == true) {
            TeamsLogger.debug("PerformanceStatistics", "interrupt simpleperf dump thread")
            captureThread?.interrupt()
        }
        captureThread = null
    }

    override fun run() {
        capture()
    }
}
