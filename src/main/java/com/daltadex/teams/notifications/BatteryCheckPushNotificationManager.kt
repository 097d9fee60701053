/*
 * Builds and shows one notification asking the user to review battery optimization for this app.
 * Tapping it opens the system settings screen chosen by the flag. Posting again reuses the same
 * ID, so the previous notification is replaced.
 */
package com.daltadex.teams.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.daltadex.teams.R
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.notifications.notificationManagerNotify

object BatteryCheckPushNotificationManager {

    /**
     * The ID comes from a fixed string, so each post replaces the earlier notification instead of
     * stacking a new one.
     */
    private val notificationId = "CheckBatteryOptimization".hashCode()

    private const val requestChangeOnUserBehalf = true // Setting to true requires REQUEST_IGNORE_BATTERY_OPTIMIZATIONS permission

    fun postNotification(context: Context, message: String) {
        // The caller's message comes first, then a blank line and the standard follow-up text.
        val msg =  "$message\n\n${context.getString(R.string.notification_check_battery_usage_followup)}"

        val settingsIntent = Intent().apply {
            if (requestChangeOnUserBehalf) {
                action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                // The package URI names this app, so the system dialog targets it directly.
                data = Uri.parse("package:${context.packageName}")
            }
            else {
                action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
            }
        }

        // Uses the incoming-calls channel, alerts only once per ID and dismisses itself when
        // tapped.
        val builder: Notification = NotificationCompat.Builder(
            context,
            PushNotificationChannelManager.GeneralNotificationChannels.INCOMING_UC_CALLS.channelId
        )
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .setCategory(Notification.CATEGORY_EVENT)
            .setColor(ContextCompat.getColor(context, com.daltadex.teams.appshared.R.color.primary_base))
            .setContentTitle(
                context.getString(R.string.notification_check_battery_usage_title)
            )
            .setStyle(NotificationCompat.BigTextStyle().bigText(msg))
            .setSmallIcon(com.daltadex.teams.appshared.R.drawable.app_notification_icon)
            .setContentIntent(PendingIntent.getActivity(context,
                0, settingsIntent, PendingIntent.FLAG_IMMUTABLE))
            .build()

        notificationManagerNotify(context, notificationId, builder)
    }
}
