/*
 * Accumulates push-notification and quick-call telemetry in an in-memory session, merges it after
 * every capture into one JSON string kept in per-user settings, and sends it at most about once a
 * day. Each capture method changes currentSession and then calls persistCurrentSession. That call
 * reads the stored session, combines it with the current one through combineSessions, writes the
 * result back with Gson and starts a fresh current session. checkAndFlushTelemetry compares the
 * clock with the last-sent timestamp and calls flushTelemetry, which builds a TelemetryEvent from
 * the stored session, sends it, clears the store and records the send time. Until
 * setPerUserSettingsInstance has run, nothing is written and captures only pile up in memory.
 */
package com.daltadex.teams.telemetry

import com.google.gson.Gson
import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.WebexNotification
import com.daltadex.teams.ui.settings.PerUserSettings
import java.util.concurrent.TimeUnit

/**
 * Persists notification push session telemetry events until it's time for them to be sent.
 *
 * Webex notifications telemetry is stored in only 1 shared memory key.
 */
object PushNotificationSessionTelemetryManager {

    /**
     * One Gson instance used for every write; reads in getSessionFromPersistence build their own
     * Gson.
     */
    private val serializer = Gson()

    /**
     * Stays null until a settings instance is handed in; every read and write of the stored
     * session goes through this reference, and each path skips its work while it is null.
     */
    var perUserSettings: PerUserSettings? = null
    /**
     * Only a copy of the last value written or read; isEnabled overwrites it from settings on
     * every call, so it never outlives a settings change.
     */
    private var enabledCache: Boolean = false

    // Session level data
    val totalLoweredPriority = "totalLoweredPriority"
    val totalPriorityOriginalHigh = "totalPriorityOriginalHigh"
    val totalPriorityOriginalNormal = "totalPriorityOriginalNormal"
    val totalPriorityDeliveredHigh = "totalPriorityDeliveredHigh"
    val totalPriorityDeliveredNormal = "totalPriorityDeliveredNormal"
    const val totalQuickCallPrefix = "totalQuickCall"
    /**
     * Holds the five fixed priority counters only; the category_ counters and the quick-call
     * counters are built at run time and are not in this list.
     */
    val allEventCountNames = listOf(
        totalLoweredPriority, totalPriorityOriginalHigh, totalPriorityOriginalNormal,
        totalPriorityDeliveredHigh, totalPriorityDeliveredNormal
    )
    // Priority values
    const val priorityHigh = 1
    /**
     * Any delivered or original priority other than priorityHigh is counted as normal by
     * captureNotification, not just this value.
     */
    const val priorityNormal = 2

    /**
     * Serves both as the log tag for every trace here and as the event name given to
     * TelemetryManager.sendEvent.
     */
    val smcKey = "PushNotificationSessionTelemetry"

    // described as a mutable class (which is not ideal)
    var currentSession = PushNotificationTelemetrySession()

    /***
     * Set the persistence but does NOT save any data
     */
    fun setPerUserSettingsInstance(userSettings: PerUserSettings) {
        // saveToPersistence and getSessionFromPersistence also call this, so each of them replaces
        // the stored reference with the settings they were given.
        perUserSettings = userSettings
    }

    /**
     * Writes the toggle to settings when they exist; with no settings the value lives only in the
     * cache until the next isEnabled call reads settings again.
     */
    fun setFeatureToggleSetting(enabled: Boolean) {
        enabledCache = enabled
        TeamsLogger.trace(smcKey, "Feature toggle value set: enabled=$enabled")
        perUserSettings?.setBooleanPref(
            PerUserSettings.BooleanPerUserPreference.PUSH_NOTIFICATION_SESSION_TELEMETRY_TOGGLE, enabled)
    }

    fun isEnabled(): Boolean {
        // Falls back to false when no settings instance is set, so the feature reads as disabled
        // before setup.
        enabledCache = perUserSettings?.getBooleanPref(
            PerUserSettings.BooleanPerUserPreference.PUSH_NOTIFICATION_SESSION_TELEMETRY_TOGGLE) ?: false
        TeamsLogger.trace(smcKey, "Feature toggle cached value get: enabled=$enabledCache")
        return enabledCache
    }

