/*
 * Posts, finds and cancels system notifications, mirroring each post and cancel into
 * NotificationTray. notificationManagerNotify is the posting path: it adds a dismissal
 * PendingIntent routed to NotificationActionBroadcastReceiver, notifies the OS, records the
 * notification in the tray, then prunes. Any failure goes to handleNotifyException, which resets a
 * dynamic channel when the message reports a content-permission failure. Lookups read either the
 * tray or the OS list of active notifications, depending on
 * NotificationTray.reduceActiveNotificationCalls. So the two must stay in step by posting and
 * cancelling through these functions.
 */
@file:JvmName("NotificationHelperKt")

package com.daltadex.teams.appshared.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.service.notification.StatusBarNotification

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.notifications.NotificationActionBroadcastReceiver.Companion.DISMISSED_NOTIFICATION_ID
import com.daltadex.teams.appshared.notifications.NotificationActionBroadcastReceiver.Companion.NOTIFICATION_INTENT_DISMISSED
import com.daltadex.teams.appshared.notifications.NotificationActionBroadcastReceiver.Companion.REQUEST_CODE
import com.daltadex.teams.appshared.notifications.NotificationActionBroadcastReceiver.Companion.REQUEST_CODE_NOTIFICATION_DISMISSAL
import com.daltadex.teams.appshared.telemetry.DynamicNotificationTelemetry
import com.daltadex.teams.appshared.telemetry.PushNotificationTelemetryUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.thirdpartylib.MsintuneWebexUtils

/**
 * This is tested with String.matches, so it must match the whole exception message, not just part
 * of it.
 */
private const val BAD_SOUND_URI_REGEX = "UID.*does not have permission to content:.*"

fun notificationManagerNotify(context: Context, id: Int, notification: Notification, tag: String? = null) {
    try {
        // This runs before anything is posted. If it throws, nothing reaches the OS and the
        // exception goes to handleNotifyException.
        MsintuneWebexUtils.checkTheNotificationRestriction(context)

        // A deleteIntent set by the caller is kept. Otherwise, swiping the notification away sends
        // the receiver a broadcast that drops this id from NotificationTray.
        if (notification.deleteIntent == null) {
            notification.deleteIntent = notificationDismissalIntent(context, id)
        }

        val manager = NotificationManagerCompat.from(context)
        manager.notify(tag, id, notification)
        // The tray is updated only after the OS call returns. If manager.notify throws, the tray
        // does not gain an entry the OS lacks.
        NotificationTray.notify(context, tag, id, notification)

        TeamsLogger.debug("Notifications", "Called 'notify' with id:'$id' and tag:'$tag' for channel:'${notification.channelId}'")

        // The pruned ids are only counted for the log.
        val prunedIds = PushNotificationLimiting.getPruned(context)
        TeamsLogger.debug("Notifications", "Pruned '${prunedIds.size}' notifications")
    } catch (e: Exception) {
        handleNotifyException(context, notification.channelId, e)
    }
}

/**
 * Builds an android.resource URI from the package, type and entry name. For example, a raw
 * resource named ring gives the path segments raw/ring.
 */
fun getSoundUri(context: Context, rawSoundUriId: Int): Uri {
    return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(context.resources.getResourcePackageName(rawSoundUriId))
            .appendPath(context.resources.getResourceTypeName(rawSoundUriId))
            .appendPath(context.resources.getResourceEntryName(rawSoundUriId))
            .build()
}

fun handleNotifyException(context: Context, channelId: String, e: Exception) {
    var exMsg = e.message
    // Only messages matching BAD_SOUND_URI_REGEX get special handling. For those, the logged and
    // recorded text is replaced below, so the original UID and content URI do not appear.
    if (exMsg != null && exMsg.matches(BAD_SOUND_URI_REGEX.toRegex())) {
        // Only a valid dynamic channel is reset to default, with a long toast and diagnostic
        // telemetry. Any other channel is just logged.
        if (PushNotificationDynamicChannelManager.dynamicChannelIdIsValid(channelId)) {
            TeamsLogger.debug("DynamicChannel", "May have a problematic resource when trying to display notification. " +
                    "Resetting channelId '$channelId' to default.")

            PushNotificationDynamicChannelManager.setDynamicNotificationChannelToDefault(context, channelId)

            val toastMessage = context.resources.getString(R.string.notif_settings_resetting_sound)
            Toaster.showLong(context, toastMessage)

            val ep = "resetDuringNotify:User does not have permission to some content|channelId:$channelId"
            DynamicNotificationTelemetry.sendDiagnostic("SOUND_FAILURE|$ep")
        } else {
            TeamsLogger.debug("Notifications", "May have a problematic resource when trying to display notification.")
        }
        exMsg = "User does not have permission to some content"
    }
    TeamsLogger.debug("Notifications", "Exception posting notification to OS:$exMsg")
    UcfAssert.record(e, "Failed to post notification to OS:$exMsg")
}

