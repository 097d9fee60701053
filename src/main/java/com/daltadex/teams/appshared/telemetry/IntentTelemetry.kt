/*
 * Sends an intent-typed telemetry event that carries one info entry supplied by the caller.
 */
package com.daltadex.teams.appshared.telemetry

object IntentTelemetry {

    private const val metricType = "intent"

    private const val INFO = "info"

    fun sendEvent(info: String = "") {
        val event = TelemetryEvent()
        event.add(INFO, info)
        TelemetryManager.sendEvent(metricType, event)
    }
}
