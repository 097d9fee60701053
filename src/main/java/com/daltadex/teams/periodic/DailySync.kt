/*
 * Schedules and runs a WorkManager job that, every four hours while the device is idle and on an
 * unmetered network, performs a conversation sync through CoreFramework while the app is in the
 * background. initialize in the companion enqueues the periodic request and stores its id and
 * schedule version in per-user settings. doWork later compares its own id with that stored id and
 * cancels itself on a mismatch. doWork waits on deferred actions for per-user settings and then
 * for user authentication, and it suspends on a locked Mutex that each outcome unlocks. A
 * process-wide timestamp keeps runs at least ten minutes apart.
 */
package com.daltadex.teams.periodic

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.HintedPeriodicSyncResult
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.WakeUpUtils
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.PerUserSettings.LongPerUserPreference.SYNC_SCHEDULE_VERSION
import com.daltadex.teams.ui.settings.PerUserSettings.StringPerUserPreference.SYNC_WORK_MANAGER_ID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.time.Duration
import java.util.concurrent.CancellationException

private const val TAG = "DailySync"

/**
 * Periodic worker that, while the device is idle and on an unmetered network, runs the
 * targeted Periodic Sync to get conversations up to date.
 */
class DailySync(private val appContext: Context, private val workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    /**
     * Set only when doWork catches cancellation; the USER_AUTHENTICATED action reads it and skips
     * the sync if it runs afterwards.
     */
    private var cancelled = false

    override suspend fun doWork(): Result {
        // Stays success on every path except a PeriodicSyncFailed sync result, including the
        // foreground skip, the throttled skip and the stray-id skip.
        var result: Result = Result.success()
        try {
            // Only sync while the app is in the background.
            if (!isApplicationForegrounded) {
                // Created already locked, so the mutex.lock() below suspends doWork until one of
                // the deferred branches calls unlock.
                val mutex = Mutex(true)

                // Passes BACKGROUND_SYNC_TIMEOUT, which is 300000 ms or five minutes.
                WakeUpUtils.acquireLocksInBackground(BACKGROUND_SYNC_TIMEOUT)

                TeamsApplication.get().startCoreFramework(TAG)
                val deferredActions = TeamsApplication.get().getDeferredActions()

                deferredActions.enqueue(
                    Trigger.PER_USER_SETTINGS_INITIALIZED
                ) {
                    val expectedWorkId =
                        TeamsApplication.get()
                            .perUserSettings
                            .getStringPref(SYNC_WORK_MANAGER_ID)
                    // initialize writes the stored id; a worker with any other id, such as one
                    // left from an older schedule, cancels its own periodic work and finishes
                    // without syncing.
                    if (expectedWorkId != workerParams.id.toString()) {
                        try {
                            val workManager = WorkManager.getInstance(appContext)
                            TeamsLogger.info(
                                TAG,
                                "Cancelling unknown DailySync ${workerParams.id}"
                            )
                            workManager.cancelWorkById(workerParams.id)
                        } catch (e: Exception) {
                            TeamsLogger.error(TAG, e, "Failed to get WorkManager")
                        }
                        mutex.unlock()
                        return@enqueue
                    }

                    // Skip if a sync already ran within the last BACKGROUND_SYNC_MINIMUM millis.
                    val sinceLastExecution = System.currentTimeMillis() - lastExecution
                    // lastExecution is shared by all instances in the process and starts at 0, so
                    // the first run always passes; a run 4 minutes after the last gives 240000,
                    // which is below 600000, so it is skipped.
                    if (sinceLastExecution < BACKGROUND_SYNC_MINIMUM) {
                        TeamsLogger.info(TAG, "DailySync already executed within the last 10 minutes")
                        mutex.unlock()
                        return@enqueue
                    }
                    // Recorded before the sync starts, so a sync that fails or is still running
                    // also blocks runs for the next ten minutes.
                    lastExecution = System.currentTimeMillis()

                    TeamsLogger.info(TAG, "Started")

                    TeamsLogger.info(
                        TAG, "Running targeted Periodic Sync to keep the app up to date"
                    )

                    deferredActions.enqueue(
                        Trigger.USER_AUTHENTICATED
                    ) {
                        if (!cancelled) {
                            // Launched in a new IO scope rather than the worker's, so cancelling
                            // the worker does not stop this coroutine; completion reaches doWork
                            // only through the mutex.
                            CoroutineScope(Dispatchers.IO).launch {
                                TeamsLogger.info(TAG, "After User Auth trigger")
                                val coreFramework = CoreFramework.getInstance()
                                coreFramework.requestBackgroundActivity(TAG)
                                coreFramework.obtainMercuryConnection(TAG)
                                // The callback writes result from another thread; doWork reads it
                                // only after mutex.lock() returns, which follows the unlock here.
                                coreFramework.requestConversationSync { syncResult ->
                                    TeamsLogger.info(
                                        TAG,
                                        "Targeted Periodic Sync finished: $syncResult"
                                    )
                                    if (syncResult == HintedPeriodicSyncResult.PeriodicSyncFailed) {
                                        result = Result.failure()
                                    }
                                    mutex.unlock()
                                }
                            }
                        } else {
                            TeamsLogger.info(TAG, "Periodic sync was cancelled")
                            mutex.unlock()
                        }
                    }
                }
                // Suspend until the sync has finished or been skipped.
                mutex.lock()
            }
        } catch (e: CancellationException) {
            TeamsLogger.info(TAG, "Cancelled: ${e.message}")
            cancelled = true
        } finally {
            // Runs on every exit, including the foreground skip and cancellation, and releases the
            // holds that the sync coroutine requests under TAG.
            val coreFramework = CoreFramework.getInstance()
            coreFramework.releaseMercuryConnection(TAG)
            coreFramework.releaseBackgroundActivity(TAG)
        }
        return result
    }

    companion object {
        /**
         * 600000 ms, ten minutes, is the minimum gap between two syncs.
         */
        private const val BACKGROUND_SYNC_MINIMUM = 600000L
        private const val BACKGROUND_SYNC_TIMEOUT = 300000L
        /**
         * Stored with the work id; changing this value makes the next initialize call cancel and
         * re-enqueue the existing schedule.
         */
        private const val CURRENT_SCHEDULE_VERSION = 3L

        /**
         * Process-wide flag set by setApplicationForeground and setApplicationBackground; doWork
         * skips syncing while it is true.
         */
        private var isApplicationForegrounded = false
        private var lastExecution: Long = 0 // Millisecond

        fun setApplicationForeground() {
            isApplicationForegrounded = true
        }

        fun setApplicationBackground() {
            isApplicationForegrounded = false
        }

        fun initialize(workManager: WorkManager, perUserSettings: PerUserSettings) {
            var workManagerId =
                perUserSettings.getStringPref(SYNC_WORK_MANAGER_ID).toUuid()
            // Enqueueing is skipped only when the stored id is valid, its version matches, and
            // workManager.exists reports the work; for example, stored version 2 against current 3
            // cancels the old id and enqueues a fresh request.
            if (workManagerId.isInvalidUuid()) {
                TeamsLogger.info(
                    TAG,
                    "DailySync not currently scheduled"
                )
            } else {
                val scheduleVersion = perUserSettings.getLongPref(SYNC_SCHEDULE_VERSION)
                if (scheduleVersion != CURRENT_SCHEDULE_VERSION) {
                    TeamsLogger.info(
                        TAG,
                        "DailySync schedule version has changed"
                    )
                } else if (workManager.exists(workManagerId, TAG)) {
                    return
                }
            }

            // Cancels the previous request before enqueueing, so the old periodic work does not
            // keep running alongside the new one.
            if (workManagerId.isValidUuid()) {
                workManager.cancelWorkById(workManagerId)
            }

            TeamsLogger.info(TAG, "Setting up WorkManager for a daily sync")

            val constraints =
                Constraints.Builder()
                    .setRequiresDeviceIdle(true)
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .build()

            // Repeats every four hours, and each run also waits for the idle and unmetered
            // constraints.
            val workRequest =
                PeriodicWorkRequest.Builder(
                    DailySync::class.java,
                    Duration.ofHours(4)
                )
                    .setConstraints(constraints)
                    .build()
            workManager.enqueue(workRequest)
            // Stored after enqueue; doWork compares workerParams.id against this value.
            perUserSettings.setStringPref(SYNC_WORK_MANAGER_ID, workRequest.id.toString())
            perUserSettings.setLongPref(SYNC_SCHEDULE_VERSION, CURRENT_SCHEDULE_VERSION)
        }
    }
}
