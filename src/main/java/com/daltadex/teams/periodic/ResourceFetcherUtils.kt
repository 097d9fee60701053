/*
 * Downloads one large binary resource into the app cache, treats it as present only when its byte
 * length matches the expected size, and schedules a weekly ResourceFetcher job through
 * WorkManager. getFileFromCDNIfNeeded is the entry point: it checks the local copy, resets the
 * in-memory telemetry fields, starts a network-state collector, then launches the download on the
 * IO dispatcher and returns at once. The download and the collector both write the shared fields
 * into Settings through persistResults, which marks telemetry as new. sendResults later turns
 * those persisted values into one event and clears that mark.
 */
package com.daltadex.teams.periodic

import android.content.Context
import androidx.work.Constraints
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.scf.network.NetworkType
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.AndroidHttpHelper
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The object is its own scope, with Main as the default dispatcher and one Job shared by every
 * launch; both launches here pass Dispatchers.IO explicitly.
 */
object ResourceFetcherUtils : CoroutineScope {
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Serves as both the local file name and the last segment of the download URL, so a change
     * affects both places.
     */
    const val coefficientFileName: String = "ce_codec_lib_exports_723b8c1e_package_b1_v5.bin"

    // Note: When updating this file, please make sure to also update the expected file size.
    const val coefficientFileSizeBytes: Long = 23786800

    /**
     * These four fields describe the current attempt: resetTelemetryStats restores their defaults,
     * IO coroutines update them, and persistResults copies them into Settings.
     */
    internal var downloadedAttempted = false
    internal var downloadSucceeded = false
    internal var networkInfo = "unknown"
    internal var failureInfo = ""

    /**
     * Kept so that each new fetch cancels the previous collector before it starts another.
     */
    private var networkCollectorJob: Job? = null

    /**
     * Length is the only check. A file of 23786799 bytes counts as missing and is deleted, while
     * any content of exactly the expected length is accepted.
     */
    fun isFileAlreadyDownloaded(context: Context): Boolean {
        val f = expectedLocalFile(context)
        TeamsLogger.debug("WebexTeams", "Looking for coefficient file as " + f.absoluteFile + " with length:" + coefficientFileSizeBytes)
        // Let's look at the file
        if (f.exists()) {
            TeamsLogger.debug("ResourceFetcher", "Found file, now checking size")
            // File exists. Let's check the size.
            if (f.length() == coefficientFileSizeBytes) {
                TeamsLogger.debug("WebexTeams", "Found expected resource with expected size. Looks downloaded")
                return true
            } else {
                TeamsLogger.debug("WebexTeams", "Found file but size is not as expected. Expected:$coefficientFileSizeBytes, actual:${f.length()}")
                // Expected size is not matching. Since our flow does not leave download rename files lying around,
                // this is unexpected. So, let's delete the file and so that it gets downloaded the next time
                // HINT: the download process always downloads to a different filename and then renames it!
                f.delete()
            }
        } else {
            TeamsLogger.debug("WebexTeams", "Did not find file at all")
        }

        return false
    }

    /**
     * Returns as soon as the download is launched, so the file and the telemetry appear later. A
     * forced fetch does not record the attempt timestamp.
     */
    fun getFileFromCDNIfNeeded(context: Context, networkConnection: NetworkConnection, settings: Settings, forceFetch: Boolean = false) {
        if (forceFetch) {
            TeamsLogger.debug("ResourceFetcher", "Force fetch requested. So even if file appears downloaded, we will continue.")
        } else
            settings.resourceFetcherLastAttemptTimestamp = System.currentTimeMillis()

        // The size check runs before forceFetch is tested, so even a forced fetch deletes a local
        // copy of the wrong size.
        if (isFileAlreadyDownloaded(context) && !forceFetch) {
            TeamsLogger.debug("ResourceFetcher", "File appears already downloaded, so nothing to do.")
            return
        }
        // Must run before the collector and the download start, because both of them read these
        // fields and persist them.
        resetTelemetryStats()

        /*
            This section does the following:

            1. Setup collection of reportable network events as a flow
            2. Figure out file name and then download
          */

        collectNetworkEvents(networkConnection, settings)

        val f = expectedLocalFile(context)
        copyFileFromRemote(getSourceUrlOfCoefficientFile(), f, settings)
    }

