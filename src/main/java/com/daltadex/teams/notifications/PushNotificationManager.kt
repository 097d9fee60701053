/*
 * Routes each incoming push notification by its core type, and then by its message, meeting or
 * calling sub-type, to a channel id and to the controller or manager that posts it; some types are
 * only logged or ignored. The dismissal helpers cancel in the system notification service and then
 * do the same in NotificationTray, so the two stay in step. Channel setup runs a fixed order of
 * group creation, deletion of older channels, creation and upgrade. doesCallNotificationExist
 * reads either NotificationTray or the system's active list, chosen by a NotificationTray flag.
 * The shared settingsStore must be set before meeting notifications arrive, or those notifications
 * are dropped.
 */
package com.daltadex.teams.notifications

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.service.notification.StatusBarNotification
import com.daltadex.scf.commonhead.models.CallingNotificationType
import com.daltadex.scf.commonhead.models.CoreNotificationType
import com.daltadex.scf.commonhead.models.MeetingNotificationType
import com.daltadex.scf.commonhead.models.MessageNotificationType
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.teams.appshared.notifications.MeetingNotificationActionUtility
import com.daltadex.teams.appshared.notifications.MeetingNotificationController
import com.daltadex.teams.appshared.notifications.MessageNotificationController
import com.daltadex.teams.appshared.notifications.NotificationTray
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.notifications.PushNotificationDynamicChannelManager
import com.daltadex.teams.appshared.notifications.getActiveStatusBarNotifications
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.NativePhoneStateManager
import com.daltadex.teams.util.SystemInfoUtils

object PushNotificationManager {
    /**
     * Read only by the Meeting branch of handlePushNotification; while it is null every meeting
     * notification is dropped without being posted or logged.
     */
    var settingsStore: Settings? = null

