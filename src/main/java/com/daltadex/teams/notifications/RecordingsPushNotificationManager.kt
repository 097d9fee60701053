/*
 * Builds and posts a chat-style notification for a meeting recording from a Notification model.
 * The formatted title becomes the sender Person's name, the formatted body becomes its one
 * message, and an optional bitmap becomes the sender's avatar. A single Bundle holding
 * meetingContainerId is shared by the tap intent and the notification extras. The notification id
 * comes from meetingContainerId.hashCode(), so the same container always maps to the same id.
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

object RecordingsPushNotificationManager {

    fun sendRecordingNotification(
        context: Context,
        scfNotification: Notification,
        channelId: String,
        bitmap: Bitmap?,
    ) {

        val displayName = scfNotification.formattedTitle
        val meetingContainerId = scfNotification.meetingContainerId
        val extras = Bundle()
        // This one Bundle is passed both to pendingIntentToMeetingRecordings and to setExtras, so
        // the tap target and the posted notification carry the same meetingContainerId entry.
        extras.putString("meetingContainerId", meetingContainerId)

        // The Person key is the container id and the name is the formatted title. The avatar is
        // set only when a bitmap was supplied; otherwise the Person has no icon.
        val nameBuilder = Person.Builder().setName(displayName).setKey(scfNotification.meetingContainerId)
        if (bitmap != null) {
            nameBuilder.setIcon(IconCompat.createWithBitmap(bitmap))
        }

        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.app_notification_icon)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setColor(ContextCompat.getColor(context, R.color.primary_base))
            .setLights(ContextCompat.getColor(context, R.color.primary_base), PushNotificationConstants.NOTIFICATION_LED_ON_MS, PushNotificationConstants.NOTIFICATION_LED_OFF_MS)
            .setContentIntent(PushNotificationUtils.pendingIntentToMeetingRecordings(context, extras))
            .setExtras(extras)
            .setStyle(
                NotificationCompat.MessagingStyle(nameBuilder.build()).addMessage(
                    scfNotification.formattedBody,
                    System.currentTimeMillis(),
                    nameBuilder.build(),
                ),
            )

        notificationManagerNotify(
            context = context,
            id = meetingContainerId.hashCode(),
            notification = notificationBuilder.build()
        )

        TeamsLogger.info(
            "Notifications",
            "Notification Built for Meeting Recording notification with meetingContainerId = $meetingContainerId"
        )
    }
}