    // Put the file right under the cache folder, in a sub-folder
    private fun expectedLocalFile(context: Context): File {
        // The folder is created on every lookup, so callers can use the returned path directly; an
        // existing folder is left as it is.
        val d = File(context.cacheDir, "wme_xcodec")
        d.mkdirs()
        return File(d.absolutePath, coefficientFileName)
    }

    /**
     * Returns early when the saved id still has WorkInfo. Because exists ignores the state,
     * retained info in any state counts as scheduled.
     */
    fun setupWorkManagerJob(applicationContext: Context, settings: Settings) {
        TeamsLogger.info("ResourceFetcher", "Ensuring WorkManager scheduled for resource fetching")
        val workmanager = WorkManager.getInstance(applicationContext)
        val prevWorkId = settings.resourceFetcherWorkManagerId.toUuid()
        if (prevWorkId.isInvalidUuid()) {
            TeamsLogger.info("ResourceFetcher", "ResourceFetcher not currently scheduled")
        } else {
            if (workmanager.exists(prevWorkId, "ResourceFetcher")) {
                // Nothing to do, we already have one scheduled.
                return
            }
        }
        TeamsLogger.debug("ResourceFetcher", "Going ahead with setup")

        // Cancel any existing work
        if (prevWorkId.isValidUuid()) {
            TeamsLogger.debug("ResourceFetcher", "About to cancel scheduled work manager task of id:$prevWorkId")
            workmanager.cancelWorkById(prevWorkId)
        }

        // The job runs only with a network connection and with battery and storage not low;
        // charging and idle are not required.
        val constraints = Constraints.Builder()
            .setRequiresBatteryNotLow(true)
            .setRequiresCharging(false)
            .setRequiresDeviceIdle(false)
            .setRequiredNetworkType(androidx.work.NetworkType.CONNECTED)
            .setRequiresStorageNotLow(true)
            .build()

        // Repeats every 7 days, subject to the constraints above.
        val workRequest = PeriodicWorkRequest.Builder(ResourceFetcher::class.java, Duration.ofDays(7))
            .setConstraints(constraints)
            .build()

        workmanager.enqueue(workRequest)
        // Stored so that the next call can find this request and skip scheduling it again.
        settings.resourceFetcherWorkManagerId = workRequest.id.toString()
    }

    private fun getSourceUrlOfCommonCDNPath(): String {
        return "https://cdn.example/static-content-pipeline/app-resources/common/audio/xcodec"
    }

    fun getSourceUrlOfCoefficientFile(): String {
        return getSourceUrlOfCommonCDNPath() + "/" + coefficientFileName
    }

    private fun copyFileFromRemote(sourceUrl: String, destinationFile: File, settings: Settings) {
        TeamsLogger.debug("ResourceFetcher", "Asked to copy from '" + sourceUrl + "' to '" + destinationFile + "'")
        // Runs on IO within this object's scope, and the caller does not wait for it.
        launch(Dispatchers.IO) {
            // Download the file to a different name under the destination folder first, then rename it if download is successful
            val temporaryFileName = destinationFile.absolutePath + ".tmp"
            val tmpLocalFile = File(temporaryFileName)

            // Set at the start of the attempt, so the persisted results show an attempt even when
            // it fails.
            downloadedAttempted = true

            try {
                TeamsLogger.debug("ResourceFetcher", "Trying to get file from CDN, in IO block")
                val response = AndroidHttpHelper.getFromUrl(sourceUrl)
                TeamsLogger.debug("ResourceFetcher", "Response code:" + response.code)
                val responseBody = response.body
                // A non-2xx code is recorded as the failure, and downloadSucceeded stays false.
                if (response.code !in 200..299) {
                    TeamsLogger.debug("ResourceFetcher", "Unexpected response code:" + response.code)
                    failureInfo = "Response code " + response.code
                    response.close()
                } else if (responseBody != null) {
                    TeamsLogger.debug("ResourceFetcher", "Have a response body")
                    val inputStream = responseBody.byteStream()
                    BufferedInputStream(inputStream).use { bufferedInputStream ->
                    FileOutputStream(tmpLocalFile).use { outputStream ->
                    var totalBytes: Long = 0
                    var data: Int

                    val fileReader = ByteArray(8192)

                    // read returns the number of bytes filled, or -1 at the end. The loop exits
                    // only on -1, which is the value data holds afterward.
                    while (bufferedInputStream.read(fileReader).also { data = it } != -1) {
                        totalBytes += data.toLong()
                        outputStream.write(fileReader, 0, data)
                    }
                    TeamsLogger.debug("ResourceFetcher", "Wrote file. Bytes total=$totalBytes, last chunk=$data")
                    outputStream.flush()
                    outputStream.close()
                    bufferedInputStream.close()
                    }
                    }

                    // Reached only after both streams have been written and closed without an
                    // exception.
                    downloadSucceeded = true
                } else {
                    TeamsLogger.debug("ResourceFetcher", "No response body")
                    failureInfo = "No response body"
                }
            } catch (e: Exception) {
                TeamsLogger.debug("ResourceFetcher", "Error while parsing response body:" + e.message)
                failureInfo = e.message ?: ""
            }

            // The rename happens only on success, so a failed download never replaces the expected
            // file name.
            if (downloadSucceeded) {
                TeamsLogger.debug("ResourceFetcher", "Download succeeded, now renaming")
                if (tmpLocalFile.renameTo(destinationFile)) {
                    TeamsLogger.debug("ResourceFetcher", "Renamed to expected file name")
                } else {
                    TeamsLogger.debug("ResourceFetcher", "Failed to rename to expected file name")
                }
            }

            // Runs after every attempt, whether it succeeded or failed, so Settings always
            // reflects the latest outcome.
            persistResults(settings)
        }
    }