    /**
     * Primary Entry point to process all notifications.
     *
     * @param context                   application context
     * @param notification              notification object
     * @param spaceBitmap               bitmap for space
     * @param nativePhoneStateManager   state manager for NativePhoneApp
     * @param senderBitmap              bitmap for sender
     * @param isSenderABot              boolean to check if notification is coming from bot
     * @param hideMessagePreview         boolean to check if hide message preview setting is checked or not
     */
    suspend fun handlePushNotification(
        context: Context,
        notification: Notification,
        spaceBitmap: Bitmap?,
        nativePhoneStateManager: NativePhoneStateManager,
        notificationManager: NotificationManager,
        senderBitmap: Bitmap? = null,
        isSenderABot: Boolean = false,
        hideMessagePreview: Boolean = false
    ) {
        // Each branch picks a channel id for the type and passes it, with the bitmaps and a
        // pending-intent builder, to the matching poster; the notificationManager argument is used
        // only by the calling branches.
        when (notification.coreNotificationType) {
            CoreNotificationType.Message -> {
                // One-on-one and mentioned messages share the one-on-one channel, while
                // mentioned-all and group messages share the group channel; Reminder and Unknown
                // give null, so the let below is skipped and nothing is posted.
                val channelId: String? = when (notification.messageNotificationType) {
                    MessageNotificationType.OneOnOne, MessageNotificationType.Mentioned ->
                        PushNotificationChannelManager.currentMessageOneOnOneSpaceChannelId(context)
                    MessageNotificationType.MentionedAll, MessageNotificationType.Group ->
                        PushNotificationChannelManager.currentMessageGroupSpaceChannelId(context)
                    MessageNotificationType.Reminder, MessageNotificationType.Unknown -> null
                }
                channelId?.let {
                    // Preview is hidden only when both the setting is on and the screen is locked;
                    // with the setting on but the device unlocked, hidePreview is false and the
                    // preview is shown.
                    val hidePreview: Boolean = hideMessagePreview && SystemInfoUtils.isScreenLocked(context)
                    // The trailing lambda is not run here; the controller calls it with its own
                    // context and bundle whenever it needs the tap intent that links to the
                    // message.
                    MessageNotificationController.postNotification(context = context,
                            notification,
                            it,
                            spaceBitmap,
                            senderBitmap,
                            isSenderABot,
                            hidePreview) { context: Context, bundle: Bundle ->
                        PushNotificationUtils.pendingIntentLinkToMessage(context, bundle)
                    }
                }
            }
            // Posts nothing and logs the same text as the Unknown branch, so the two can't be told
            // apart in the log.
            CoreNotificationType.NotifyMeAvailable -> {
                TeamsLogger.debug("Notifications", "Unknown CoreNotificationType encountered")
            }
            CoreNotificationType.Reminder -> {
                // Unlike the message channel getters, the reminder channel id is looked up without
                // a context.
                val channelId = PushNotificationChannelManager.currentMessageRemindersChannelId()
                MessageRemindersPushNotificationManager.sendReminderNotification(context,
                        notification,
                        channelId) { intentContext: Context, bundle: Bundle ->
                    PushNotificationUtils.pendingIntentLinkToMessage(intentContext, bundle)
                }
            }
            CoreNotificationType.Unknown -> {
                TeamsLogger.debug("Notifications", "Unknown CoreNotificationType encountered")
            }
            // SMS always uses the one-on-one message channel whatever its sub-type, with the same
            // locked-screen preview rule, but its tap intent links to the SMS message instead.
            CoreNotificationType.Sms -> {
                val channelId = PushNotificationChannelManager.currentMessageOneOnOneSpaceChannelId(context)
                val hidePreview: Boolean = hideMessagePreview && SystemInfoUtils.isScreenLocked(context)
                MessageNotificationController.postNotification(context = context,
                        notification,
                        channelId,
                        spaceBitmap,
                        senderBitmap,
                        isSenderABot,
                        hidePreview) { context: Context, bundle: Bundle ->
                    PushNotificationUtils.pendingIntentLinkToSmsMessage(context, bundle)
                }
            }
            // Meeting summaries are dropped without logging.
            CoreNotificationType.MeetingSummary -> Unit
            CoreNotificationType.Meeting -> {
                // Three gates run in order: a store must be set, reminders must be allowed, and
                // the suppression check must pass; only then is a channel chosen.
                if (settingsStore != null) {
                    if (settingsStore!!.meetingRemindersAllowed) {
                        TeamsLogger.debug("Notifications", "Meeting notification with meetingId: ${notification.meetingNotification.id}, eventId:'${notification.meetingNotification.eventId}' is about to be processed and endTime ${notification.meetingNotification.endTime}.")
                        // The suppression check comes before channel selection, so a suppressed
                        // meeting is logged with its call id and never reaches the controller.
                        if (MeetingNotificationActionUtility.shouldSuppressMeetingNotification(notification)) {
                            TeamsLogger.debug("Notifications", "Meeting notification with meetingId: ${notification.meetingNotification.id}, eventId:'${notification.meetingNotification.eventId}' and callId: ${notification.callId} was not shown because user either had dismissed it previously, or it's past start time by a threshold.")
                        } else {
                            // One-on-one and group meetings both go to the group meetings channel;
                            // Guest, WaitingInLobby and Unknown give null and fall through to the
                            // log after the let.
                            val channelId: String? = when (notification.meetingNotificationType) {
                                MeetingNotificationType.OneOnOne, MeetingNotificationType.Group ->
                                    PushNotificationChannelManager.currentMeetingsGroupSpaceChannelId(context)
                                MeetingNotificationType.Guest, MeetingNotificationType.WaitingInLobby, MeetingNotificationType.Unknown -> null
                            }

                            // The elvis log after this block runs when channelId is null, which
                            // covers the Guest, WaitingInLobby and Unknown meeting types.
                            channelId?.let {
                                // The mutable property is copied into a local so the null check
                                // below smart-casts and can't be undone by another writer between
                                // check and use.
                                val settings = settingsStore
                                // The call-style reminder is used only when the setting asks for
                                // it and no other reminder-as-call is on screen; if two meetings
                                // arrive together, the first shows as a call and the second takes
                                // the standard path.
                                if (settings != null && settings.meetingRemindersAsCall && !MeetingNotificationController.isReminderAsIncomingCallBeingDisplayed()) {
                                    // The call-style path passes an extra true flag to the join
                                    // intent and adds a third, directly built pending intent for
                                    // the reminder-as-call itself, which the standard path lacks.
                                    MeetingNotificationController.postMeetingPushNotificationAsCall(context = context,
                                            notification,
                                            channelId,
                                            spaceBitmap,
                                            { context: Context, bundle: Bundle ->
                                                PushNotificationUtils.pendingIntentToJoinScheduledMeetingFromNotif(context,
                                                        bundle,
                                                        notification,
                                                        true,
                                                        true)
                                            },
                                            { context: Context, bundle: Bundle ->
                                                PushNotificationUtils.pendingIntentToMeetingsTab(context,
                                                        bundle)
                                            },
                                            PushNotificationUtils.pendingIntentToMeetingReminderAsCall(context,
                                                    notification))
                                } else {
                                    // Standard reminder path, with the same meetings-tab intent
                                    // but a join intent built with one flag fewer.
                                    MeetingNotificationController.sendMeetingPushNotification(context, notification,
                                            channelId,
                                            spaceBitmap,
                                            { context: Context, bundle: Bundle ->
                                                PushNotificationUtils.pendingIntentToJoinScheduledMeetingFromNotif(context,
                                                        bundle,
                                                        notification,
                                                        true)
                                            },
                                            { context: Context, bundle: Bundle ->
                                                PushNotificationUtils.pendingIntentToMeetingsTab(context, bundle)
                                            })
                                }
                            } ?: TeamsLogger.debug("Notifications MeetingNotifications",
                                    "Meeting notification suppressed due to no channel Id, which is very odd. callId:'${notification.callId}', meetingId:'${notification.meetingNotification.id}'")
                        }
                    } else {
                        // Reached when a store is set but its meetingRemindersAllowed flag is off.
                        TeamsLogger.debug("Notifications MeetingNotifications", "Meeting notification suppressed due to user settings. callId:'${notification.callId}', meetingId:'${notification.meetingNotification.id}'")
                    }
                }
            }
            CoreNotificationType.Recording -> {
                // Recording notifications take the sender bitmap, not the space bitmap.
                val channelId = PushNotificationChannelManager.currentMeetingsRecordingAvailableChannelId()
                RecordingsPushNotificationManager.sendRecordingNotification(context, notification, channelId,
                        senderBitmap)
            }
            // Logged only; no notification is posted for call summaries.
            CoreNotificationType.CallSummary -> {
                TeamsLogger.debug("Notifications", "CallSummary CoreNotificationType encountered")
            }
            CoreNotificationType.CallRecording -> {
                // Unlike the other log-only types, this one also posts through the call-recording
                // manager.
                TeamsLogger.debug("Notifications", "CallRecording CoreNotificationType encountered")
                val channelId = PushNotificationChannelManager.currentCallRecordingsNotificationChannelId()
                CallRecordingPushNotificationManager.sendCallRecordingNotification(context,
                    notification,
                    channelId,
                    senderBitmap)
            }
            // Embedded-app notifications are logged and not posted.
            CoreNotificationType.EmbeddedApp -> {
                TeamsLogger.debug("Notifications", "EmbeddedApp CoreNotificationType encountered")
            }
            // Interaction notifications are logged and not posted.
            CoreNotificationType.Interaction -> {
                TeamsLogger.debug("Notifications", "Interaction CoreNotificationType encountered")
            }
            // Both core types share one dispatch on the calling sub-type, and each posting branch
            // receives both managers passed in by the caller.
            CoreNotificationType.Calling, CoreNotificationType.ImOnlyShare -> {
                when (notification.callingNotificationType) {
                    CallingNotificationType.OneOnOne -> {
                        // The one-to-one call channel depends on the notification's lineId, so
                        // calls on different lines can land in different channels.
                        val channelId: String = PushNotificationChannelManager.currentCallsOneToOneChannelId(
                                context, notification.lineId)

                        CallPushNotificationManager.sendOneToOneCallNotification(context,
                                notification,
                                channelId,
                                spaceBitmap,
                                nativePhoneStateManager,
                                notificationManager)
                    }
                    // Group calls use a single channel obtained from the context alone.
                    CallingNotificationType.Group -> {
                        val channelId: String = PushNotificationChannelManager.currentCallsGroupChannelId(context)

                        CallPushNotificationManager.sendGroupCallNotification(context,
                                notification,
                                channelId,
                                spaceBitmap,
                                nativePhoneStateManager,
                                notificationManager)
                    }
                    // Users added during a meeting and guests both go to the invitation channel,
                    // whose id needs no context.
                    CallingNotificationType.InMeetingAddedUser, CallingNotificationType.Guest -> {
                        val channelId: String = PushNotificationChannelManager.currentCallsInvitationChannelId()

                        CallPushNotificationManager.sendCallInvitationNotification(context,
                                notification,
                                channelId,
                                spaceBitmap,
                                nativePhoneStateManager,
                                notificationManager)
                    }
                    // These calling types are not shown as push notifications
                    CallingNotificationType.Transfer -> Unit
                    CallingNotificationType.MissCall -> Unit
                    CallingNotificationType.MissCallViewed -> Unit
                    CallingNotificationType.WaitingInLobby,
                    CallingNotificationType.Unknown
                    -> Unit
                }
            }
        }
    }

