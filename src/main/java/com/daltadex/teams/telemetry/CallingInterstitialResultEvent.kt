package com.daltadex.teams.telemetry

/**
 * Calling Interstitial pairing telemetry related data.
 *
 * @property path Location in the data model to store the data.
 * @property clientRecordName The name of the clientRecord.
 * @property clientRecordId The value of the clientRecord.
 * @property assumeNodeExists Indicates if the code should assume the node to store the data exists.
 */
data class CallingInterstitialResultEvent(
    val clientRecordName: String = CallingInterstitialTelemetryUtils.INTERSTITIALTELEMETRYUTILS_RECORDNAME,
    val clientRecordId: String,
    val path: String,
    val assumeNodeExists: Boolean = false
)
