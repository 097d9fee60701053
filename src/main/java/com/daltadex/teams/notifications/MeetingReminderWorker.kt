/*
 * Enriches a meeting reminder notification that is already showing, using background work that
 * runs once a network is connected. The companion's enqueue builds a unique one-time request
 * carrying the meeting id, event id and notification id. doWork checks those values, starts the
 * core framework and queues a suspend action under Trigger.USER_AUTHENTICATED. When that action
 * runs, it registers a view-model callback and starts a fetch. The callback either posts the
 * enriched notification or records the failure, then completes a CompletableDeferred that doWork
 * awaits for up to 60 seconds. The action, the callback, the timeout and the cleanup in finally
 * share atomic flags and a callback reference, which tell each of them whether to skip, unregister
 * or dequeue.
 */
package com.daltadex.teams.notifications

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.daltadex.scf.commonhead.models.NotificationMeetingDetails
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModel
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModelCallback
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.telemetry.NotificationTelemetryBuilder
import com.daltadex.teams.telemetry.NotificationTelemetryManager
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Background worker that processes meeting reminder notifications using coroutines.
 *
 * Flow:
 * 1. Worker starts once a network connection is available
 * 2. Waits for user authentication using deferred actions
 * 3. Once authenticated, fetches meeting details through the notification view model
 * 4. Updates the existing basic notification with enriched details (if fetch succeeds)
 *
 * If authentication and fetch do not complete within 60s, the worker gives up and the
 * enriched notification is not posted.
 *
 * The deferred action is dequeued during cleanup if the callback was never registered.
 */
class MeetingReminderWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), KoinComponent {

    /**
     * Input-data keys and the work-name prefix must match between enqueue, which writes them, and
     * doWork, which reads them.
     */
    companion object {
        private const val KEY_MEETING_ID = "meeting_id"
        private const val KEY_EVENT_ID = "event_id"
        private const val KEY_NOTIFICATION_ID = "notification_id"
        private const val WORK_NAME_PREFIX = "meeting_reminder_"
        /**
         * Sentinel returned by getInt when the notification id key is absent, so doWork can reject
         * the request.
         */
        private const val INVALID_NOTIFICATION_ID = -1

        // Timeout for authentication plus the meeting details fetch.
        private const val FETCH_TIMEOUT_MS = 60 * 1000L

        /**
         * Enqueue a unique work to process the meeting reminder.
         * Uses meetingId + eventId for unique work name to prevent duplicates.
         */
        fun enqueue(
            context: Context,
            meetingId: String,
            eventId: String,
            notificationId: Int
        ) {
            // workDataOf stores the Int notification id as an integer, so doWork must read it with
            // getInt and not getString.
            val inputData = workDataOf(
                KEY_MEETING_ID to meetingId,
                KEY_EVENT_ID to eventId,
                KEY_NOTIFICATION_ID to notificationId
            )

            // Require a connected network for the fetch
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // No backoff or retry policy is set, and doWork returns failure only for bad input.
            val workRequest = OneTimeWorkRequestBuilder<MeetingReminderWorker>()
                .setInputData(inputData)
                .setConstraints(constraints)
                .build()

            // Use WorkManager singleton directly (no Koin injection)
            val workManager = WorkManager.getInstance(context)
            // For example, meetingId "m1" and eventId "e2" give the name "meeting_reminder_m1_e2",
            // so each meeting and event pair has its own work slot.
            val workName = "$WORK_NAME_PREFIX${meetingId}_${eventId}"

            // With KEEP, WorkManager ignores a new request while unfinished work with the same
            // name exists, so repeated reminders for one pair do not start a second fetch.
            workManager.enqueueUniqueWork(
                workName,
                ExistingWorkPolicy.KEEP,
                workRequest
            )

            TeamsLogger.debug(
                "Notifications",
                "MeetingReminderWorker: Enqueued work '$workName' for meetingId:$meetingId, eventId:$eventId"
            )
        }
    }

