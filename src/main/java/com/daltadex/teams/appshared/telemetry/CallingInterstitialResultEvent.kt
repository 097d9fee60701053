/*
 * Payload for an interstitial page telemetry record, sent through
 * CallingInterstitialTelemetryUtils.
 */
package com.daltadex.teams.appshared.telemetry

data class CallingInterstitialResultEvent(
    val clientRecordName: String = "interstitial_page",
    val clientRecordId: String,
    val path: String,
    val assumeNodeExists: Boolean = false
)
