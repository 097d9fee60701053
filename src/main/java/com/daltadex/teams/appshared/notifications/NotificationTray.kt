package com.daltadex.teams.appshared.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.service.notification.StatusBarNotification
import com.daltadex.teams.logging.TeamsLogger
import java.time.Instant

/**
 * In memory copy of the notifications currently posted to the android notification manager.
 */
object NotificationTray {
    /**
     * Guards activeNotifications; every method that reads or changes the list does so inside
     * synchronized(lock).
     */
    private val lock = Any()
    private val activeNotifications: ArrayList<TrayNotification> = ArrayList<TrayNotification>()
    var reduceActiveNotificationCalls = false
        private set

    /**
     * Loads the notifications already shown in the system tray. A failure to read them is logged.
     */
    fun init(context: Context) {
        // Set only here, so it stays false until init runs.
        reduceActiveNotificationCalls =
            NotificationToggles.getToggleValue(context, "android-reduce-getActiveStatusBarNotifications-calls-ga")
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (notificationManager != null) {
            // Reading the system tray can throw; the failure is logged and the in memory tray is
            // left as it was. A null manager loads and logs nothing.
            val result = runCatching {
                notificationManager.activeNotifications
            }
            result.onSuccess {
                // An exception from determineCategory here is not caught by runCatching and leaves
                // init.
                setNotifications(context, it)
                TeamsLogger.info(
                    "Notifications",
                    "Loaded ${activeNotifications.size} active status bar notifications into NotificationTray",
                )
            }
            result.exceptionOrNull()?.let {
                TeamsLogger.error(
                    "Notifications",
                    it,
                    "Failed to get active notifications from NotificationManager",
                )
            }
        }
    }

    /**
     * Returns notification based on ID.
     */
    fun find(notificationId: Int): Notification? {
        synchronized(lock) {
            // Matches by id alone; with several entries of one id, the first added wins.
            return activeNotifications.find { it.id == notificationId }?.notification
        }
    }

    /**
     * Returns a copy of the notifications taken under the lock, so that the caller can iterate
     * over the returned values without holding the lock.
     */
    fun get(): List<TrayNotification> {
        synchronized(lock) {
            TeamsLogger.debug("Notifications", "Found ${activeNotifications.size} active status bar notifications")
            return activeNotifications.toList()
        }
    }

    /**
     * Removes notifications matching the id, and the tag as well when one is given.
     */
    fun cancel(notificationId: Int, tag: String? = null): Boolean {
        synchronized(lock) {
            TeamsLogger.debug(
                "Notifications",
                "Cancelling notification from tray: id:$notificationId, tag:$tag",
            )
            // With a tag, an entry is removed only when both the id and the tag match; without one
            // (a dismissal carries only the id), every entry with the id. Returns true if at least
            // one was removed.
            return activeNotifications.removeIf { it.id == notificationId && (tag == null || it.tag == tag) }
        }
    }

    /**
     * Removes all notifications from the in memory tray.
     */
    fun clear() {
        synchronized(lock) {
            activeNotifications.clear()
        }
    }

    /**
     * Replaces the content of the in memory tray with the given status bar notifications.
     *
     * Entries with id Int.MAX_VALUE, or with id 0 and no notification, are dropped.
     */
    fun setNotifications(context: Context, notifications: Array<StatusBarNotification>) {
        synchronized(lock) {
            // Clearing and refilling happen under one hold of the lock, so readers never see a
            // partly filled list.
            activeNotifications.clear()
            // An id of 0 is kept only with a notification attached; every other id except
            // Int.MAX_VALUE passes.
            notifications.filter { it.id != Int.MAX_VALUE }
                .filter { (it.id == 0 && it.notification != null) || it.id != 0 }
                .forEach {
                    // The post time is taken from when as it stands, with no substitute for 0 as
                    // in notify.
                    val notification = it.notification
                    activeNotifications.add(
                        TrayNotification(
                            id = it.id,
                            category = determineCategory(context, notification!!),
                            tag = it.tag,
                            channelId = notification.channelId,
                            timePosted = notification.`when`,
                            notification = notification,
                        ),
                    )
                }
        }
    }