    // Injected via Koin
    private val notificationViewModel: INotificationViewModel by inject()

    /**
     * Returns failure only when the input cannot identify a notification, and success on every
     * other path, including timeout and unexpected exceptions.
     */
    override suspend fun doWork(): Result {
        // Exits before reading input or queuing anything when the work was stopped before it
        // began.
        if (isStopped) return Result.success()

        // A missing or blank meeting id cannot be fetched, so the work fails and the error is
        // logged.
        val meetingId = inputData.getString(KEY_MEETING_ID)?.takeIf { it.isNotBlank() }
            ?: run {
                TeamsLogger.error(
                    "Notifications",
                    Exception("Missing meetingId"),
                    "MeetingReminderWorker: Missing meetingId"
                )
                return Result.failure()
            }

        // A missing event id becomes an empty string and is still used in the telemetry key and
        // the fetch; meetingId "m1" then gives the key "m1_".
        val eventId = inputData.getString(KEY_EVENT_ID) ?: ""
        val notificationId = inputData.getInt(KEY_NOTIFICATION_ID, INVALID_NOTIFICATION_ID)

        // Catches the absent-key case; a stored id of exactly -1 is also rejected here.
        if (notificationId == INVALID_NOTIFICATION_ID) {
            TeamsLogger.error(
                "Notifications",
                Exception("Invalid notification ID"),
                "MeetingReminderWorker: Invalid notification ID"
            )
            return Result.failure()
        }

        // Get telemetry builder
        val telemetryKey = "${meetingId}_$eventId"
        // The builder may be null, so every telemetry call below uses a safe call.
        val telemetryBuilder = NotificationTelemetryManager.get(telemetryKey)
        telemetryBuilder?.markStep("worker_started", success = true)

        TeamsLogger.debug(
            "Notifications",
            "MeetingReminderWorker started for meetingId:$meetingId, eventId:$eventId, notificationId:$notificationId"
        )

        // Track state for cleanup
        val callbackRegistered = AtomicBoolean(false)
        // Completed by the skip branch, by the fetch-exception branch or by the callback, and
        // awaited by awaitCompletionWithTimeout.
        val completionDeferred = CompletableDeferred<Unit>()
        // Set on timeout so that the deferred action, if it runs later, skips the fetch.
        val timedOut = AtomicBoolean(false)  // Track if timeout occurred
        // Holds the callback only while it is registered; cleanup clears it.
        val callbackRef = AtomicReference<INotificationViewModelCallback?>(null)
        // Kept as a var outside try so that finally can pass the same lambda instance to dequeue;
        // it stays null if an exception happens before it is created.
        var deferredAction: (suspend () -> Unit)? = null

        return try {
            // Start core framework if not already started
            com.daltadex.teams.TeamsApplication.get().startCoreFramework("MeetingReminderWorker")

            // Create deferred action for user authentication
            deferredAction = createDeferredAction(
                meetingId,
                eventId,
                notificationId,
                completionDeferred,
                callbackRegistered,
                callbackRef,
                timedOut,
                telemetryBuilder
            )

            // Enqueue deferred action
            com.daltadex.teams.TeamsApplication.get().getDeferredActions().enqueue(
                Trigger.USER_AUTHENTICATED,
                deferredAction
            )

            // Wait for completion with timeout
            awaitCompletionWithTimeout(completionDeferred, timedOut, meetingId, eventId, telemetryBuilder)

            // Reached both after completion and after a timeout, because the timeout is caught
            // inside awaitCompletionWithTimeout.
            Result.success()
        } catch (e: CancellationException) {
            // CancellationException is a subclass of Exception, so it is rethrown here; otherwise
            // the branch below would swallow the worker's cancellation.
            throw e
        } catch (e: Exception) {
            TeamsLogger.error(
                "Notifications",
                e,
                "MeetingReminderWorker: Unexpected exception"
            )
            // Silent failure - basic notification remains, send telemetry
            telemetryBuilder?.send("unexpected_exception")
            // Returns success instead of failure, so the basic notification stays as it is.
            Result.success()
        } finally {
            // Runs on every path, including cancellation, so the queued action or the registered
            // callback does not outlive this run.
            cleanup(callbackRegistered, callbackRef, deferredAction)

            // Send telemetry if not already sent
            if (telemetryBuilder != null && !telemetryBuilder.isSent()) {
                // Covers paths where no earlier branch sent the telemetry.
                telemetryBuilder.send("worker_finally")
            }
        }
    }

