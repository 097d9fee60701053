package com.daltadex.teams.periodic

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.WakeUpUtils
import java.util.concurrent.CancellationException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ResourceFetcher(
    appContext: Context,
    private val workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), KoinComponent {

    /**
     * Always returns success, also when this worker is not the registered one or was cancelled.
     */
    override suspend fun doWork(): Result {
        // Both are lazy Koin delegates, resolved on first access inside the try.
        val networkConnection: NetworkConnection by inject()
        val settingsManager: Settings by inject()

        try {
            val delay = 60000.toLong()
            // This runs before the id check, so a worker that turns out not to be the registered
            // one still takes the locks.
            WakeUpUtils.acquireLocksInBackground(delay)

            // Never allow two versions of ResourceFetcher to run: only the worker whose id is stored
            // in settingsManager.resourceFetcherWorkManagerId does the fetching
            if (settingsManager.resourceFetcherWorkManagerId != workerParams.id.toString()) {
                // this is not the WorkUUID stored in the settingsManager, so something is wrong. cancel this worker
                try {
                    val workManager = WorkManager.getInstance(applicationContext)
                    TeamsLogger.info("ResourceFetcher", "Cancelling unknown ResourceFetcher ${workerParams.id}")
                    workManager.cancelWorkById(workerParams.id)
                } catch (e: Exception) {
                    TeamsLogger.error("ResourceFetcher", e, "Failed to get WorkManager")
                }
                // Success rather than failure or retry, so WorkManager does not rerun a worker
                // that has just cancelled itself.
                return Result.success()
            }

            TeamsLogger.info(
                "ResourceFetcher",
                "Running ResourceFetcher to get latest XCodec data models, if needed"
            )
            ResourceFetcherUtils.getFileFromCDNIfNeeded(applicationContext, networkConnection, settingsManager)
        } catch (e: CancellationException) {
            TeamsLogger.info("ResourceFetcher", "Cancelled")
        }

        TeamsLogger.info("ResourceFetcher", "Ran ResourceFetcher without exception. Returning 'success'")
        return Result.success()
    }
}
