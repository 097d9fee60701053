/*
 * Forwards interstitial result events unchanged to TelemetryManager; the record-name constant
 * matches the event's default.
 */
package com.daltadex.teams.appshared.telemetry

object CallingInterstitialTelemetryUtils {
    const val INTERSTITIALTELEMETRYUTILS_RECORDNAME = "interstitial_page"

    fun sendEvent(event: CallingInterstitialResultEvent) {
        TelemetryManager.sendEvent(event)
    }
}
