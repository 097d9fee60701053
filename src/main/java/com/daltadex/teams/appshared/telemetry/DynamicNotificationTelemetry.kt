/*
 * Sends notification-channel telemetry as single-field events. sendUsage puts its value under
 * USAGE and sendDiagnostic puts its value under DIAGNOSTIC, and both go through the same
 * dual-destination send with the same key. The constants are the expected values for those fields,
 * split into a usage group and a diagnostic group.
 */
package com.daltadex.teams.appshared.telemetry

object DynamicNotificationTelemetry {

    // Summary log for usage data
    const val MEETING_REMINDER = "MEETING_REMINDER"
    const val MULTI_LINE_SCREEN = "MULTI_LINE_SCREEN"
    const val CHOSE_OPTION = "CHOSE_OPTION"
    const val VIEWED_OPTIONS = "VIEWED_OPTIONS"

    // Summary log for pertinent diagnostic understanding
    const val CHANNEL_NOT_FOUND = "CHANNEL_NOT_FOUND"
    const val CHANNEL_DISABLED = "CHANNEL_DISABLED"
    const val INVALID_CHANNEL = "INVALID_CHANNEL"
    const val TOO_MANY_CHANNELS = "TOO_MANY_CHANNELS"
    const val FAILED_TO_CREATE_CHANNEL = "FAILED_TO_CREATE_CHANNEL"
    const val FAILED_TO_REVIVE = "FAILED_TO_REVIVE"
    const val SOUND_FAILURE = "SOUND_FAILURE"
    const val GET_NOTIFICATIONS_FAILURE = "GET_NOTIFICATIONS_FAILURE"
    const val BASE_NOT_EXTRACTED = "BASE_NOT_EXTRACTED"

    private const val SM_C_Key = "NotificationDynamicChannel"

    /**
     * Any string is accepted, since the value is not checked against the constants here.
     */
    fun sendDiagnostic(diagnostic: String) {
        val event = TelemetryEvent()
        event.add("DIAGNOSTIC", diagnostic)
        TelemetryManager.sendEventDualDestination(SM_C_Key, event, false)
    }

    fun sendUsage(usage: String) {
        val event = TelemetryEvent()
        event.add("USAGE", usage)
        TelemetryManager.sendEventDualDestination(SM_C_Key, event, false)
    }
}
