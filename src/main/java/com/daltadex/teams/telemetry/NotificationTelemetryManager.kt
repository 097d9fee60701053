package com.daltadex.teams.telemetry

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.PerUserSettings
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Singleton that persists for the app's lifetime.
 *
 * This singleton manages:
 * - Registration of active NotificationTelemetryBuilder instances
 * - Persistence of builder state for recovery if app is killed
 * - Recovery of orphaned builders on app restart
 */
object NotificationTelemetryManager {
    /**
     * This stays null until setPerUserSettingsInstance or recoverOrphanedBuilders runs. While it
     * is null, persisting and clearing do nothing.
     */
    private var perUserSettings: PerUserSettings? = null

    // In-memory map of active builders keyed by builderId
    private val activeBuilders = ConcurrentHashMap<String, NotificationTelemetryBuilder>()

    // Gson instance for JSON serialization
    private val gson = Gson()

    // Flag to prevent multiple recovery attempts
    private val recoveryCompleted = AtomicBoolean(false)

    // Lock for persistence operations
    private val persistLock = Any()

    /**
     * Set the PerUserSettings instance for persistence.
     *
     * @param settings PerUserSettings instance
     */
    fun setPerUserSettingsInstance(settings: PerUserSettings) {
        perUserSettings = settings
    }

    /**
     * Register a new builder for tracking.
     * The builder will be added to the active builders map.
     *
     * @param builderId The builder's unique identifier
     * @param builder The NotificationTelemetryBuilder instance
     */
    fun register(builderId: String, builder: NotificationTelemetryBuilder) {
        // Registering an existing id replaces the earlier builder without sending it.
        activeBuilders[builderId] = builder
        TeamsLogger.trace(
            "Notifications",
            "NotificationTelemetryManager: Registered builder '$builderId'. Active count: ${activeBuilders.size}"
        )
    }

    /**
     * Get a registered builder by ID.
     *
     * @param builderId The builder's unique identifier
     * @return The NotificationTelemetryBuilder if found, null otherwise
     */
    fun get(builderId: String): NotificationTelemetryBuilder? {
        return activeBuilders[builderId]
    }

    /**
     * Remove a builder from tracking.
     * Called when the builder sends its event.
     *
     * @param builderId The builder's unique identifier
     * @return The removed NotificationTelemetryBuilder if found, null otherwise
     */
    fun remove(builderId: String): NotificationTelemetryBuilder? {
        // Dropping the persisted copy keeps recovery from resending an event that send() already
        // delivered.
        val removed = activeBuilders.remove(builderId)
        // Also clear from persistence
        clearPersistedBuilder(builderId)
        TeamsLogger.trace(
            "Notifications",
            "NotificationTelemetryManager: Removed builder '$builderId'. Active count: ${activeBuilders.size}"
        )
        return removed
    }

    /**
     * Persist a builder's current state for recovery if app is killed.
     * Called when a step is marked with persistence requested.
     *
     * @param builderId The builder's unique identifier
     */
    fun persistBuilder(builderId: String) {
        val prefs = perUserSettings ?: run {
            TeamsLogger.trace(
                "Notifications",
                "NotificationTelemetryManager: perUserSettings not available, cannot persist builder '$builderId'"
            )
            return
        }

        val builder = activeBuilders[builderId]
        if (builder == null) {
            TeamsLogger.trace(
                "Notifications",
                "NotificationTelemetryManager: No active builder found for '$builderId', skipping persist"
            )
            return
        }

        // All builders share one pref string, so read-modify-write happens under persistLock.
        // Otherwise concurrent persists and clears could drop each other's entries.
        synchronized(persistLock) {
            val persistedMap = getPersistedMap(prefs)
            persistedMap[builderId] = builder.toJson()
            prefs.setStringPref(
                PerUserSettings.StringPerUserPreference.NOTIFICATION_LIFECYCLE_TRACKERS,
                gson.toJson(persistedMap)
            )
        }
        TeamsLogger.trace("Notifications", "NotificationTelemetryManager: Persisted builder '$builderId'")
    }

