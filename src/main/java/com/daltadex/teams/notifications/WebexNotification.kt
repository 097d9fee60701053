/*
 * Holds the fields shared by the notification types, copied from a WebexNotificationData. Its open
 * description methods are overridden by the subclasses, and pushId returns the message id.
 */
package com.daltadex.teams.notifications

open class WebexNotification(notificationData: WebexNotificationData) {
    /**
     * Declared var, but the subclasses read it through lazy properties that keep their first
     * lookup.
     */
    var fcmMessageMap: Map<String, String> = notificationData.data
    val remoteMessageId: String = notificationData.messageId
    val defaultValue = "unknown"
    val originalPriority: Int = notificationData.originalPriority
    val deliveredPriority: Int = notificationData.priority
    val priorityLowered: Boolean = notificationData.priorityLowered
    val deliveryDuration: Int = notificationData.deliveryDuration

    open fun telemetryCategoryDescription(): String {
        return "Unknown"
    }

    open fun logDescription(): String {
        return "Unknown"
    }

    open fun pushId(): String{
        return remoteMessageId
    }
}
