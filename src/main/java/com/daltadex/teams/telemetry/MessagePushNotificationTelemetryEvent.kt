/*
 * Holds the fields of one message push-notification telemetry event; every field except name and
 * notificationId defaults to an empty string, true, or 0.
 */
package com.daltadex.teams.telemetry

data class MessagePushNotificationTelemetryEvent(val name: String, val notificationId: String, val processId: String = "", val activityId: String = "", val conversationId: String = "", val isSuccess: Boolean = true, val count: Int = 0,
                                                 val fcmPayload: String = "",
                                                 val verb: String = "",
                                                 val objectType: String = "")