    /**
     * Recover orphaned builders from previous app instances.
     * Sends builders that were persisted but never sent (e.g., app was killed).
     *
     * @param settings PerUserSettings instance for persistence access
     */
    fun recoverOrphanedBuilders(settings: PerUserSettings) {
        // compareAndSet lets exactly one caller per process run recovery. The flag is set before
        // the work, so a failed recovery is not retried.
        if (!recoveryCompleted.compareAndSet(false, true)) {
            return // Already recovered
        }

        // This is installed first so that send() → remove() → clearPersistedBuilder can reach the
        // prefs during recovery.
        setPerUserSettingsInstance(settings)

        try {
            // send() reaches clearPersistedBuilder, which takes persistLock again on the same
            // thread. That is allowed because synchronized is reentrant. The loop iterates a local
            // copy, so those writes don't disturb it.
            synchronized(persistLock) {
                val persistedMap = getPersistedMap(settings)
                if (persistedMap.isEmpty()) {
                    return
                }

                TeamsLogger.debug(
                    "Notifications",
                    "NotificationTelemetryManager: Recovering ${persistedMap.size} orphaned builder(s)"
                )

                persistedMap.forEach { (builderId, builderJson) ->
                    // Skip if already in active builders
                    if (activeBuilders.containsKey(builderId)) {
                        return@forEach
                    }

                    // Recovered builders are never registered. Their send() finds nothing in
                    // activeBuilders but still clears the persisted entry.
                    val builder = NotificationTelemetryBuilder.fromJson(builderJson)
                    // fromJson returns null for unparsable entries and for entries saved after
                    // send().
                    if (builder != null && !builder.isSent()) {
                        // Send the orphaned event with recovery reason
                        builder.send(terminationReason = "app_killed_recovery")
                        TeamsLogger.debug(
                            "Notifications",
                            "NotificationTelemetryManager: Recovered and sent orphaned builder '$builderId'"
                        )
                    } else {
                        TeamsLogger.warn(
                            "Notifications",
                            "NotificationTelemetryManager: Could not recover builder '$builderId'"
                        )
                    }
                }

                // Clear persisted builders after recovery, keeping those of active builders
                settings.setStringPref(
                    PerUserSettings.StringPerUserPreference.NOTIFICATION_LIFECYCLE_TRACKERS,
                    gson.toJson(persistedMap.filterKeys { activeBuilders.containsKey(it) })
                )
            }
        } catch (e: Exception) {
            // recoveryCompleted stays true, so recovery is not attempted again in this process.
            TeamsLogger.error(
                "Notifications",
                e,
                "NotificationTelemetryManager: Failed to recover orphaned builders: ${e.message}"
            )
        }
    }

    /**
     * Clear a single builder from persistence.
     * Called when a builder is removed from tracking.
     *
     * @param builderId The builder's unique identifier
     */
    private fun clearPersistedBuilder(builderId: String) {
        val prefs = perUserSettings ?: return

        synchronized(persistLock) {
            val persistedMap = getPersistedMap(prefs)
            // The pref is rewritten only when an entry was actually removed.
            if (persistedMap.remove(builderId) != null) {
                prefs.setStringPref(
                    PerUserSettings.StringPerUserPreference.NOTIFICATION_LIFECYCLE_TRACKERS,
                    gson.toJson(persistedMap)
                )
            }
        }
    }

    /**
     * Get the persisted builders map from the per-user settings.
     *
     * @param prefs PerUserSettings instance
     * @return Mutable map of builderId -> serialized builder JSON
     */
    private fun getPersistedMap(prefs: PerUserSettings): MutableMap<String, String> {
        val json = prefs.getStringPref(
            PerUserSettings.StringPerUserPreference.NOTIFICATION_LIFECYCLE_TRACKERS
        )
        return try {
            val mapType = object : TypeToken<MutableMap<String, String>>() {}.type
            // Gson returns null for a null or empty pref, which becomes an empty map. Malformed
            // JSON also gives an empty map, and the next write replaces the stored value.
            gson.fromJson(json, mapType) ?: mutableMapOf()
        } catch (e: Exception) {
            TeamsLogger.error(
                "Notifications",
                e,
                "NotificationTelemetryManager: Failed to parse persisted builders: ${e.message}"
            )
            mutableMapOf()
        }
    }
}
