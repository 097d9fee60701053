package com.daltadex.teams.ui.messages

import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager

/**
 * PhotoProcessTelemetry
 * A object responsible for counting the time that it takes to process a
 * file or list of files and also computes the amount of time it took to be
 * processed and leverages TelemetryManager to send this information.
 *
 * Start and pause and resume and stop methods will signal the start
 * and end of the processing.
 */
object PhotoProcessTelemetry {
    /**
     * A single shared object, so only one process is timed at a time; starting again restarts the
     * count.
     */
    private var wasStarted: Boolean = false
    private var numberOfFiles: Int = 0
    private var startTimer: Long = 0
    private var pauseTimer: Long = 0
    private var pauseAmount: Long = 0

    private val TELEMKEY: String = "FileAttachmentProcess"
    private val TIMEKEY: String = "AttachmentTime"
    private val NUMBEROFFILESKEY: String = "NumberOfFiles"

    fun startProcess(numberOfFiles: Int) {
        wasStarted = true

        // reset does not touch wasStarted, so it can run after the flag is set.
        reset()

        this.numberOfFiles = numberOfFiles
        startTimer = System.currentTimeMillis()
    }

    fun endProcess() {
        // Ending without a start, or a second time, sends nothing.
        if (!wasStarted) {
            return
        }

        wasStarted = false
        // For example, start at 1000, end at 6000 and 1500 paused gives 3500 ms reported.
        val time = System.currentTimeMillis() - startTimer - pauseAmount
        sendTelemetry(time.toDouble())
        // Reset runs after sending because sendTelemetry reads numberOfFiles.
        reset()
    }

    /**
     * Intermittent methods
     */
    fun pauseTime() {
        pauseTimer = System.currentTimeMillis()
    }

    fun resumeTime() {
        pauseAmount += System.currentTimeMillis() - pauseTimer
    }

    /**
     * Reset the timers and the file count back to the beginning
     */
    fun reset() {
        pauseTimer = 0
        pauseAmount = 0
        numberOfFiles = 0
        startTimer = 0
    }

    /**
     * Sends the telemetry event with the elapsed time and the number of files.
     */
    private fun sendTelemetry(timer: Double) {
        val buffer: TelemetryEvent = TelemetryEvent()
        buffer.add(TIMEKEY, timer)
        buffer.add(NUMBEROFFILESKEY, numberOfFiles)
        TelemetryManager.sendEvent(TELEMKEY, buffer.entries)
    }
}