    /**
     * Clearing NotificationTray after cancelAll keeps the tray list that doesCallNotificationExist
     * reads from reporting notifications the system has already removed.
     */
    fun dismissAllNotifications(context: Context) {
        val notificationManager: android.app.NotificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        notificationManager.cancelAll()
        NotificationTray.clear()
        return
    }

    /**
     * Android's cancel(id) matches only notifications posted without a tag, so tagged ones need
     * the id-and-tag variant below.
     */
    fun dismissNotificationForNotificationId(context: Context, notificationId: Int) {
        val notificationManager: android.app.NotificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        notificationManager.cancel(notificationId)
        NotificationTray.cancel(notificationId)

        return
    }

    /**
     * Cancels the single notification posted with this tag and id pair, in both the system service
     * and the tray.
     */
    fun dismissNotificationForNotificationIdAndTag(context: Context, notificationId: Int, tag: String) {
        val notificationManager: android.app.NotificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        notificationManager.cancel(tag, notificationId)
        NotificationTray.cancel(notificationId, tag)
        return
    }

    /**
     * Entry point to create push notification channels.
     *
     * @param context The context where the notification channels are being initialized.
     */
    fun initializePushNotificationChannels(context: Context) {
        // Delegates entirely to the dynamic setup.
        initializePushNotificationChannelsDynamic(context)
    }