    fun captureNotification(webexNotification: WebexNotification) {
        TeamsLogger.trace(smcKey, "${webexNotification.remoteMessageId}")

        logSession(currentSession, "Noting notification arrival, logging current session before combining")

        // Set the first and last event times
        val now = System.currentTimeMillis()
        // A zero timestamp means the session has no first event yet; after each successful persist
        // currentSession is new, so this is set again per capture and combineSessions keeps the
        // earliest one.
        if (currentSession.timeFirstEvent == 0L) {
            currentSession.timeFirstEvent = now
        }
        currentSession.timeLastEvent = now

        // Log the webexNotification type
        val eventCountName = "category_${webexNotification.telemetryCategoryDescription()}"
        // Each distinct category description gets its own counter key, so new categories add new
        // map entries and need no code change here.
        currentSession.incrementEventCount(eventCountName)
        TeamsLogger.trace(smcKey, "Noting webexNotification as type:$eventCountName")

        // Lowered priority and at what priority the notification was ultimately arrived.
        if (webexNotification.priorityLowered) {
            currentSession.incrementEventCount(totalLoweredPriority)
        }
        // Original and delivered priority are counted on their own, so one notification always
        // adds exactly one to each pair, e.g. high original lowered to normal delivery adds to
        // OriginalHigh, DeliveredNormal and totalLoweredPriority.
        if (webexNotification.originalPriority == priorityHigh) {
            currentSession.incrementEventCount(totalPriorityOriginalHigh)
        } else {
            currentSession.incrementEventCount(totalPriorityOriginalNormal)
        }
        if (webexNotification.deliveredPriority == priorityHigh) {
            currentSession.incrementEventCount(totalPriorityDeliveredHigh)
        } else {
            currentSession.incrementEventCount(totalPriorityDeliveredNormal)
        }
        // set the avg FCM arrival based on the avg * count + new entry
        currentSession.avgDeliveryDuration = (currentSession.avgDeliveryDuration * currentSession.totalFCMArrivals + webexNotification.deliveryDuration) /
                (currentSession.totalFCMArrivals + 1)
        // get the max FCM delivery
        if (currentSession.maxDeliveryDuration < webexNotification.deliveryDuration) {
            currentSession.maxDeliveryDuration = webexNotification.deliveryDuration
        }
        // The running average above uses the count before this increment, e.g. average 100 over 3
        // arrivals plus a new 200 gives (300 + 200) / 4 = 125. Since currentSession is usually
        // reset after each persist, the count is often 0 here and the average is just this
        // duration.
        currentSession.totalFCMArrivals++

        logSession(currentSession, "noting FCM arrival, logging current session before saving")
        // On success this merges the arrival into the stored session and resets currentSession;
        // without settings the data stays in memory for the next capture.
        persistCurrentSession()
    }

    fun captureQuickCallNotificationDisplay(type: String) {
        // Display types and usage actions share one prefix, so a type and an action with the same
        // string add to the same counter.
        val eventName = "$totalQuickCallPrefix$type"
        currentSession.incrementEventCount(eventName)
        TeamsLogger.trace(smcKey, "Capturing quick call notification of type:$type. Current count:" +
                "${currentSession.eventCountMap[eventName]}")
        persistCurrentSession()
    }

    fun captureQuickCallNotificationUsage(action: String) {
        val eventName = "$totalQuickCallPrefix$action"
        currentSession.incrementEventCount(eventName)
        TeamsLogger.trace(smcKey, "Capturing quick call notification usage. Action:'$action'. " +
                "Current count:${currentSession.eventCountMap[eventName]}")
        persistCurrentSession()
    }

    fun captureQuickCallToRealDuration(duration: Long) {
        // Keeps only the largest duration seen in the current session; combineSessions later takes
        // the larger of current and stored.
        currentSession.maxQuickCallToRealDuration = if (duration > currentSession.maxQuickCallToRealDuration) {
            duration
        } else {
            currentSession.maxQuickCallToRealDuration
        }
        TeamsLogger.trace(smcKey, "Capturing quick call notification to real duration:$duration, " +
                "max:${currentSession.maxQuickCallToRealDuration}")
        persistCurrentSession()
    }

