/*
 * Reposts active notifications flagged as meeting reminders, rebuilt under the event category, and
 * passes each one's original id and tag to the notify helper.
 */
package com.daltadex.teams.appshared.notifications

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import com.daltadex.teams.logging.TeamsLogger

/**
 * Refresh currently active meeting reminder notifications.
 */
@Suppress("DEPRECATION")
object MeetingReminderNotificationRefresher {

    fun refreshForCarConnection(
        context: Context
    ) {
        //Repost each active meeting reminder rebuilt with the event category.
        NotificationTray.get().forEach { notification ->
            val localNotification = notification.notification ?: return@forEach

            val extras = localNotification.extras
            // A missing flag reads as false, so only extras holding isMeetingReminder=true are
            // rebuilt.
            if (extras != null && extras.getBoolean("isMeetingReminder", false)) {
                // The builder starts from the existing notification's fields, so only the category
                // changes.
                val newBuilder = NotificationCompat.Builder(context, localNotification)
                    .setCategory(Notification.CATEGORY_EVENT)
                val modifiedNotification = newBuilder.build()
                notificationManagerNotify(context, notification.id, modifiedNotification, tag = notification.tag)

                TeamsLogger.debug("Notifications", "Refreshed active meeting reminder for car connection. notificationId:${notification.id}")
            }
        }
    }
}
