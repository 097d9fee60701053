package com.daltadex.teams.appshared.telemetry

/**
 * All the useful information for message push notification telemetry events
 */
data class MessagePushNotificationTelemetryEvent(
        val name: String,
        val notificationId: String,
        val processId: String = "",
        val activityId: String = "",
        val conversationId: String = "",
        val isSuccess: Boolean = true,
        val count: Int = 0,
        val fcmPayload: String = "",
        val verb: String = "",
        val objectType: String = ""
)
