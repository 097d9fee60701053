package com.daltadex.teams.notifications

class WebexCommandNotification(notificationData: WebexNotificationData) : WebexNotification(notificationData) {

    /**
     * Read on first access and cached. A missing key gives defaultValue.
     */
    val command: String by lazy {
        fcmMessageMap.getOrDefault("command", defaultValue) as String
    }

    val feedbackId: String by lazy {
        fcmMessageMap.getOrDefault("feedbackId", defaultValue) as String
    }

    val trackingId: String by lazy {
        fcmMessageMap.getOrDefault("trackingId", defaultValue) as String
    }

    val email: String by lazy {
        fcmMessageMap.getOrDefault("email", defaultValue) as String
    }

    val eventType: String by lazy {
        fcmMessageMap.getOrDefault("eventType", defaultValue) as String
    }

    override fun logDescription(): String {
        // email is left out of the log line.
        return "Command:$command. eventType='$eventType', feedbackId='$feedbackId', trackingId='$trackingId'"
    }

    override fun telemetryCategoryDescription(): String {
        // Telemetry groups by command alone, without the event type or IDs.
        return "Command:$command"
    }
}
