/*
 * Carries a push message's key/value data, id, priorities and delivery timing into
 * WebexNotification.
 */
package com.daltadex.teams.notifications

data class WebexNotificationData(
    val data: Map<String, String>,
    val messageId: String,
    val originalPriority: Int,
    val priority: Int,
    val priorityLowered: Boolean,
    val deliveryDuration: Int,
    val sentTime: Long = 0,
    val from: String? = ""
)