fun getConversationIdsForActiveNotifications(context: Context): List<String> {
    val conversationIds = mutableListOf<String>()

    // Reads the tray mirror or queries the OS, depending on the flag.
    if (NotificationTray.reduceActiveNotificationCalls) {
        // Adds each non-null conversationId extra. Unlike the OS branch, blank ids are not skipped
        // here.
        NotificationTray.get().fold(conversationIds) { acc, activeNotification ->
            activeNotification.notification?.extras?.getString("conversationId")?.let { acc.add(it) }
            acc
        }
    } else {
        getActiveStatusBarNotifications(context)?.let {
            if (it.isNotEmpty()) {
                it.forEach { activeNotification ->
                    if (activeNotification.notification.extras.getString("conversationId").isNullOrBlank().not()) {
                        conversationIds.add(activeNotification.notification.extras.getString("conversationId")!!)
                    }
                }
            } else {
                TeamsLogger.debug("Notifications", "No active notifications")
            }
        } ?: run {
            TeamsLogger.debug("Notifications", "Failed to retrieve active notifications")
            null
        }
    }

    // Several notifications can share a conversation; for example, a, b, a becomes a, b.
    return conversationIds.distinct()
}

/**
 * Returns null on any exception, after logging and asserting. Callers can then tell a failed query
 * from an empty array.
 */
fun getActiveStatusBarNotifications(context: Context): Array<StatusBarNotification>? {
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    return try {
        val activeNotifications = notificationManager.activeNotifications
        TeamsLogger.debug("Notifications", "Found ${activeNotifications.size} active status bar notifications")
        // Counts of 20 or more are also sent to telemetry; smaller counts are only logged.
        if (activeNotifications.size >= 20) {
            PushNotificationTelemetryUtils.sendMaxActiveNotificationsCount(activeNotifications.size)
        }
        activeNotifications
    } catch (e: Exception) {
        TeamsLogger.warn("Notifications", "Exception while retrieving active status bar notifications, Exception = $e")
        CrashlyticsLogUtils.logException(e, "Exception while retrieving active status bar notifications")
        UcfAssert.assert_(false, "DeadSystemException getting status bar.")
        null
    }
}

/**
 * Returns the first match on id alone, whatever its tag.
 */
fun findActiveNotificationForId(context: Context, nId: Int): Notification? {
    return if (NotificationTray.reduceActiveNotificationCalls) {
        NotificationTray.find(nId)
    } else {
        getActiveStatusBarNotifications(context)?.let { activeNotifications ->
            val found = activeNotifications.find { it.id == nId }
            found?.notification
        }
    }
}

/**
 * The second element is null when no notification is found or it has no MessagingStyle.
 */
fun extractActiveNotificationInfo(context: Context, notificationId: Int): Pair<Notification?, NotificationCompat.MessagingStyle?> {
    val notification = if (NotificationTray.reduceActiveNotificationCalls) {
        NotificationTray.find(notificationId)
    } else {
        getActiveStatusBarNotifications(context)?.let { notifications ->
            var activeNotification: StatusBarNotification? = null
            // This is a first-match search on id, the same as the find in
            // findActiveNotificationForId.
            for (status in notifications) {
                if (status.id == notificationId) {
                    activeNotification = status
                    break
                }
            }
            activeNotification?.notification
        }
    }
    return Pair(notification, notification?.let { NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it) })
}

fun getNotificationManager(context: Context): NotificationManagerCompat {
    return NotificationManagerCompat.from(context)
}

/**
 * Clears both the OS and the tray copy. The id-only cancel targets the notification posted without
 * a tag.
 */
fun cancelNotification(context: Context, notificationId: Int) {
    getNotificationManager(context).cancel(notificationId)
    NotificationTray.cancel(notificationId)
}

/**
 * Cancels an active notification if it carries the `REPLIED_LOCALLY` metadata.
 *
 * @param context
 * @param notificationId The notification _message_ to cancel. *Not* the conversation.
 */
fun cancelRepliedNotification(context: Context, notificationId: Int) {
    val manager = getNotificationManager(context)
    // The lookup goes through findActiveNotificationForId, so it follows the same tray-or-OS
    // choice.
    findActiveNotificationForId(context, notificationId)?.let { status ->
        status.extras?.let { extras ->
            if (extras.containsKey("REPLIED_LOCALLY")) {
                TeamsLogger.debug("Notifications", "Notification: $notificationId cancelled as local user replied")
                manager.cancel(notificationId)
                NotificationTray.cancel(notificationId)
            }
        }
    }
}

/**
 * Builds an auto-cancelling big-text notification. A given bundle becomes its extras, and the
 * result is posted through notificationManagerNotify.
 */
fun createAndPostNotification(context: Context, notificationId: Int, title: String, contentText: String, channelId: String, bundle: Bundle? = null) {
    TeamsLogger.debug("Notifications", "notificationId:$notificationId")

    val builder = NotificationCompat.Builder(context, channelId)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.app_notification_icon)
            .setContentTitle(title)
            .setContentText(contentText)
            .setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
            .apply {
                bundle?.let { setExtras(it) }
            }

    notificationManagerNotify(context, notificationId, builder.build())
}

/**
 * The notification id doubles as the request code, so each id gets its own PendingIntent; for
 * example, id 42 uses request code 42. FLAG_UPDATE_CURRENT refreshes the extras when the same id
 * is posted again.
 */
private fun notificationDismissalIntent(context: Context, id: Int): PendingIntent {
    val dismissalIntent = Intent(context, NotificationActionBroadcastReceiver::class.java).apply {
        putExtra(REQUEST_CODE, REQUEST_CODE_NOTIFICATION_DISMISSAL)
        putExtra(DISMISSED_NOTIFICATION_ID, id)
        action = NOTIFICATION_INTENT_DISMISSED
    }
    val flag = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    return PendingIntent.getBroadcast(context, id, dismissalIntent, flag)
}
