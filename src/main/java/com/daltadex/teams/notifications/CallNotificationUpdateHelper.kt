/*
 * Batches call notification updates. Each update is stored by call id in a concurrent cache, and
 * one coroutine on the IO dispatcher waits 600 ms, passes a snapshot of the cache to the caller's
 * callback, then removes the delivered entries. If the callback calls rescheduleUpdate, nothing is
 * removed and the loop retries after another 600 ms. The job ends once the cache is empty after a
 * delivery. A second cache keeps dismissed call ids with an expiry 1500 ms ahead, pruned after
 * each delivered batch, and a plain list tracks missed-call ids.
 */
package com.daltadex.teams.notifications

import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.teams.logging.TeamsLogger
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CallNotificationUpdateHelper {
    private const val CALL_NOTIFICATION_UPDATE_DELAY = 600L
    private const val CALL_NOTIFICATION_DISMISS_DELETE_DELAY = 1500L

    /**
     * Set to false before each callback and read right after it, so only a rescheduleUpdate() call
     * made during that callback keeps the batch cached.
     */
    @JvmField
    internal var rescheduleUpdate = false

    /**
     * Set and cleared only under the object's monitor, so updateCallNotifications keeps at most
     * one batch loop running.
     */
    private var callNotificationUpdateJob: Job? = null

    private val callNotificationUpdateCache = ConcurrentHashMap<String, Notification>()
    private val defaultDispatcher = Dispatchers.Default
    private val supervisorJob = SupervisorJob()
    private val coroutineScope = CoroutineScope(defaultDispatcher + supervisorJob)

    /**
     * Cache of dismissed call notifications, and their expiry.
     */
    private val callNotificationDismissedCache = ConcurrentHashMap<String, Long>()

    private fun addCallNotification(notification: Notification) {
        // A later update for the same callId replaces the earlier one, so a batch carries only the
        // newest notification per call.
        callNotificationUpdateCache[notification.callId] = notification
    }

    internal fun removeCallNotifications(callIds: List<String>) {
        callNotificationUpdateCache.entries.removeIf { entry -> callIds.contains(entry.key) }
    }

    fun getCachedCallNotifications(): Map<String, Notification> {
        // Returns a copy, so the callback sees a fixed batch while new updates keep landing in the
        // live cache.
        return HashMap(callNotificationUpdateCache)
    }

    /**
     * An expired id still counts as dismissed until clearDismissedNotifications next prunes it.
     */
    fun isCallNotificationDismissed(callId: String) = callNotificationDismissedCache.containsKey(callId)

    internal fun clearDismissedNotifications() {
        val now = System.currentTimeMillis()
        callNotificationDismissedCache.entries.removeIf { (_, expiryTime) -> expiryTime <= now }
    }

    fun addDismissedNotifications(callId: String) {
        val now = System.currentTimeMillis()
        val expiryTimeMillis = now + CALL_NOTIFICATION_DISMISS_DELETE_DELAY
        // For example, at now = 10000 the id expires at 11500, and calling again for the same id
        // moves the expiry forward.
        callNotificationDismissedCache[callId] = expiryTimeMillis
    }

    @Synchronized
    fun updateCallNotifications(
        notification: Notification,
        delayCallback: (Map<String, Notification>) -> Unit
    ) {
        addCallNotification(notification)
        // A running loop picks up the new entry on its next pass, so no second job is started.
        if (callNotificationUpdateJob != null && !callNotificationUpdateJob!!.isCompleted) {
            return
        }
        callNotificationUpdateJob = coroutineScope.launch(Dispatchers.IO) {
            delay(CALL_NOTIFICATION_UPDATE_DELAY)

            while (true) {
                val cachedUpdates = getCachedCallNotifications()
                rescheduleUpdate = false
                delayCallback.invoke(cachedUpdates)

                if (!rescheduleUpdate) {
                    TeamsLogger.debug("Notifications", "update call notifications, cachedUpdate: ${cachedUpdates.keys}")
                    // Only entries from the delivered snapshot are removed; calls first added or
                    // updated after it stay for the next batch.
                    cachedUpdates.forEach { (callId, delivered) -> callNotificationUpdateCache.remove(callId, delivered) }

                    clearDismissedNotifications()
                    // This shares the lock with updateCallNotifications, so a concurrent update
                    // either finds the job still set and is picked up here because the cache is
                    // non-empty, or finds it null and starts a new loop.
                    synchronized(CallNotificationUpdateHelper) {
                        if (callNotificationUpdateCache.isEmpty()) {
                            callNotificationUpdateJob = null
                            return@launch
                        }
                    }
                    delay(CALL_NOTIFICATION_UPDATE_DELAY)
                } else {
                    delay(CALL_NOTIFICATION_UPDATE_DELAY)
                }
            }
        }
    }

    /**
     * The getter returns this same mutable list, not a copy.
     */
    private var missedCallNotificationIds = mutableListOf<String>()

    fun getMissedCallNotificationIds() = missedCallNotificationIds

    fun addMissedCallNotification(callId: String) {
        missedCallNotificationIds.add(callId)
    }

    fun clearMissedCallNotification() {
        missedCallNotificationIds.clear()
    }

    fun rescheduleUpdate() {
        TeamsLogger.debug("Notifications", "update call notifications - rescheduleUpdate")
        rescheduleUpdate = true
    }
}
