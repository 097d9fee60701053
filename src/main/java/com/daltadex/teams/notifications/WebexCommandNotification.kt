/*
 * Exposes a command push as lazily read string fields, each defaulting to defaultValue when its
 * key is missing. It formats them for logs and for a telemetry category keyed only by the command
 * name.
 */
package com.daltadex.teams.notifications

class WebexCommandNotification(notificationData: WebexNotificationData) : WebexNotification(notificationData) {

    val command: String by lazy {
        fcmMessageMap.getOrDefault("command", defaultValue)
    }

    val feedbackId: String by lazy {
        fcmMessageMap.getOrDefault("feedbackId", defaultValue)
    }

    val trackingId: String by lazy {
        fcmMessageMap.getOrDefault("trackingId", defaultValue)
    }

    val email: String by lazy {
        fcmMessageMap.getOrDefault("email", defaultValue)
    }

    val eventType: String by lazy {
        fcmMessageMap.getOrDefault("eventType", defaultValue)
    }

    override fun logDescription(): String {
        // Only command, eventType, feedbackId and trackingId are logged; email is left out.
        return "Command:$command. eventType='$eventType', feedbackId='$feedbackId', trackingId='$trackingId'"
    }

    override fun telemetryCategoryDescription(): String {
        return "Command:$command"
    }
}