    /**
     * Only builds the lambda; nothing in it runs until the deferred-actions queue invokes it,
     * which may happen after the timeout.
     */
    private fun createDeferredAction(
        meetingId: String,
        eventId: String,
        notificationId: Int,
        completionDeferred: CompletableDeferred<Unit>,
        callbackRegistered: AtomicBoolean,
        callbackRef: AtomicReference<INotificationViewModelCallback?>,
        timedOut: AtomicBoolean,
        telemetryBuilder: NotificationTelemetryBuilder?
    ): suspend () -> Unit = {
        if (isStopped || timedOut.get()) {
            // Stopped or timed-out runs skip the fetch but still complete the deferred, so any
            // waiter returns.
            TeamsLogger.info(
                "Notifications",
                "MeetingReminderWorker: Skipping - stopped=$isStopped, timedOut=${timedOut.get()}"
            )
            completionDeferred.complete(Unit)
            Unit
        } else {
            telemetryBuilder?.markStep("auth_wait", success = true)

            TeamsLogger.debug(
                "Notifications",
                "MeetingReminderWorker: User authenticated, fetching meeting details"
            )

            try {
                // The callback captures the same deferred, so the fetch result is what releases
                // doWork's wait.
                val callback = createNotificationCallback(
                    meetingId,
                    eventId,
                    notificationId,
                    completionDeferred,
                    telemetryBuilder
                )
                // Both values are set before register is called, so if register throws, cleanup
                // still sees the flag as true and calls unregister.
                callbackRef.set(callback)
                callbackRegistered.set(true)
                notificationViewModel.register(callback)

                telemetryBuilder?.markStep("fetch_initiated", success = true, persist = true)
                TeamsLogger.debug(
                    "Notifications",
                    "MeetingReminderWorker: Fetch request initiated"
                )
                // Fire-and-forget: Result delivered via the registered callback
                notificationViewModel.fetchNotificationMeetingDetails(meetingId, eventId)
            } catch (e: Exception) {
                TeamsLogger.error(
                    "Notifications",
                    e,
                    "MeetingReminderWorker: Exception during fetch"
                )
                // A synchronous failure in register or in starting the fetch ends here, and the
                // telemetry is sent at once with its own reason.
                telemetryBuilder?.markStep("fetch_initiated", success = false, failureReason = "exception")
                telemetryBuilder?.send("fetch_exception")
                // Silent failure - don't update notification, basic one remains
                completionDeferred.complete(Unit)
            }
        }
    }

    /**
     * Swallows only the timeout, so doWork moves on to cleanup and success; other exceptions and
     * cancellations propagate.
     */
    private suspend fun awaitCompletionWithTimeout(
        deferred: CompletableDeferred<Unit>,
        timedOut: AtomicBoolean,
        meetingId: String,
        eventId: String,
        telemetryBuilder: NotificationTelemetryBuilder?
    ) {
        try {
            // If the fetch result never arrives within 60000 ms, withTimeout throws
            // TimeoutCancellationException.
            withTimeout(FETCH_TIMEOUT_MS) {
                deferred.await()
            }
        } catch (e: TimeoutCancellationException) {
            // The deferred action checks this flag before fetching.
            timedOut.set(true)
            telemetryBuilder?.markStep("fetch_completed", success = false, failureReason = "timeout")
            telemetryBuilder?.send("fetch_timeout")
            TeamsLogger.warn(
                "Notifications",
                "MeetingReminderWorker: Timeout after ${FETCH_TIMEOUT_MS}ms for meetingId=$meetingId, eventId=$eventId"
            )
        }
    }