    /**
     * Reads from Settings rather than from the in-memory fields, so it can report results that an
     * earlier process persisted.
     */
    fun sendResults(settings: Settings) {
        if (settings.resourceFetcherNewTelemetryAvailable) {
            val telemetryEvent = TelemetryEvent().apply {
                add("downloadAttempted", settings.resourceFetcherTelemetryDownloadAttempted)
                add("downloadSucceeded", settings.resourceFetcherTelemetryDownloadSucceeded)
                add("networkType", settings.resourceFetcherTelemetryNetworkInfo)
                add("failureInfo", settings.resourceFetcherTelemetryFailureInfo)
                add("type", "xcodec")
            }
            TelemetryManager.sendEvent("AndroidResourceFetcher", telemetryEvent)
            // Cleared so the same results are not sent again until persistResults marks new data.
            settings.resourceFetcherNewTelemetryAvailable = false
            TeamsLogger.debug("ResourceFetcher", "Telemetry sent")
        } else TeamsLogger.debug("ResourceFetcher", "No new telemetry to send")
    }

    private fun resetTelemetryStats() {
        TeamsLogger.debug("ResourceFetcher", "Resetting telemetry stats")
        downloadedAttempted = false
        downloadSucceeded = false
        networkInfo = "unknown"
        failureInfo = ""
    }

    private fun collectNetworkEvents(networkConnection: NetworkConnection, settings: Settings) {
        TeamsLogger.debug("ResourceFetcher", "Called to setup network event collection")
        networkCollectorJob?.cancel()
        networkCollectorJob = launch(Dispatchers.IO) {
            TeamsLogger.debug("ResourceFetcher", "Launched network event collection")
            // collect suspends for as long as the flow keeps emitting. Each state change records
            // networkInfo and persists the results, which marks telemetry as new even when no
            // download has changed.
            networkConnection.connectionState.collect { t: NetworkType ->
                // TODO do we need to stop listening at some point?
                TeamsLogger.debug("ResourceFetcher", "Collecting network connection state:$t")
                networkInfo = t.toString()
                persistResults(settings)
            }
        }
    }

    /**
     * Overwrites all four stored values at once, so Settings always holds one consistent snapshot
     * of the in-memory fields.
     */
    internal fun persistResults(settings: Settings) {
        TeamsLogger.debug("ResourceFetcher", "downloadedAttempted:" + downloadedAttempted + ", downloadSucceeded:" + downloadSucceeded + ", networkInfo:" + networkInfo)

        settings.resourceFetcherTelemetryDownloadAttempted = downloadedAttempted
        settings.resourceFetcherTelemetryDownloadSucceeded = downloadSucceeded
        settings.resourceFetcherTelemetryNetworkInfo = networkInfo
        settings.resourceFetcherTelemetryFailureInfo = failureInfo

        settings.resourceFetcherNewTelemetryAvailable = true
    }
}
