/*
 * Reports when the app prompts the user to uninstall or to force an update, using the same four
 * build fields for both. Each prompt method fills an event through getBasicMetrics and sends it
 * under its own event key, passing false as the third argument.
 */
package com.daltadex.teams.appshared.telemetry

object BuildVerificationTelemetry {
    private const val APPLICATION_ID = "APPLICATION_ID"
    private const val BUILD_TYPE = "BUILD_TYPE"
    private const val BUILD_DATE = "BUILD_DATE"
    private const val CURRENT_DATE = "CURRENT_DATE"
    private const val uninstallMetricEventKey = "AndroidAppUninstallPrompted_v0"
    private const val forceUpdateMetricEventKey = "AndroidAppForceUpdatePrompted_v0"

    /**
     * Differs from appForcedUpdatePrompted only in the event key, so both events share field names
     * and can be compared directly.
     */
    fun appUninstallPrompted(applicationId: String, buildType: String, buildDate: String, currentDate: String) {
        val telemetryEvent: TelemetryEvent = getBasicMetrics(applicationId, buildType, buildDate, currentDate)
        TelemetryManager.sendEvent(uninstallMetricEventKey, telemetryEvent, false)
    }

    fun appForcedUpdatePrompted(applicationId: String, buildType: String, buildDate: String,
                                currentDate: String) {
        val telemetryEvent: TelemetryEvent = getBasicMetrics(applicationId, buildType, buildDate, currentDate)
        TelemetryManager.sendEvent(forceUpdateMetricEventKey, telemetryEvent, false)
    }

    /**
     * Values are stored exactly as given; the dates are plain strings whose format is not checked
     * here.
     */
    private fun getBasicMetrics(applicationId: String, buildType: String, buildDate: String, currentDate: String): TelemetryEvent {
        val event = TelemetryEvent()
        event.add(APPLICATION_ID, applicationId)
        event.add(BUILD_TYPE, buildType)
        event.add(BUILD_DATE, buildDate)
        event.add(CURRENT_DATE, currentDate)
        return event
    }

}
