/*
 * Holds one session's push-notification telemetry: first and last event times, delivery durations,
 * arrival totals, and a per-event count map. The map starts with every name from
 * PushNotificationSessionTelemetryManager.allEventCountNames set to zero, and resetToDefaults
 * returns everything to that starting state.
 */
package com.daltadex.teams.telemetry

import java.util.concurrent.ConcurrentHashMap

//hold telemetry data needed recording telemetry data for a single session
class PushNotificationTelemetrySession {
    public var timeFirstEvent: Long = 0
    public var timeLastEvent: Long = 0
    var avgDeliveryDuration: Float = 0f
    var maxDeliveryDuration: Int = 0
    var maxQuickCallToRealDuration = 0L
    var totalFCMArrivals: Int = 0

    var eventCountMap: ConcurrentHashMap<String, Int> //maps event names to event instance count

    init {
        resetToDefaults()
        eventCountMap = createInitializedMap()
    }

    fun incrementEventCount(eventName: String, increment: Int = 1) {
        // A name not yet in the map is added with the increment, and a name already there has the
        // increment added, so a count of 2 merged with 3 becomes 5.
        eventCountMap.merge(eventName, increment) { x, y -> x + increment }
    }

    fun resetToDefaults() {
        timeFirstEvent = 0
        timeLastEvent = 0
        avgDeliveryDuration = 0f
        maxDeliveryDuration = 0
        maxQuickCallToRealDuration = 0
        totalFCMArrivals = 0
        eventCountMap = createInitializedMap()
    }

    private fun createInitializedMap(): ConcurrentHashMap<String, Int> {
        eventCountMap = ConcurrentHashMap<String, Int>()

        PushNotificationSessionTelemetryManager.allEventCountNames.forEach { eventCountMap[it] = 0 }

        return eventCountMap
    }
}
