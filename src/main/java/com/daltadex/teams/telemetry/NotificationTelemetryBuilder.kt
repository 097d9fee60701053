package com.daltadex.teams.telemetry

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.logging.TeamsLogger

/**
 * Builder class for aggregating notification telemetry into a single event.
 *
 * - Accumulates data during the notification pipeline
 * - Builds and sends a single aggregated telemetry event at completion
 * - Persists state for recovery if the app is killed mid-processing
 *
 * Usage:
 * ```kotlin
 * val builder = NotificationTelemetryBuilder(smcKey, "message", builderId)
 * NotificationTelemetryManager.register(builder.builderId, builder)
 *
 * builder.markStep("parsing", true)
 * builder.markStep("content_fetch", false, "network_error")
 * builder.send("complete") // Sends event and removes from active builders
 * ```
 *
 * @property smcKey The SMC key for telemetry routing
 * @property notificationType Type of notification
 * @property builderId Unique identifier for this builder instance
 */
class NotificationTelemetryBuilder(
    private val smcKey: String,
    private val notificationType: String,
    val builderId: String
) {
    companion object {
        private const val TAG = "NotificationTelemetryBuilder"

        // Gson instance shared across all builder instances
        private val gson = Gson()

        /**
         * Deserialize a builder from JSON (for recovery).
         * Returns null if deserialization fails or if the builder was already sent.
         *
         * @param json JSON string from previous persistence
         * @return NotificationTelemetryBuilder if recoverable, null otherwise
         */
        fun fromJson(json: String): NotificationTelemetryBuilder? {
            // Any parse or cast error below lands in the catch, so one unreadable entry yields
            // null instead of throwing out of recovery.
            return try {
                val mapType = object : TypeToken<Map<String, String>>() {}.type
                val persisted: Map<String, String> = gson.fromJson(json, mapType)

                // If sent=true, don't recover (event was already sent)
                if (persisted["sent"] == "true") {
                    // An entry saved after send() must not be sent again by recovery.
                    return null
                }

                // Extract required fields
                val smcKey = persisted["smcKey"] ?: return null
                val notificationType = persisted["notificationType"] ?: return null
                // toJson stores builderId under the "trackerId" key, so this becomes the recovered
                // builder's builderId.
                val trackerId = persisted["trackerId"] ?: return null

                val builder = NotificationTelemetryBuilder(smcKey, notificationType, trackerId)

                // Restore steps
                val stepsJson = persisted["steps"] ?: "{}"
                // A LinkedHashMap keeps the JSON order of the steps, so send() picks the same last
                // successful step as it would have before the kill.
                val stepsType = object : TypeToken<LinkedHashMap<String, StepResult>>() {}.type
                val steps: LinkedHashMap<String, StepResult> = gson.fromJson(stepsJson, stepsType)
                builder.steps.putAll(steps)

                // Restore metadata
                val metadataJson = persisted["metadata"] ?: "{}"
                val metadataType = object : TypeToken<Map<String, String>>() {}.type
                val metadata: Map<String, String> = gson.fromJson(metadataJson, metadataType)
                builder.metadata.putAll(metadata)

                // Restore timestamp
                persisted["createdAtMs"]?.toLongOrNull()?.let {
                    // Keeping the original start makes durations span the time the app was dead.
                    // For example, created at 1000, resent at 61000 gives totalDurationMs 60000.
                    builder.createdAtMs = it
                }

                // Restore failure info
                persisted["failureStep"]?.let {
                    // toJson writes "" for a null failure field, so an empty string maps back to
                    // null here.
                    if (it.isNotEmpty()) builder.failureStep = it
                }
                persisted["failureReason"]?.let {
                    if (it.isNotEmpty()) builder.failureReason = it
                }

                builder
            } catch (e: Exception) {
                TeamsLogger.error("Notifications", e, "$TAG: Failed to deserialize builder from JSON: ${e.message}")
                null
            }
        }

        /**
         * Create a builder for testing purposes.
         *
         * @param smcKey SMC key for telemetry routing
         * @param notificationType Type of notification
         * @param builderId Unique identifier
         * @return NotificationTelemetryBuilder instance
         */
        fun createForTest(
            smcKey: String,
            notificationType: String,
            builderId: String
        ): NotificationTelemetryBuilder {
            return NotificationTelemetryBuilder(smcKey, notificationType, builderId)
        }
    }

    /**
     * timestampMs is wall-clock time. send() reports it as an offset from createdAtMs.
     */
    data class StepResult(
        val success: Boolean,
        val timestampMs: Long = System.currentTimeMillis(),
        val failureReason: String? = null
    )

    // Step tracking
    private val steps = LinkedHashMap<String, StepResult>()
    /**
     * This is a var because fromJson replaces it with the persisted start time.
     */
    private var createdAtMs = System.currentTimeMillis()

    // Custom metadata
    private val metadata = mutableMapOf<String, String>()

    // Final state
    private var sent = false
    private var failureStep: String? = null
    private var failureReason: String? = null

    /**
     * Mark a processing step with success or failure status.
     * The builder is persisted immediately when [persist] is true, for recovery after app kill.
     *
     * @param stepName Name of the step
     * @param success Whether the step succeeded
     * @param failureReason Optional reason for failure
     * @param persist Whether to persist the builder state after recording the step
     */
    @Synchronized
    fun markStep(stepName: String, success: Boolean, failureReason: String? = null, persist: Boolean = false) {
        // After send() the event is already out and the builder is deregistered, so late steps are
        // dropped.
        if (sent) {
            TeamsLogger.warn(
                "Notifications",
                "$TAG: Attempted to mark step '$stepName' after send() for builderId=$builderId"
            )
            return
        }

        // Record the step
        steps[stepName] = StepResult(
            success = success,
            timestampMs = System.currentTimeMillis(),
            failureReason = failureReason
        )

        // Track first failure
        if (!success && failureStep == null) {
            // Only the first failure is kept. Later failures never overwrite failureStep or
            // failureReason.
            failureStep = stepName
            this.failureReason = failureReason
        }

        val failureInfo = if (failureReason != null) ", reason=$failureReason" else ""
        TeamsLogger.trace("Notifications", "$TAG: [$builderId] step=$stepName, success=$success$failureInfo")

        // Persist if requested (for critical steps that must survive app kill)
        if (persist) {
            // persistBuilder calls toJson, which re-enters this builder's monitor on the same
            // thread.
            NotificationTelemetryManager.persistBuilder(builderId)
        }
    }

    /**
     * Add custom metadata to the telemetry event.
     *
     * @param key Metadata key
     * @param value Metadata value
     */
    @Synchronized
    fun addMetadata(key: String, value: String) {
        metadata[key] = value
    }

    /**
     * Build and send the telemetry event.
     * Removes this builder from the manager's active builders map.
     *
     * @param terminationReason Optional reason for termination
     */
    @Synchronized
    fun send(terminationReason: String? = null) {
        if (sent) {
            return // Already sent, prevent double-send
        }
        // Set before building, so a repeat or concurrent send() returns early and markStep is
        // rejected from here on.
        sent = true

        // Build TelemetryEvent
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add("notificationType", notificationType)
        telemetryEvent.add("trackerId", builderId)
        // toInt wraps once the duration passes Int.MAX_VALUE ms, about 24.8 days.
        telemetryEvent.add("totalDurationMs", (System.currentTimeMillis() - createdAtMs).toInt())
        telemetryEvent.add("totalSteps", steps.size)

        // Find last completed step (last successful step)
        val lastCompletedStep = steps.entries.lastOrNull { it.value.success }?.key ?: ""
        telemetryEvent.add("lastCompletedStep", lastCompletedStep)

        // Add failure info
        failureStep?.let { telemetryEvent.add("failureStep", it) }
        failureReason?.let { telemetryEvent.add("failureReason", it) }
        terminationReason?.let { telemetryEvent.add("terminationReason", it) }

        // Add each step as individual fields with prefix
        steps.forEach { (stepName, result) ->
            telemetryEvent.add("step_$stepName", result.success)
            // This is the offset from builder creation, not the step's own duration. For example,
            // created at 1000 with a step at 1250 gives 250.
            telemetryEvent.add("dur_$stepName", (result.timestampMs - createdAtMs).toInt())
        }

        // Add metadata with prefix
        metadata.forEach { (key, value) ->
            telemetryEvent.add("meta_$key", value)
        }

        // Log comprehensive event summary for debugging
        val logParts = mutableListOf<String>()
        logParts.add("notificationType=$notificationType")
        logParts.add("builderId=$builderId")
        // The time is read again here, so the logged total can differ by a few ms from the event's
        // value.
        logParts.add("totalDurationMs=${(System.currentTimeMillis() - createdAtMs).toInt()}")
        logParts.add("totalSteps=${steps.size}")
        logParts.add("lastCompletedStep=$lastCompletedStep")
        failureStep?.let { logParts.add("failureStep=$it") }
        failureReason?.let { logParts.add("failureReason=$it") }
        terminationReason?.let { logParts.add("terminationReason=$it") }
        steps.forEach { (stepName, result) ->
            logParts.add("step_$stepName=${result.success}(${(result.timestampMs - createdAtMs).toInt()}ms)")
        }
        metadata.forEach { (key, value) ->
            logParts.add("meta_$key=$value")
        }
        TeamsLogger.debug("Notifications", "$TAG: [$builderId] sending to '$smcKey': ${logParts.joinToString(", ")}")

        // Send to telemetry system
        TelemetryManager.sendEvent(smcKey, telemetryEvent, true)

        // Remove from manager
        NotificationTelemetryManager.remove(builderId)
    }

    /**
     * Check if the builder has been sent.
     *
     * @return true if send() has been called
     */
    @Synchronized
    fun isSent(): Boolean = sent

    /**
     * Serialize the builder state to JSON for persistence/recovery.
     *
     * @return JSON string representing the builder state
     */
    @Synchronized
    fun toJson(): String {
        // Every value is a string so fromJson can read it back as Map<String, String>. Steps and
        // metadata are nested as JSON-encoded strings.
        val persisted = mapOf(
            "smcKey" to smcKey,
            "notificationType" to notificationType,
            "trackerId" to builderId,
            "createdAtMs" to createdAtMs.toString(),
            "sent" to sent.toString(),
            "failureStep" to (failureStep ?: ""),
            "failureReason" to (failureReason ?: ""),
            "metadata" to gson.toJson(metadata),
            "steps" to gson.toJson(steps)
        )
        return gson.toJson(persisted)
    }
}