    /**
     * The two branches depend on opposite values of callbackRegistered, so each run either
     * dequeues the action or unregisters the callback, never both.
     */
    private fun cleanup(
        callbackRegistered: AtomicBoolean,
        callbackRef: AtomicReference<INotificationViewModelCallback?>,
        deferredAction: (suspend () -> Unit)?
    ) {
        // Dequeue deferred action if worker stopped before auth completed
        if (!callbackRegistered.get() && deferredAction != null) {
            // Dequeues the same lambda instance that was queued; this also runs when the action
            // ran but took the skip branch, because that branch never sets the flag.
            com.daltadex.teams.TeamsApplication.get().getDeferredActions().dequeue(
                Trigger.USER_AUTHENTICATED,
                deferredAction
            )
            TeamsLogger.debug(
                "Notifications",
                "MeetingReminderWorker: Deferred action dequeued"
            )
        }

        if (callbackRegistered.get()) {
            // unregister takes no argument; after it, callbackRef is cleared so the callback
            // object is no longer held here.
            notificationViewModel.unregister()
            callbackRef.set(null)
            TeamsLogger.debug(
                "Notifications",
                "MeetingReminderWorker: Callback unregistered"
            )
        }
    }

    /**
     * Returns a callback bound to one worker run; it posts the notification at most once, because
     * it checks the deferred and then completes it.
     */
    private fun createNotificationCallback(
        meetingId: String,
        eventId: String,
        notificationId: Int,
        completion: CompletableDeferred<Unit>,
        telemetryBuilder: NotificationTelemetryBuilder?
    ): INotificationViewModelCallback {
        return object : INotificationViewModelCallback {
            override fun onNotificationMeetingDetailsFetched(details: NotificationMeetingDetails) {
                // Once any path has completed the deferred, isActive is false, and a later
                // delivery is logged and ignored.
                if (!completion.isActive) {
                    TeamsLogger.warn(
                        "Notifications",
                        "MeetingReminderWorker: Callback received after completion (likely timeout)"
                    )
                    return
                }

                TeamsLogger.debug(
                    "Notifications",
                    "MeetingReminderWorker: Meeting details fetched for meetingId:${details.meetingId}, success:${details.success}"
                )

                // Enriches only on success with a non-blank subject; for example, success true
                // with subject "  " takes the failure branch.
                if (details.success && details.subject.isNotBlank()) {
                    telemetryBuilder?.markStep("fetch_completed", success = true)

                    MeetingReminderNotificationManager.postEnrichedNotification(
                        context = appContext,
                        notificationId = notificationId,
                        meetingId = meetingId,
                        eventId = eventId,
                        subject = details.subject,
                        startTime = details.startTime,
                        endTime = details.endTime,
                        telemetryBuilder = telemetryBuilder
                    )

                    TeamsLogger.debug(
                        "Notifications",
                        "MeetingReminderWorker: Successfully updated notification with enriched details"
                    )
                } else {
                    // Fetch failed - basic notification remains, send telemetry
                    telemetryBuilder?.markStep("fetch_completed", success = false, failureReason = "details_failed")
                    // Sends on failure with its own reason, so the finally block in doWork will
                    // not send again.
                    telemetryBuilder?.send("fetch_failed")
                    TeamsLogger.warn(
                        "Notifications",
                        "MeetingReminderWorker: Failed to fetch meeting details - basic notification will remain"
                    )
                }

                // Completes on both branches, which releases doWork's await.
                completion.complete(Unit)
            }
        }
    }
}
