/*
 * Builds and posts one message-reminder notification from a notification model. One Bundle holds
 * the conversation id, activity id and hashed notification id; it serves as the notification's
 * extras and is passed to the caller's PendingIntent factory for both the tap target and a "go to
 * message" action. The title gets an overdue header only when the reminder is overdue, and the
 * expanded text combines the formatted title and subtitle. The notification is posted under the
 * same hashed id that the Bundle carries.
 */
package com.daltadex.teams.notifications

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.notifications.notificationManagerNotify
import com.daltadex.teams.R as TeamsR
import com.daltadex.teams.wrapper.R as WrapperR

object MessageRemindersPushNotificationManager {

    fun sendReminderNotification(
        context: Context,
        scfNotification: Notification,
        channelId: String,
        pendingIntentLinkToMessage: (Context, Bundle) -> PendingIntent
    ) {
        val clsid = scfNotification.renderedEntity.id.toString()
        val activityId = scfNotification.currentMessage.activityId

        // The same int is the posted notification id and is stored in the extras under
        // messageReminderNotificationId. Different notificationId strings can hash to the same
        // int.
        val notificationId = scfNotification.notificationId.hashCode()
        // This one Bundle is shared by the extras, the content intent and the action, so each of
        // them carries the same three keys.
        val stringPackage = Bundle().apply {
            putString("conversationId", clsid)
            putString("activityId", activityId)
            putInt("messageReminderNotificationId", notificationId)
        }

        // The factory is called twice with this Bundle, once here for the action and once for the
        // content intent, so the caller's lambda runs twice per post.
        val goToMessageAction = goToMessageAction(context, stringPackage, pendingIntentLinkToMessage)

        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.app_notification_icon)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setColor(ContextCompat.getColor(context, R.color.primary_base))
            .setLights(ContextCompat.getColor(context, R.color.primary_base), PushNotificationConstants.NOTIFICATION_LED_ON_MS, PushNotificationConstants.NOTIFICATION_LED_OFF_MS)
            .setExtras(stringPackage)
            .setContentIntent(pendingIntentLinkToMessage(context, stringPackage))
            .addAction(goToMessageAction)
            .setContentTitle(getContentTitle(context, scfNotification))
            .setContentText(scfNotification.formattedTitle)
            .setStyle(NotificationCompat.BigTextStyle().bigText(getExpandedReminderText(context, scfNotification)))

        val notification = builder.build()
        notificationManagerNotify(context, notificationId, notification)
    }

    /**
     * When isOverdue is true, the reminder name and the overdue header are formatted together into
     * one string resource. Otherwise the title is only the reminder name.
     */
    private fun getContentTitle(context: Context, scfNotification: Notification): String {
        val reminderTitle = context.getString(WrapperR.string.LS_ReminderToastName)

        return if (scfNotification.isOverdue) {
            val overdueString = context.getString(WrapperR.string.LS_OverdueReminderHeaderTitle)
            context.getString(TeamsR.string.message_reminder_notification_short_text, reminderTitle, overdueString)
        } else {
            reminderTitle
        }
    }

    /**
     * The formatted title and subtitle fill the two arguments of the expanded-text resource. The
     * collapsed view shows only the formatted title.
     */
    private fun getExpandedReminderText(context: Context, scfNotification: Notification): String {
        return context.getString(TeamsR.string.message_reminder_notification_expanded_text,
            scfNotification.formattedTitle, scfNotification.formattedSubtitle)
    }

    /**
     * setShowsUserInterface(false) marks the action as one that opens no UI. Its label and reply
     * icon come from resources.
     */
    private fun goToMessageAction(
        context: Context,
        pushPayloadsBundle: Bundle,
        pendingIntentLinkToMessage: (Context, Bundle) -> PendingIntent
    ): NotificationCompat.Action {

        return NotificationCompat.Action.Builder(
            IconCompat.createWithResource(context, R.drawable.ic_reply),
            context.resources.getString(WrapperR.string.LS_GoToMessage),
            pendingIntentLinkToMessage(context, pushPayloadsBundle)
        ).setShowsUserInterface(false)
            .build()
    }
}
