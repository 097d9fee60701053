package com.daltadex.teams.telemetry

/**
 * Push notification telemetry related data.
 */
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
    val objectType: String = "N/A"
)
