/*
 * Builds and posts Android notifications that remind the user of a meeting, in two forms: a
 * regular reminder with join, reply and ignore actions, and a call-style reminder with a
 * full-screen intent that keeps alerting. Both paths derive one notification id from the meeting
 * and event ids. Both skip meetings whose end time has passed and rebuild on top of an active
 * notification with the same id when one exists. On a fresh regular reminder, the code suspends
 * until the start time and reposts it with an elapsed-time chronometer. The call-style path
 * records in object-level state that it is showing and under which id, until
 * clearReminderAsIncomingCallBeingDisplayedFlag resets both.
 */
package com.daltadex.teams.appshared.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.car.app.notification.CarAppExtender
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import androidx.core.graphics.drawable.IconCompat
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.telemetry.PushNotificationTelemetryUtils
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.OSUtils
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.wrapper.R as WrapperR
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object MeetingNotificationController {
    /**
     * Shared by every caller of this object: set only by postMeetingPushNotificationAsCall after
     * its end-time check, and reset only by clearReminderAsIncomingCallBeingDisplayedFlag. A
     * second call-style reminder simply overwrites it.
     */
    private var reminderAsIncomingCallBeingDisplayed = false
    /**
     * Holds the id of the last call-style reminder, or 0 when none is recorded; it is cleared
     * together with the flag above.
     */
    private var reminderAsIncomingCallNotificationId = 0

    /**
     * When no notification with this id is active, this call does not return until the meeting's
     * start time, because it awaits the chronometer repost. Callers should expect a long
     * suspension.
     */
    suspend fun sendMeetingPushNotification(
        context: Context,
        scfNotification: Notification,
        channelId: String,
        bitmap: Bitmap?,
        pendingIntentForJoin: (context: Context, bundle: Bundle) -> PendingIntent,
        pendingIntentForNotificationItself: (context: Context, bundle: Bundle) -> PendingIntent
    ) {
        val scfMeetingId = scfNotification.meetingNotification.id
        val scfEventId = scfNotification.meetingNotification.eventId
        // The same meeting and event ids always give the same id, so a repeated push replaces the
        // posted reminder instead of adding a second one.
        val pushNotificationId = MeetingNotificationActionUtility.getPushNotificationId(scfMeetingId, scfEventId)

        val meetingTitle = scfNotification.formattedTitle
        val meetingStartTime = scfNotification.meetingNotification.startTime
        val meetingEndTime = scfNotification.meetingNotification.endTime

        val conversationId = scfNotification.renderedEntity.id.toString()
        val callId = scfNotification.callId

        // The locale is fixed to US, so the "h:mm a" pattern always prints AM/PM markers whatever
        // the device language. Only the joining word comes from resources.
        val meetingScheduledTime = getMeetingScheduledTime(context, meetingStartTime, meetingEndTime, Locale.US)

        val currentTimeMillis = System.currentTimeMillis()
        TeamsLogger.debug("Notifications", "Established current time in milliseconds as:$currentTimeMillis")
        // Computed before the end-time check, but used only after it passes, so it is positive.
        // For example, an end 30 minutes away gives 1,800,000 ms, after which the system withdraws
        // the reminder.
        val meetingTimeoutAfter = meetingEndTime - currentTimeMillis

        // Compares against the same currentTimeMillis used for the timeout, so the skip decision
        // and the timeout agree.
        if (scfNotification.meetingNotification.endTime <= currentTimeMillis) {
            TeamsLogger.debug(
                "Notifications",
                "Meeting is over. No need to show reminder. callId=$callId, scfMeetingId=$scfMeetingId, scfEventId=$scfEventId"
            )
            return
        }

        // Check if meeting notification is currently presented
        val activeNotification = findActiveNotificationForId(context, pushNotificationId)
        // If active notification found for said scf meeting Id update the notification
        // else create fresh notification.
        val notificationBuilder =
            if (activeNotification != null) {
                // A builder seeded from the posted notification keeps that notification's actions.
                // The clearActions call below stops updates from stacking duplicate buttons.
                NotificationCompat.Builder(context, activeNotification)
            } else {
                NotificationCompat.Builder(context, channelId)
            }
        // setOnlyAlertOnce keeps updates, including the later chronometer repost, from sounding
        // again.
        notificationBuilder
            .clearActions()
            .setOnlyAlertOnce(true)
            .setSmallIcon(R.drawable.app_notification_icon)
            .setContentTitle(context.resources.getString(R.string.meeting_notification_title))
            .setContentText("$meetingTitle\n$meetingScheduledTime")
            .setStyle(NotificationCompat.BigTextStyle().bigText("$meetingTitle\n$meetingScheduledTime"))
            .setCategory(if (MercedesAutoUtils.isMercedesAuto) NotificationCompat.CATEGORY_REMINDER else NotificationCompat.CATEGORY_EVENT)
            .setShowWhen(true)
            .setWhen(scfNotification.meetingNotification.startTime)
            .setAutoCancel(true)
            .setTimeoutAfter(meetingTimeoutAfter)
            .setColor(context.getColor(R.color.primary_base))
            .addExtras(Bundle().apply {
                this.putBoolean("isMeetingReminder", true)
            })
            .setDeleteIntent(
                createIgnoreIntent(
                    context,
                    pushNotificationId,
                    callId,
                    meetingEndTime,
                    scfMeetingId,
                    scfEventId
                )
            ).setContentIntent(
                pendingIntentForNotificationItself(
                    context,
                    createBundleForRemovingNotification(scfMeetingId, scfEventId)
                )
            )

        if (MercedesAutoUtils.isMercedesAuto) {
            val mercedesInfoString = MercedesAutoUtils.infoTextForMeeting
            notificationBuilder.setContentInfo(mercedesInfoString)
        }

        if (bitmap != null) {
            notificationBuilder.setLargeIcon(bitmap)
        }

        // The join button would compete with a call already in progress, so it is added only when
        // none is active.
        if (!scfNotification.isPreviousCallActive) {
            TeamsLogger.info("Notifications", "Add join button only when there is no ongoing call.")
            notificationBuilder.addAction(
                0,
                context.resources.getString(R.string.notification_action_join),
                pendingIntentForJoin(context, createJoinBundle(scfNotification))
            )
        }

        val messageSotrlId = scfNotification.currentMessage.rootId
        val replyChoices = listOf(
            context.resources.getString(R.string.meeting_reply_one),
            context.resources.getString(R.string.meeting_reply_two)
        )
        // isSenderABot is passed as false, so both canned meeting replies are offered as quick
        // choices.
        val replyActionBuilder: NotificationCompat.Action = createReplyAction(
            context,
            pushNotificationId,
            conversationId,
            messageSotrlId,
            channelId,
            false,
            replyChoices,
            scfNotification.currentMessage.activityId,
            meetingTitle
        )
        // With a valid UUID conversation id, reply is a visible button. Otherwise it is added as
        // an invisible action, kept off the notification's button row. Telemetry records which
        // case applied.
        if (isValidUuid(conversationId)) {
            PushNotificationTelemetryUtils.couldInteractWithNotification(true)
            notificationBuilder.addAction(replyActionBuilder)
        } else {
            notificationBuilder.addInvisibleAction(replyActionBuilder)
            PushNotificationTelemetryUtils.couldInteractWithNotification(false)
        }

        // Request code and intent match the delete intent built above, so this is the same
        // PendingIntent.
        val pendingIntentForIgnore =
            createIgnoreIntent(context, pushNotificationId, callId, meetingEndTime, scfMeetingId, scfEventId)
        val action = NotificationCompat.Action.Builder(
            IconCompat.createWithResource(
                context,
                R.drawable.ic_email_read_20
            ),
            context.resources.getString(R.string.notification_action_call_ignore),
            pendingIntentForIgnore
        )
            .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_MARK_AS_READ)
            .setShowsUserInterface(false)
            .build()
        notificationBuilder.addAction(action)

        // The Android Auto extension is attached under the same no-ongoing-call condition as the
        // join button. Its join bundle is tagged with callOrigin so a join from the car can be
        // told apart.
        if (!scfNotification.isPreviousCallActive) {
            val carAppExtender = CarAppExtender.Builder()
                .setContentTitle(meetingTitle)
                .setChannelId(channelId)
                .setContentText(meetingScheduledTime)
                .setSmallIcon(R.drawable.app_notification_icon)
                .addAction(
                    0,
                    context.resources.getString(R.string.notification_action_join),
                    pendingIntentForJoin(context, createJoinBundle(scfNotification).apply {
                        this.putString("callOrigin", "AndroidAuto")
                    })
                )
                .addAction(
                    0,
                    context.resources.getString(R.string.notification_action_call_ignore),
                    pendingIntentForIgnore
                )
                .build()

            notificationBuilder.extend(carAppExtender)
        }

        // After posting, an update of an existing reminder returns at once. A fresh reminder
        // awaits the timer repost inside this try, so exceptions from that repost are also handled
        // here.
        try {
            val finalNotification = notificationBuilder.build()
            notificationManagerNotify(context, pushNotificationId, finalNotification)
            if (activeNotification != null) {
                TeamsLogger.info(
                    "Notifications", "Created and updated " +
                        "for scfMeetingId: $scfMeetingId with scfEventId=$scfEventId with callId: $callId and conversationId: $conversationId, " +
                        "meetingStartTime: $meetingStartTime, meetingEndTime: $meetingEndTime"
                )
                return
            } else {
                // Shadows the outer meetingStartTime with the same value.
                val meetingStartTime =
                    scfNotification.meetingNotification.startTime
                updateMeetingNotificationWithTimer(
                    scfNotification,
                    notificationBuilder,
                    pushNotificationId,
                    meetingStartTime,
                    context
                )
            }
        } catch (e: Exception) {
            handleNotifyException(context, channelId, e)
            return
        }
        // Reached only for a fresh reminder, after the timer repost has been done or skipped, so
        // this log is written at or after the meeting start.
        try {
            TeamsLogger.info("Notifications", "Created and notified for scfMeetingId: $scfMeetingId " +
                "with scfEventId=$scfEventId with callId: $callId " +
                "and conversationId: $conversationId, meetingStartTime: $meetingStartTime, meetingEndTime: $meetingEndTime")
        } catch (e: Exception) {
            handleNotifyException(context, channelId, e)
        }
    }

    /**
     * Builds the extras handed to the join PendingIntent factory. isPreviousCallActive is always
     * false because join is offered only when no call is active. callTitle is left out when the
     * title is empty.
     */
    fun createJoinBundle(scfNotification: Notification): Bundle {
        return Bundle().apply {
            this.putBoolean("isPreviousCallActive", false)
            this.putBoolean(
                "shouldShowEndAndAnswerAlert",
                scfNotification.shouldShowEndAndAnswerAlert
            )
            val callTitleString = scfNotification.formattedTitle
            if (callTitleString.isNotEmpty()) {
                this.putString("callTitle", scfNotification.formattedTitle)
            }
            this.putBoolean("meetingReminderShouldBeRemoved", true)
        }
    }

    /**
     * Returns the start and end as clock times joined by a localized word. For example, 9:00 and
     * 9:30 give "9:00 AM <to> 9:30 AM". SimpleDateFormat uses the device's default time zone.
     */
    private fun getMeetingScheduledTime(
        context: Context,
        meetingStartTime: Long,
        meetingEndTime: Long,
        locale: Locale
    ): String {
        val simpleDateFormat = SimpleDateFormat(
            "h:mm a", locale
        )
        val formattedMeetingStartTime = simpleDateFormat.format(Date(meetingStartTime))
        val formattedMeetingEndTime = simpleDateFormat.format(Date(meetingEndTime))

        return formattedMeetingStartTime + " " + context.resources.getString(R.string.meeting_format_to) +
                " " + formattedMeetingEndTime
    }

    // A meeting stays visible in notification center even after it started.
    // Once the meeting has started, the notification shows a timer with the elapsed time.
    private suspend fun updateMeetingNotificationWithTimer(
        scfNotification: Notification,
        notificationBuilder: NotificationCompat.Builder,
        notificationId: Int,
        meetingStartTime: Long,
        context: Context
    ) {
        // If the start time has already passed, this is negative. delay returns at once for
        // non-positive values, so the chronometer appears immediately.
        val millisUntilStart = meetingStartTime - System.currentTimeMillis()
        // The wait runs on the Default dispatcher, but the caller still suspends until it ends.
        withContext(Dispatchers.Default) {
            delay(millisUntilStart)
            notificationBuilder.setUsesChronometer(true)
            // Counting up rather than down shows time elapsed since the start.
            notificationBuilder.setChronometerCountDown(false)
            // The timeout counts from each post, so it is recomputed to still end with the meeting.
            notificationBuilder.setTimeoutAfter(scfNotification.meetingNotification.endTime - System.currentTimeMillis())
            // Make sure the user hasn't ignored the notification in this time
            if (MeetingNotificationActionUtility.shouldIgnoreMeetingNotification(scfNotification)) {
                TeamsLogger.debug(
                    "Notifications",
                    "Did not update meeting notification with notificationId: $notificationId as meeting was ignored"
                )
            } else {
                val updatedFinalNotification = notificationBuilder.build()
                notificationManagerNotify(context, notificationId, updatedFinalNotification)
            }
        }
    }

    /**
     * Builds the Reply action. Typed text or a chosen canned reply goes to the message broadcast
     * receiver with the extras below.
     */
    private fun createReplyAction(
        context: Context,
        notificationId: Int,
        conversationId: String,
        rootId: String,
        channelId: String,
        isSenderABot: Boolean,
        replyChoices: List<String>,
        messageId: String,
        meetingTitle: String,
    ): NotificationCompat.Action {
        // A new random request code from 0 to 10000 is drawn on each call rather than derived from
        // the notification id.
        val requestCode = (0..10000).random()
        val replyLabel: String = context.resources.getString(R.string.notification_action_reply_label)
        // The user's reply is stored in the result bundle under this key.
        val remoteInput: RemoteInput = RemoteInput.Builder("KEY_TEXT_REPLY")
            .setLabel(replyLabel)
            .apply {
                // Quick-reply choices are offered only when the sender is not a bot
                if (!isSenderABot) {
                    setChoices(replyChoices.toTypedArray())
                }
            }
            .build()

        // The notification id and channel travel with the reply so the receiver can tie the reply
        // to this reminder. The channel id is stored under two keys.
        val replyIntent = Intent(context, MessageNotificationControllerBroadcastReceiver::class.java).apply {
            putExtra("KEY_NOTIFICATION_ID", notificationId)
            putExtra("KEY_NOTIFICATION_CHANNEL", channelId)
            putExtra("conversationId", conversationId)
            putExtra("KEY_ROOT_ID", rootId)
            putExtra("ACTIVITY_ID", messageId)
            putExtra("channelId", channelId)
            putExtra("MEETING_NAME", meetingTitle)
        }

        val replyPendingIntent =
            PendingIntent.getBroadcast(
                context, requestCode, replyIntent,
                OSUtils.getUpdateCurrentPendingIntentForOS12(true)
            )

        // The semantic reply action lets system surfaces such as car and wear UIs treat this as a
        // reply.
        return NotificationCompat.Action.Builder(
            IconCompat.createWithResource(
                context,
                R.drawable.ic_reply
            ),
            context.resources.getString(R.string.notification_action_reply), replyPendingIntent
        )
            .addRemoteInput(remoteInput)
            .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY)
            .build()
    }

    /**
     * Returns the broadcast used both for dismissing and for the Ignore/Decline action. It carries
     * the ids and end time that identify the meeting.
     */
    private fun createIgnoreIntent(
        context: Context,
        meetingNotificationId: Int,
        callId: String,
        meetingEndTime: Long,
        scfMeetingId: String,
        scfEventId: String
    ): PendingIntent {
        val intentIgnoreMeeting = Intent(
            context, NotificationActionBroadcastReceiver::class.java
        )
        with(intentIgnoreMeeting) {
            action = "teams.notification.ACTION"
            putExtra("NOTIFICATION_REQUEST_CODE", 11)
            putExtra("callId", callId)
            putExtra("MEETING_NOTIFICATION_ID", meetingNotificationId)
            putExtra("meetingEndTime", meetingEndTime)
            putExtra("meetingId", scfMeetingId)
            putExtra("eventId", scfEventId)
        }
        // The request code is offset by the notification id, so each meeting gets its own
        // PendingIntent. For example, id 500 gives 511.
        val requestCode: Int = (11 + meetingNotificationId)
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            intentIgnoreMeeting,
            OSUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * These extras go to the content intent when the reminder is tapped. They carry the same
     * removal flag as the join bundle.
     */
    fun createBundleForRemovingNotification(scfMeetingId: String, scfEventId: String): Bundle {
        return Bundle().apply {
            this.putString("meetingId", scfMeetingId)
            this.putString("eventId", scfEventId)
            this.putBoolean("meetingReminderShouldBeRemoved", true)
        }
    }

    /**
     * Prefixes the reply with a localized label and the meeting name. For example, a meeting
     * "Weekly sync" and reply "Running late" give "<label> Weekly sync\nRunning late".
     */
    fun createMeetingReplyBody(context: Context, userReply: CharSequence, meetingName: String): CharSequence {
        return context.resources.getString(R.string.meeting_reply_name) + " $meetingName\n" + userReply
    }

    /**
     * Reports whether a call-style reminder has been posted since the last clear.
     */
    fun isReminderAsIncomingCallBeingDisplayed() = reminderAsIncomingCallBeingDisplayed

    fun clearReminderAsIncomingCallBeingDisplayedFlag() {
        reminderAsIncomingCallBeingDisplayed = false
        reminderAsIncomingCallNotificationId = 0
    }

    /**
     * Returns 0 when no call-style reminder is recorded.
     */
    fun idOfReminderAsIncomingCallNotification(): Int {
        return reminderAsIncomingCallNotificationId
    }

    /**
     * Posts the reminder as an incoming-call-style notification. Unlike
     * sendMeetingPushNotification, it does not suspend or add a chronometer.
     */
    fun postMeetingPushNotificationAsCall(
        context: Context,
        scfNotification: Notification,
        channelId: String,
        bitmap: Bitmap?,
        pendingIntentForJoin: (context: Context, bundle: Bundle) -> PendingIntent,
        pendingIntentForNotificationItself: (context: Context, bundle: Bundle) -> PendingIntent,
        fullScreenPendingIntent: PendingIntent
    ) {
        val scfMeetingId = scfNotification.meetingNotification.id
        val scfEventId = scfNotification.meetingNotification.eventId
        val pushNotificationId = MeetingNotificationActionUtility.getPushNotificationId(scfMeetingId, scfEventId)

        val meetingTitle = scfNotification.formattedTitle
        val meetingStartTime = scfNotification.meetingNotification.startTime
        val meetingEndTime = scfNotification.meetingNotification.endTime

        val conversationId = scfNotification.renderedEntity.id.toString()
        val callId = scfNotification.callId

        val meetingScheduledTime = getMeetingScheduledTime(context, meetingStartTime, meetingEndTime, Locale.US)

        val currentTimeMillis = System.currentTimeMillis()
        TeamsLogger.debug("Notifications", "Established current time in milliseconds as:$currentTimeMillis")

        TeamsLogger.info(
            "Notifications",
            "Setting up for scfMeetingId: $scfMeetingId " +
                "with scfEventId=$scfEventId with callId: $callId and conversationId: $conversationId, " +
                "meetingStartTime: $meetingStartTime, meetingEndTime: $meetingEndTime"
        )

        if (scfNotification.meetingNotification.endTime <= currentTimeMillis) {
            TeamsLogger.debug(
                "Notifications",
                "Meeting is over. No need to show reminder. callId=$callId, scfMeetingId=$scfMeetingId, scfEventId=$scfEventId"
            )
            return
        }

        // The flag and id are recorded before the notification is built and posted.
        reminderAsIncomingCallBeingDisplayed = true
        reminderAsIncomingCallNotificationId = pushNotificationId

        val activeNotification = findActiveNotificationForId(context, pushNotificationId)
        // If active notification found for said scf meeting Id update the notification
        // else create fresh notification.
        val notificationBuilder =
            if (activeNotification != null) {
                NotificationCompat.Builder(context, activeNotification)
            } else {
                NotificationCompat.Builder(context, channelId)
            }

        // The body shows a fixed string resource rather than the schedule. The schedule appears
        // only in the Android Auto extension.
        val meetingString = context.getString(WrapperR.string.LS_WebexMeeting)
        notificationBuilder
            .clearActions()
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setSmallIcon(R.drawable.app_notification_icon)
            .setContentTitle(meetingTitle)
            .setContentText(meetingString)
            .setStyle(NotificationCompat.BigTextStyle().bigText(meetingString))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setAutoCancel(true)
            .setTimeoutAfter(15000L)
            .setColor(context.getColor(R.color.primary_base))
            .setDeleteIntent(createIgnoreIntent(context, pushNotificationId, callId, meetingEndTime, scfMeetingId, scfEventId))
            .setContentIntent(pendingIntentForNotificationItself(context, createBundleForRemovingNotification(scfMeetingId, scfEventId)))

        if (bitmap != null) {
            notificationBuilder.setLargeIcon(bitmap)
        }

        val pendingIntentForIgnore = createIgnoreIntent(
            context, pushNotificationId,
            callId, meetingEndTime, scfMeetingId, scfEventId
        )
        // Decline uses the same ignore broadcast as dismissal, so declining and ignoring are
        // handled alike.
        val action = NotificationCompat.Action.Builder(
            IconCompat.createWithResource(
                context,
                R.drawable.ic_email_read_20
            ),
            context.getText(R.string.notification_action_call_decline),
            pendingIntentForIgnore
        )
            .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_MARK_AS_READ)
            .setShowsUserInterface(false)
            .build()
        notificationBuilder.addAction(action)

        // The answer button is offered only when no other call is in progress, like the join
        // button in the regular reminder.
        if (!scfNotification.isPreviousCallActive) {
            TeamsLogger.info("Notifications", "Add 'Answer' button only when there is no ongoing call.")
            notificationBuilder.addAction(
                0,
                context.getText(R.string.notification_action_call_answer_by_video),
                pendingIntentForJoin(context, createJoinBundle(scfNotification))
            )
        }

        // In the car extension, Decline comes before Answer. The answer bundle is tagged with
        // callOrigin AndroidAuto.
        if (!scfNotification.isPreviousCallActive) {
            val carAppExtender = CarAppExtender.Builder()
                .setContentTitle(meetingTitle)
                .setChannelId(channelId)
                .setContentText(meetingScheduledTime)
                .setSmallIcon(R.drawable.app_notification_icon)
                .addAction(
                    0,
                    context.getText(R.string.notification_action_call_decline),
                    pendingIntentForIgnore
                )
                .addAction(
                    0,
                    context.getText(R.string.notification_action_call_answer_by_video),
                    pendingIntentForJoin(context, createJoinBundle(scfNotification).apply {
                        this.putString("callOrigin", "AndroidAuto")
                    })
                )
                .build()

            notificationBuilder.extend(carAppExtender)
        }

        // Passing true marks the full-screen intent as high priority, so it can launch the call
        // screen over other apps.
        notificationBuilder.setFullScreenIntent(fullScreenPendingIntent, true)

        val incomingCallNotification = notificationBuilder.build()
        // FLAG_INSISTENT makes the alert sound repeat until the notification is acted on,
        // cancelled or times out. It is set on the built notification, after build.
        incomingCallNotification.flags = incomingCallNotification.flags or NotificationCompat.FLAG_INSISTENT

        // A posting failure is handed to handleNotifyException rather than thrown to the caller.
        try {
            notificationManagerNotify(context, pushNotificationId, incomingCallNotification)
        } catch (e: Exception) {
            handleNotifyException(context, channelId, e)
        }
    }
}