    /**
     * Steps run in a fixed order: groups first so later channels can be placed in them, then
     * deletion of older static and dynamic channels, creation of the four channel families,
     * upgrade of static channels, and defaults last.
     */
    fun initializePushNotificationChannelsDynamic(context: Context) {
        TeamsLogger.trace("DynamicChannel", "Setting up channels for DYNAMIC")

        val notificationManager: android.app.NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

        PushNotificationChannelManager.createNotificationChannelGroups(context, notificationManager)
        PushNotificationChannelManager.deleteOlderNotificationChannels(context)
        PushNotificationDynamicChannelManager.deleteOlderDynamicChannels(context)
        PushNotificationChannelManager.createMessagesNotificationChannels(context, notificationManager)
        PushNotificationChannelManager.createCallsNotificationChannels(context, notificationManager)
        PushNotificationChannelManager.createMeetingsNotificationChannels(context, notificationManager)
        PushNotificationChannelManager.createGeneralNotificationChannels(context, notificationManager)
        PushNotificationDynamicChannelManager.upgradeStaticChannels(context)
        PushNotificationDynamicChannelManager.createDefaultDynamicNotificationChannelsIfNeeded(context)

        // Log and debug
        PushNotificationDynamicChannelManager.logAllChannelsInAllGroups(context, true)
        TeamsLogger.trace("Notifications", "Notification Channels initialized successfully")
    }

    /**
     * Check if call notification exists or not.
     *
     * @param callId   the call id
     */
    fun doesCallNotificationExist(context: Context, callId: String): Boolean {
        // The flag chooses the source: the in-app tray list, or the system's active notifications.
        if (NotificationTray.reduceActiveNotificationCalls) {
            var statusBarNotifications = NotificationTray.get()
            // These values carry over between loop passes, so if the matching notification lacks a
            // notificationId or conversationId, the log line shows the last one seen on an earlier
            // notification.
            var nId = ""
            var tag = ""
            var cId = ""
            for (statusBarNotification in statusBarNotifications) {
                val notification = statusBarNotification.notification
                if (notification != null) {
                    // getString gives null when the key is missing or not a string, and the elvis
                    // then keeps the earlier value; a blank string is still accepted here.
                    nId = notification.extras.getString("notificationId") ?: nId
                    tag = notification.extras.getString("conversationId") ?: tag
                    cId = notification.extras.getString("callId") ?: cId
                    if (cId == callId) {
                        TeamsLogger.debug("Notifications",
                                "Found active call notification with notificationId = $nId , callId=$cId, conversationId = $tag")
                        return true
                    }
                }
            }
        } else {
            // A null result means the active list couldn't be read, which is logged separately
            // from an empty list.
            var statusBarNotifications = getActiveStatusBarNotifications(context)

            if (statusBarNotifications != null) {
                if (statusBarNotifications.isEmpty()) {
                    TeamsLogger.debug("Notifications",
                            "No active notifications for notificationId =  , callId=$callId")
                } else {
                    var nId = ""
                    var tag = ""
                    var cId = ""
                    for (statusBarNotification in statusBarNotifications) {
                        // This path skips blank strings as well as missing ones, so a blank callId
                        // never replaces the carried value, unlike the tray path above.
                        if (!statusBarNotification.notification.extras.getString("notificationId").isNullOrBlank()) {
                            nId = statusBarNotification.notification.extras.getString("notificationId")!!
                        }
                        if (!statusBarNotification.notification.extras.getString("conversationId").isNullOrBlank()) {
                            tag = statusBarNotification.notification.extras.getString("conversationId")!!
                        }
                        if (!statusBarNotification.notification.extras.getString("callId").isNullOrBlank()) {
                            cId = statusBarNotification.notification.extras.getString("callId")!!
                        }
                        // A match is only possible once some notification has carried this callId,
                        // and the method then returns at once, so the carry-over affects only the
                        // logged ids.
                        if (cId == callId) {
                            TeamsLogger.debug("Notifications",
                                    "Found active call notification with notificationId = $nId , callId=$cId, conversationId = $tag")
                            return true
                        }
                    }
                }
            } else {
                TeamsLogger.debug("Notifications",
                        "Failed to retrieve active notifications, for callId=$callId")
            }
        }

        // Reached when no notification matched, when the source list is empty, or when the system
        // list couldn't be read.
        return false
    }

