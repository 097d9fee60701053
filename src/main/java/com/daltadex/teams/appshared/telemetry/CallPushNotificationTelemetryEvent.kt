/*
 * Immutable record for a call push notification telemetry event; only name and notificationId are
 * required, and the rest take defaults.
 */
package com.daltadex.teams.appshared.telemetry

data class CallPushNotificationTelemetryEvent(
    val name: String,
    val notificationId: String,
    val processId: String = "",
    val callId: String = "",
    val conversationId: String = "",
    val isSuccess: Boolean = true,
    val count: Int = 0,
    val fcmPayload: String = "",
    val verb: String = "N/A",
    val objectType: String = "N/A",
    val meetingId: String = "",
)
