/*
 * Carries one push-notification telemetry record. Only name and notificationId are required, and
 * the other fields default to empty strings, N/A, -1, zero or true for isSuccess.
 */
package com.daltadex.teams.appshared.telemetry

data class GenericPushNotificationTelemetryEvent(
    val name: String,
    val notificationId: String,
    val processId: String = "",
    val isSuccess: Boolean = true,
    val count: Int = 0,
    val fcmPayload: String = "",
    val verb: String = "N/A",
    val objectType: String = "N/A",
    val deliveryDuration: Int = -1,
    val fcmDeliveredPriority: Int = -1,
    val conversationId: String = "unknown",
    // "unknown" when not given
    val activityId: String = "unknown"
)
