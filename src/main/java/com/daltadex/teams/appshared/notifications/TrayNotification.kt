/*
 * Snapshot of one tray notification; pruning groups these by category and removes the oldest by
 * timePosted.
 */
package com.daltadex.teams.appshared.notifications

import android.app.Notification

/**
 * A default timePosted of 0 sorts earliest, so such entries are pruned first.
 */
data class TrayNotification(
    val id: Int = 0,
    val category: String = "unknown",
    var tag: String? = null,
    val channelId: String = "unknown",
    val timePosted: Long = 0,
    var notification: Notification? = null
)