    /***
     * Persist any current data in the current session
     */
    fun persistCurrentSession() {
        // Persist now if we can.
        perUserSettings?.let {
            TeamsLogger.trace(smcKey, "perUserSettings was ready and we're persisting")
            // Merging reads and rewrites the stored string, so each call costs a full deserialize
            // and serialize of the stored session.
            saveToPersistence(it)
        } ?: run {
            TeamsLogger.trace(smcKey, "perUserSettings was NOT ready")
        }
        // any time we save, also print out the entire object being saved

        logCurrentPersistence()
    }

    /**
     * Does nothing without settings. Otherwise it flushes only when at least sendInterval whole
     * days have passed since the stored last-sent time.
     */
    fun checkAndFlushTelemetry() {
        TeamsLogger.trace(smcKey, "Being asked to flush. Check if enough time has passed since last.")
        perUserSettings?.let {
            val previousTelemetrySend =
                it.getLongPref(PerUserSettings.LongPerUserPreference.PUSH_NOTIFICATION_SESSION_TELEMETRY_LAST_SENT)
            val now = System.currentTimeMillis()
            // Use days for the send interval
            val sendInterval = 1
            TeamsLogger.trace(smcKey, "previousTelemetrySend=$previousTelemetrySend sendInterval=$sendInterval")

            // toDays truncates, e.g. 36 hours elapsed gives 1 and flushes, while 23 hours gives 0
            // and waits.
            val elapsedDays = TimeUnit.MILLISECONDS.toDays(now - previousTelemetrySend)
            if (elapsedDays >= sendInterval) {
                flushTelemetry()
            } else {
                TeamsLogger.trace(smcKey, "Not sending telemetry because time threshold hasn't been met")
            }
        } ?: run {
            TeamsLogger.trace(smcKey, "perUserSettings was null. Not checking telemetry send further")
        }
    }

    /***
     * Get the PushNotificationSession deserialized from persistence.
     *
     * This could possibly be null if not set
     */
    fun getSessionFromPersistence(userSettings: PerUserSettings): PushNotificationTelemetrySession? {
        TeamsLogger.trace(smcKey, "Get session from persistence")
        // Side effect: the object's stored settings reference becomes the argument, even when the
        // caller only wanted to read.
        setPerUserSettingsInstance(userSettings)
        val serializedSession =
            perUserSettings?.getStringPref(PerUserSettings.StringPerUserPreference.PUSH_NOTIFICATION_SESSION_TELEMETRY)
        // A missing stored string can deserialize to null, which callers treat as nothing stored.
        // Unreadable JSON is instead logged, wiped from the store and replaced by an empty
        // session, so the bad value is not read again.
        return try {
            Gson().fromJson<PushNotificationTelemetrySession>(serializedSession,
                PushNotificationTelemetrySession::class.java)
        } catch (e: Exception) {
            TeamsLogger.error(smcKey, e, "Exception while trying to deserialize '$serializedSession' " +
                    "from persisted session: ${e.message}")
            clearPersistence(userSettings)
            PushNotificationTelemetrySession()
        }
    }

    /**
     * The parameter hides the object's own perUserSettings, so the write goes to the instance
     * passed in, and the empty JSON object is read back on the next load.
     */
    fun clearPersistence(perUserSettings: PerUserSettings) {
        // Just default to an empty PushNotificationSession
        perUserSettings.setStringPref(
            PerUserSettings.StringPerUserPreference.PUSH_NOTIFICATION_SESSION_TELEMETRY,
            "{}"
        )
    }

