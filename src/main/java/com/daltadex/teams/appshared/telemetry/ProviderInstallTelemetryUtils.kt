/*
 * Sends one android_provider_install event whose only key is the outcome's enum name, with the
 * optional message as its value.
 */
package com.daltadex.teams.appshared.telemetry

object ProviderInstallTelemetryUtils {
    private const val metricType: String = "android_provider_install"

    fun sendEvent(type: ProviderInstallTelemetryType, message: String = "") {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(type.name, message)
        TelemetryManager.sendEvent(metricType, telemetryEvent)
    }
}
