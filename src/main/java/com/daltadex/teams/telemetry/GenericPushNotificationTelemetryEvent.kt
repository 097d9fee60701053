/*
 * Immutable record for one push notification telemetry event; only name and notificationId lack
 * defaults.
 */
package com.daltadex.teams.telemetry

data class GenericPushNotificationTelemetryEvent(
    val name: String,
    val notificationId: String,
    val processId: String = "",
    val isSuccess: Boolean = true,
    val count: Int = 0,
    val fcmPayload: String = "",
    val verb: String = "N/A",
    val objectType: String = "N/A"
)