    /***
     * Read any already persisted session, combine it with our current session, and save in persistence
     */
    fun saveToPersistence(userSettings: PerUserSettings) {
        setPerUserSettingsInstance(userSettings)
        // The stored session is read first so that data from earlier persists is merged in, not
        // overwritten.
        val persistedSession = getSessionFromPersistence(userSettings)
        logSession(persistedSession, "Previously persisted session found to combine current session with")
        // Combine the current session with what was persisted
        val newSession = if (persistedSession != null) {
            // Set the time the first event was recorded if not set.
            if (persistedSession.timeFirstEvent == 0L) {
                // A stored session with no first-event time is stamped with now before merging;
                // combineSessions still prefers an earlier nonzero time from the current session.
                persistedSession.timeFirstEvent = System.currentTimeMillis()
            }

            // Combine what we just started
            combineSessions(currentSession, persistedSession)
        } else {
            // There was nothing persisted before.  Save just current.
            currentSession
        }

        // Serialize our new session and persist in the user settings
        var serializedString: String? = null
        try {
            logSession(newSession, "About to serialize newSession")
            // newSession is nullable only because combineSessions returns a nullable type; here
            // both inputs are already checked or non-null.
            if (newSession != null) {
                serializedString = serializer.toJson(newSession)
            }
            TeamsLogger.trace(smcKey, "serialized to:$serializedString")
        } catch (e: Exception) {
            TeamsLogger.error(smcKey, e, "Exception while serializing: ${e.message}")
        }
        // The current session is cleared only after a successful write; if serializing failed it
        // is kept and merged again on the next persist, so no counts are lost.
        if (serializedString != null) {
            perUserSettings?.setStringPref(
                PerUserSettings.StringPerUserPreference.PUSH_NOTIFICATION_SESSION_TELEMETRY,
                serializedString
            )
            // Set the current to nothing, since all is now persisted
            currentSession = PushNotificationTelemetrySession()
            logSession(currentSession, "Current session after persisting and being cleared")
        } else {
            TeamsLogger.trace(smcKey, "Unable to serialize and store. Keep current session as was.")
        }
    }

    /***
     * Combine the current session with what is persisted.  This should result in a new object that has
     * the correct stats based on the 2 inputs
     */
    fun combineSessions(session1: PushNotificationTelemetrySession?, session2: PushNotificationTelemetrySession?): PushNotificationTelemetrySession? {
        // Either input may be null, and the other is then returned unchanged rather than copied;
        // with both present a new session is built and neither input is changed.
        if (session1 == null) {
            return session2
        }
        if (session2 == null) {
            return session1
        }
        val combinedSession = PushNotificationTelemetrySession()
        // First and last events
        combinedSession.timeFirstEvent = if (session2.timeFirstEvent == 0L || (session1.timeFirstEvent != 0L && session1.timeFirstEvent < session2.timeFirstEvent)) session1.timeFirstEvent else session2.timeFirstEvent
        combinedSession.timeLastEvent = if (session1.timeLastEvent > session2.timeLastEvent) session1.timeLastEvent else session2.timeLastEvent
        combinedSession.totalFCMArrivals = session1.totalFCMArrivals + session2.totalFCMArrivals
        combinedSession.maxDeliveryDuration = if (session1.maxDeliveryDuration > session2.maxDeliveryDuration) {
            session1.maxDeliveryDuration
        } else {
            session2.maxDeliveryDuration
        }
        combinedSession.maxQuickCallToRealDuration =
            if (session1.maxQuickCallToRealDuration > session2.maxQuickCallToRealDuration) {
                session1.maxQuickCallToRealDuration
            } else {
                session2.maxQuickCallToRealDuration
            }
        try {
            // Weighted by each side's arrival count, e.g. 2 arrivals averaging 100 and 3 averaging
            // 200 give (200 + 600) / 5 = 160; with no arrivals on either side the average is 0.
            combinedSession.avgDeliveryDuration = if (session1.totalFCMArrivals < 1 && session2.totalFCMArrivals < 1) {
                // No arrivals in either session, avoid dividing by zero
                0.0f
            } else {
                ((session1.totalFCMArrivals * session1.avgDeliveryDuration) + (session2.totalFCMArrivals * session2.avgDeliveryDuration)) /
                        (session1.totalFCMArrivals + session2.totalFCMArrivals)
            }
        } catch (e: Exception) {
            TeamsLogger.error(smcKey, e, "Exception computing avgDeliveryDuration:${e.message}")
            combinedSession.avgDeliveryDuration = 0.0f
        }

        // Combine the one that doesn't have a default so we start with all those keys.
        combinedSession.eventCountMap.putAll(session1.eventCountMap)

        // Merge in the second map
        session2.eventCountMap.forEach { (name, count) ->
            combinedSession.incrementEventCount(name, count)
        }
        // Counters from the first session are copied as they are, then each count from the second
        // is passed to incrementEventCount, so a name present in both should end up with both
        // counts added.
        return combinedSession
    }

