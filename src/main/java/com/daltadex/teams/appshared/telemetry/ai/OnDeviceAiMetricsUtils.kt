package com.daltadex.teams.appshared.telemetry.ai

import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.logging.TeamsLogger

object OnDeviceAiMetricsUtils {

    /**
     * Logs [message] under [tag] and sends the on-device ai [metric] under EVENT_TYPE.
     *
     * @param metric The telemetry event object with event tag and event value
     */
    fun sendOnDeviceAIMetrics(metric: TelemetryEvent, tag: String, message: String) {
        // The log line is written first, so it is recorded even if sending throws.
        TeamsLogger.debug(tag, message)
        // Every event goes under the one EVENT_TYPE name, and the false flag is the same for all
        // of them.
        TelemetryManager.sendEventDualDestination(OnDeviceAiMetricsTags.EVENT_TYPE, metric, false)
    }

    /**
     * Builds a telemetry event entry for the specified [key] and [value].
     */
    fun buildStringEntry(key: String, value: String): TelemetryEvent {
        // Each call makes a new event holding exactly one entry. The value is not checked, so
        // empty strings pass through.
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(key, value)
        return telemetryEvent
    }
}
