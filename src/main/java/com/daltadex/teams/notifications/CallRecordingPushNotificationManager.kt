/*
 * Builds and posts one notification for a call recording. The recording id goes into a bundle that
 * serves both as the notification's extras and as the input to the tap pending intent. The
 * optional bitmap becomes the large icon. The notification is posted through
 * notificationManagerNotify, with the id's hash as its tag.
 */
package com.daltadex.teams.notifications

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.notifications.notificationManagerNotify
import com.daltadex.teams.logging.TeamsLogger

object CallRecordingPushNotificationManager {

    fun sendCallRecordingNotification(context: Context, scfNotification: Notification, channelId: String, bitmap: Bitmap?) {
        val callRecordingId = scfNotification.callRecordingId

        val notificationExtras = Bundle().apply {
            putString("callRecordingId", callRecordingId)
        }

        val sender = Person.Builder()
            .setName(scfNotification.formattedTitle)
            .setKey(scfNotification.callRecordingId)

        // A null bitmap leaves the Person without an icon.
        bitmap?.let { sender.setIcon(IconCompat.createWithBitmap(it)) }

        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.app_notification_icon)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setColor(ContextCompat.getColor(context, R.color.primary_base))
            .setLights(ContextCompat.getColor(context, R.color.primary_base), PushNotificationConstants.NOTIFICATION_LED_ON_MS, PushNotificationConstants.NOTIFICATION_LED_OFF_MS)
            .setContentIntent(PushNotificationUtils.pendingIntentToCallRecording(context, notificationExtras))
            .setExtras(notificationExtras)
            .setContentTitle(scfNotification.formattedTitle)
            .setContentText(scfNotification.formattedBody)
            .setLargeIcon(bitmap)

        // Every send for one recording id passes the same integer. Distinct ids may still hash to
        // the same value.
        val notificationTag = callRecordingId.hashCode()
        val notification = builder.build()
        notificationManagerNotify(context, notificationTag, notification)
        TeamsLogger.info("Notifications", "Notification Built for call Recording notification with callRecordingId = $callRecordingId")
    }
}