    /***
     * Flush the telemetry event and clear persistence
     */
    fun flushTelemetry() {
        TeamsLogger.trace(smcKey, "Being asked to flush. Check if any events persisted.")
        // Only the stored session is sent; currentSession is normally empty here because each
        // capture persists and resets it.
        val persistedSession = perUserSettings?.let {
            getSessionFromPersistence(it)
        }
        if (persistedSession != null) {
            logSession(persistedSession, "Found a non-null persisted session to maybe send if it has events.")
            // Sessions without any FCM arrival are not sent, but they are still cleared below, so
            // quick-call-only counts are dropped at flush time.
            if (persistedSession.totalFCMArrivals > 0) {
                TeamsLogger.trace(smcKey, "Sending for total FCM arrivals:${persistedSession.totalFCMArrivals}")
                val telemetryEvent = createReportEntries(persistedSession)
                TelemetryManager.sendEvent(smcKey, telemetryEvent)
            }

            // No matter what, flush the in memory AND persisted session
            if (persistedSession.totalFCMArrivals < 0) {
                TeamsLogger.trace(smcKey, "total FCM arrivals was corrupt.  Clearing persistence")
            }
            currentSession = PushNotificationTelemetrySession()
            // The store is cleared and the last-sent time updated only when a session was read
            // back, so when nothing was read checkAndFlushTelemetry will try again on its next
            // call.
            perUserSettings?.let {
                clearPersistence(it)
                // Update the last sent time
                it.setLongPref(PerUserSettings.LongPerUserPreference.PUSH_NOTIFICATION_SESSION_TELEMETRY_LAST_SENT, System.currentTimeMillis())
            }
        }
    }

    /**
     * Writes the six fixed fields first and then each counter under its own map key, so the
     * event's fields vary with the categories and quick-call names seen.
     */
    private fun createReportEntries(persistedSession: PushNotificationTelemetrySession): TelemetryEvent {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add("timeFirstEvent", persistedSession.timeFirstEvent)
        telemetryEvent.add("timeLastEvent", persistedSession.timeLastEvent)
        telemetryEvent.add("totalFCMArrivals", persistedSession.totalFCMArrivals)
        telemetryEvent.add("avgDeliveryDuration", persistedSession.avgDeliveryDuration.toDouble())
        telemetryEvent.add("maxDeliveryDuration", persistedSession.maxDeliveryDuration)
        telemetryEvent.add("maxQuickCallToRealDuration", persistedSession.maxQuickCallToRealDuration)
        persistedSession.eventCountMap.forEach { (name, count) ->
            TeamsLogger.trace(smcKey, "Sending for event map entry:$name, $count")
            telemetryEvent.add(name, count)
        }
        return telemetryEvent

    }

    /**
     * Takes a reference to the live counter map, not a copy, and logs every entry of it.
     */
    private fun logSession(session: PushNotificationTelemetrySession?, optionalDesc: String = "") {
        TeamsLogger.trace(smcKey, "DESCRIPTION:$optionalDesc")
        if (session == null) {
            TeamsLogger.trace(smcKey, "Session is NULL")
            return
        }
        TeamsLogger.trace(
            smcKey, "totalFCMArrivals:${session.totalFCMArrivals}, avgDeliveryDuration:${session.avgDeliveryDuration}, " +
                "maxDeliveryDuration:${session.maxDeliveryDuration}, maxQuickCallToRealDuration:${session.maxQuickCallToRealDuration}"
        )
        val mapSnapshot = session.eventCountMap
        TeamsLogger.trace(smcKey, "Entries in map:${mapSnapshot.entries.size}")
        mapSnapshot.forEach { (key, count) ->
            TeamsLogger.trace(smcKey, "$key:$count")
        }
    }

    private fun logCurrentPersistence() {
        perUserSettings?.let { settings ->
            val persistedString =
                settings.getStringPref(
                    PerUserSettings.StringPerUserPreference.PUSH_NOTIFICATION_SESSION_TELEMETRY
                )
            TeamsLogger.trace(smcKey, "String straight from store:'$persistedString'")
            // Reading back goes through getSessionFromPersistence, so this logging call also
            // resets the settings reference and, on unreadable JSON, clears the store.
            logSession(getSessionFromPersistence(settings), "As session deserialized from store")
        } ?: run {
            TeamsLogger.trace(smcKey, "Per user setting is NULL")
        }
    }
}
