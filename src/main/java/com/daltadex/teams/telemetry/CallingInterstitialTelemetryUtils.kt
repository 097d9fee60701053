/*
 * Holds the interstitial record name, which CallingInterstitialResultEvent uses as its default
 * clientRecordName, plus two metric names, and forwards result events to TelemetryManager
 * unchanged.
 */
package com.daltadex.teams.telemetry

object CallingInterstitialTelemetryUtils {

    const val INTERSTITIALTELEMETRYUTILS_RECORDNAME = "interstitial_page"
    const val INTERSTITIALPAGEMETRICS_SHOWPAIRINGDETAILS = "showPairingDetails"
    const val INTERSTITIALPAGEMETRICS_USEVIDEOSYSTEMATTEMPT = "useVideoSystemAttempt"

    /**
     * Send event to Telemetry
     * @param event
     */
    fun sendEvent(event: CallingInterstitialResultEvent) {
        TelemetryManager.sendEvent(event)
    }
}
