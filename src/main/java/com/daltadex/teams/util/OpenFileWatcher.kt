/*
 * Samples this process's open file descriptor count every ten seconds on an IO coroutine and
 * persists each new peak as a per-user preference. On construction, the peak saved by an earlier
 * session is sent as telemetry and then reset. start and stop control one job.
 */
package com.daltadex.teams.util

import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.PerUserSettings.LongPerUserPreference.MAX_OPEN_FILE_DESCRIPTORS
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Interval in seconds, converted with Duration.ofSeconds for both the first wait and each later
 * wait.
 */
const val WATCHER_FREQUENCY = 10L

class OpenFileWatcher(val perUserSettings: PerUserSettings) {

    private var job: Job? = null
    /**
     * In-memory peak; it starts at 0, so the first sample above zero is written to settings.
     */
    private var maxOpenFDs: Long = 0
    private val scope = CoroutineScope(Dispatchers.IO)

    init {
        sendTelemetry()
    }

    fun start() {
        // Returns early while a job is running, so repeated calls never launch a second loop;
        // after stop, a call launches a new one.
        if (job != null && job?.isActive == true) {
            return
        }
        job = scope.launch {
            var openFDs: Long
            delay(Duration.ofSeconds(WATCHER_FREQUENCY).toMillis())
            while (true) {
                // Counts the entries in /proc/self/fd; if listing fails, list returns null and the
                // sample becomes 0, which never raises the peak.
                openFDs = File("/proc/self/fd").list()?.size?.toLong() ?: 0
                TeamsLogger.debug("OpenFiles", "$openFDs files are open")
                // Only a new high is logged at info level and saved, e.g. samples 40, 55, 50 save
                // 40, then 55.
                if (openFDs > maxOpenFDs) {
                    maxOpenFDs = openFDs
                    perUserSettings.setLongPref(MAX_OPEN_FILE_DESCRIPTORS, maxOpenFDs)
                    TeamsLogger.info("OpenFiles", "$openFDs files are open")
                }
                delay(Duration.ofSeconds(WATCHER_FREQUENCY).toMillis())
            }
        }
    }

    fun stop() {
        TeamsLogger.debug("OpenFiles", "stopping...")
        // Cancels the loop at its next delay; maxOpenFDs is kept.
        job?.cancel()
    }

    private fun sendTelemetry() {
        val max = perUserSettings.getLongPref(MAX_OPEN_FILE_DESCRIPTORS)
        // Zero means no peak was recorded since the last report, so no event is sent.
        if (max == 0L) {
            return
        }
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add("MaxOpenFiles", max)
        TeamsLogger.debug("OpenFiles", "Sending telemetry max == $max")
        TelemetryManager.sendEvent("AndroidOpenFiles", telemetryEvent)
        // Resets the stored peak so the same value is not reported again next launch.
        perUserSettings.setLongPref(MAX_OPEN_FILE_DESCRIPTORS, 0)
    }
}