    /**
     * Dumps every active notification, with its actions, remote inputs and extras, to the trace
     * log; when the list is null nothing is logged at all, not even the tray.
     */
    fun logAllCurrentNotifications(context: Context) {
        val statusBarNotifications: Array<StatusBarNotification>? = getActiveStatusBarNotifications(context)

        statusBarNotifications?.let {
            if (statusBarNotifications.isNotEmpty()) {
                // One-based counter used for the "n of size" markers around each entry.
                var counter = 1
                for (sbn in statusBarNotifications) {
                    TeamsLogger.trace("Notifications", "----- Start for notification '$counter' of '${statusBarNotifications.size}'")
                    val id = sbn.id
                    val notification = sbn.notification
                    val tickerText = notification.tickerText
                    val category = notification.category
                    val settingsText = notification.settingsText
                    val channelId = notification.channelId
                    TeamsLogger.trace("Notifications", "id:$id, channelId:$channelId, tickerText:$tickerText, category:$category, settingsText:$settingsText")
                    // Backticks are needed because when is a Kotlin keyword; the value is epoch
                    // milliseconds, converted to local time for the log.
                    val whenPosted = notification.`when`
                    val localTime = MeetingUtils.getLocalTimeFromMillisSinceEpoch(whenPosted)
                    TeamsLogger.trace("Notifications", "When posted:$whenPosted, localTime:$localTime")

                    val actions = notification.actions

                    actions?.let {
                        TeamsLogger.trace("Notifications", "Has '${actions.size}' actions")
                        for (action in actions) {
                            TeamsLogger.trace("Notifications", "action title: ${action.title}")
                            val remoteInputs = action.remoteInputs
                            remoteInputs?.let {
                                for (remoteInput in remoteInputs) {
                                    TeamsLogger.trace("Notifications", "remoteInput label:${remoteInput.label}, resultKey:${remoteInput.resultKey}")
                                    // Extras
                                    val keySetRemoteInput = remoteInput.extras.keySet()
                                    // Keys are sorted so the dump has the same order from run to
                                    // run.
                                    val keyList = keySetRemoteInput.sorted()

                                    for (key in keyList) {
                                        // Bundle.getString returns null for values that aren't
                                        // strings, so non-string extras are logged as null.
                                        val keyObject = remoteInput.extras.getString(key)
                                        TeamsLogger.trace("Notifications", "$key:$keyObject")
                                    }
                                }
                            }
                        }
                    }

                    TeamsLogger.trace("Notifications", "Bundle Start for notification of id '$id' as <key>:<value>...")
                    val extras = notification.extras
                    val keySet = extras.keySet()
                    val keyList = keySet.sorted()
                    for (key in keyList) {
                        // Same as for remote inputs: any extra that isn't a string, such as a
                        // number or a parcelable, prints as null.
                        val keyObject = extras.getString(key)
                        TeamsLogger.trace("Notifications", " $key:$keyObject")
                    }
                    TeamsLogger.trace("Notifications", "Bundle End for notification of id '$id'")
                    TeamsLogger.trace("Notifications", "----- End for notification '$counter' of '${statusBarNotifications.size}' -----")
                    counter++
                }
            } else {
                TeamsLogger.trace("Notifications", "No notifications found")
            }

            // The tray is logged after the system list and only when the system list was read,
            // even if it was empty.
            NotificationTray.log()
        }
    }
}
