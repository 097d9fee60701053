/*
 * Holds the stage names for meeting reminder notification telemetry, and builds a
 * NotificationTelemetryBuilder keyed by a correlation id that joins the meeting and event ids.
 */
package com.daltadex.teams.telemetry

object MeetingReminderTelemetryConfig {
    const val SMC_KEY = "MeetingReminderNotificationTelemetry"
    const val TYPE = "meeting_reminder"

    const val PUSH_RECEIVED = "push_received"
    const val AUTH_WAIT = "auth_wait"
    const val WORKER_ENQUEUED = "worker_enqueued"
    const val WORKER_STARTED = "worker_started"
    const val FETCH_INITIATED = "fetch_initiated"
    const val FETCH_COMPLETED = "fetch_completed"
    const val ENRICHED_NOTIFICATION_POSTED = "enriched_notification_posted"
    const val BASIC_NOTIFICATION_POSTED = "basic_notification_posted"
    const val AUTO_DISMISSED = "auto_dismissed"

    fun createBuilder(meetingId: String, eventId: String): NotificationTelemetryBuilder {
        // For example, meetingId "m1" and eventId "e2" give "m1_e2". Both ids are also added as
        // separate metadata below.
        val correlationId = "${meetingId}_${eventId}"
        return NotificationTelemetryBuilder(SMC_KEY, TYPE, correlationId)
            .apply {
                addMetadata("meetingId", meetingId)
                addMetadata("eventId", eventId)
            }
    }
}