    /**
     * Puts a notification in the notification tray. An existing entry with the same id is updated
     * instead of adding a duplicate.
     */
    fun notify(context: Context, tag: String?, notificationId: Int, notification: Notification): Any {
        synchronized(lock) {
            // Matching ignores the tag; an update swaps only the notification and keeps the
            // category, tag, channel and post time from the first add.
            val duplicateNotification = activeNotifications.find { it.id == notificationId }
            // The result is Unit when an entry is updated and the Boolean from add otherwise,
            // hence the Any return type.
            return if (duplicateNotification != null) {
                TeamsLogger.debug(
                    "Notifications",
                    "Updating existing notification in tray: id:$notificationId, tag:$tag, $notification",
                )
                duplicateNotification.notification = notification
            } else {
                TeamsLogger.debug(
                    "Notifications",
                    "Adding new notification to tray: id:$notificationId, tag:$tag, $notification",
                )
                // A when of 0 is replaced by the current epoch milliseconds, so each new entry has
                // a post time.
                activeNotifications.add(
                    TrayNotification(
                        id = notificationId,
                        category = determineCategory(context, notification),
                        tag = tag,
                        channelId = notification.channelId,
                        timePosted = if (notification.`when` == 0L) Instant.now().toEpochMilli() else notification.`when`,
                        notification = notification,
                    ),
                )
            }
        }
    }

    /**
     * Log notifications that are in the tray
     */
    fun log() {
        synchronized(lock) {
            activeNotifications.forEach {
                TeamsLogger.debug(
                    "Notifications",
                    "id:${it.id}, channelId:${it.channelId}, tag:${it.tag}, category:${it.category}",
                )
            }
        }
    }

    fun determineCategory(context: Context, notification: Notification): String {
        val channelId = notification.channelId
        // Branches are tried top to bottom and the first equal channel id wins, so order matters
        // if two lookups return the same id; an id matching none gives DefaultOther.
        var category = when (channelId) {
            PushNotificationChannelManager.currentCallsOneToOneChannelId(context) -> "CallIncoming"
            PushNotificationChannelManager.currentCallsGroupChannelId(context) -> "CallIncoming"
            PushNotificationChannelManager.currentCallsInvitationChannelId() -> "CallInvitation"
            PushNotificationChannelManager.currentCallsScreenShareChannelId() -> "CallDefaultOther"
            PushNotificationChannelManager.currentCallsPickupChannelId() -> "CallPickup"
            PushNotificationChannelManager.currentCallsRingReminderChannelId() -> "CallRingReminder"
            PushNotificationChannelManager.GeneralNotificationChannels.CALL_CONTROLS.channelId -> "CallOngoingUpdate"
            PushNotificationChannelManager.currentCallsMissCallChannelId() -> "CallMissed"
            PushNotificationChannelManager.currentMessageGroupSpaceChannelId(context) -> "ConversationMessages"
            PushNotificationChannelManager.currentMessageOneOnOneSpaceChannelId(context) -> "ConversationMessages"
            PushNotificationChannelManager.currentMessageRemindersChannelId() -> "ConversationMessages"
            PushNotificationChannelManager.currentMeetingsGroupSpaceChannelId(context) -> "MeetingGroup"
            PushNotificationChannelManager.currentMeetingsRecordingAvailableChannelId() -> "MeetingRecording"
            PushNotificationChannelManager.currentMnoNotificationChannelId() -> "MNO"
            PushNotificationChannelManager.currentMessagesNewVoicemailChannelId() -> "VoiceMail"
            else -> "DefaultOther"
        }
        // Fold the detailed categories into the ones that have reserved limits
        category = when (category) {
            "MeetingRecording" -> "MeetingGroup"
            "CallPickup" -> "CallIncoming"
            "CallOngoingUpdate" -> "CallIncoming"
            "CallDefaultOther" -> "CallIncoming"
            "CallRingReminder" -> "CallIncoming"
            "CallInvitation" -> "CallIncoming"
            "MNO" -> "DefaultOther"
            "VoiceMail" -> "DefaultOther"
            else -> category
        }
        // Every folded category must be a key of maxReservedByCategory; a channel mapped to a new
        // name with no matching key makes every call for it throw.
        if (!PushNotificationLimiting.maxReservedByCategory.containsKey(category)) {
            throw RuntimeException("Non accounted for category:'$category'")
        }
        return category
    }
}
