/*
 * Builds and posts meeting reminder notifications in two forms: a basic one whose ID comes from
 * the meeting and event IDs, and an enriched one posted under an ID the caller passes in, such as
 * the one the basic post returned. Both forms start from one shared builder, so they carry the
 * same channel style, auto-cancel and reminder extras flag, and tapping either opens meeting
 * details. The enriched form adds the subject, a formatted time range and Join and Ignore actions.
 * Join starts the launcher activity and Ignore sends a broadcast to the reminder receiver.
 * Dismissal works by ID directly or by reading an intent's "notificationId" extra.
 */
package com.daltadex.teams.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils

import androidx.core.app.NotificationCompat

import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.notifications.MeetingNotificationActionUtility
import com.daltadex.teams.appshared.notifications.PushNotificationDynamicChannelManager
import com.daltadex.teams.appshared.notifications.notificationManagerNotify
import com.daltadex.teams.appshared.utils.activityOptionsForBackgroundActivityStart
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.telemetry.NotificationTelemetryBuilder
import com.daltadex.teams.util.IntentUtils

private const val AUTO_JOIN_MEETING_DEFAULT = false
/**
 * Request codes are the notification ID plus these offsets, so ID 100 gives Join code 101 and
 * Ignore code 102.
 */
private const val JOIN_ACTION_OFFSET = 1
private const val IGNORE_ACTION_OFFSET = 2

internal object MeetingReminderNotificationManager {

  /**
   * Holds the settings both notification forms share. Auto-cancel removes the notification when it
   * is tapped, and the "isMeetingReminder" extra marks it as a reminder.
   */
  private fun createBaseNotificationBuilder(
    context: Context,
    channelId: String,
    title: String,
    contentIntent: PendingIntent
  ): NotificationCompat.Builder {
    return NotificationCompat.Builder(context, channelId)
      .setSmallIcon(R.drawable.app_notification_icon)
      .setContentTitle(title)
      .setPriority(NotificationCompat.PRIORITY_HIGH)
      .setCategory(NotificationCompat.CATEGORY_EVENT)
      .setAutoCancel(true)
      .setContentIntent(contentIntent)
      .addExtras(Bundle().apply { putBoolean("isMeetingReminder", true) })
  }

  /**
   * Returns the posted notification ID, or -1 without posting when meetingId is blank. A blank
   * eventId is still accepted.
   */
  fun postBasicNotification(context: Context, meetingId: String, eventId: String): Int {
    if (meetingId.isBlank()) {
      TeamsLogger.error(
        "Notifications", null, "Cannot post basic notification with blank meetingId"
      )
      // -1 is the same value dismissNotificationFromIntent treats as "no ID".
      return -1
    }

    val notificationId = MeetingNotificationActionUtility.getPushNotificationId(
      meetingId, eventId
    )

    TeamsLogger.debug(
      "Notifications", "Posting basic meeting reminder notification. ID:" +
        "$notificationId, meetingId:$meetingId, eventId:$eventId"
    )

    val channelId =
      PushNotificationDynamicChannelManager.currentMeetingsGroupSpaceChannelId(context)
    val headerTitle = context.getString(R.string.notif_settings_meetings_reminders_header_desc)

    val notification = createBaseNotificationBuilder(
      context, channelId, headerTitle,
      createMeetingDetailsPendingIntent(
        context, meetingId, eventId,
        notificationId
      )
    ).build()

    notificationManagerNotify(context, notificationId, notification)
    return notificationId
  }

  fun postEnrichedNotification(
    context: Context,
    notificationId: Int,
    meetingId: String,
    eventId: String,
    subject: String,
    startTime: Long,
    endTime: Long,
    telemetryBuilder: NotificationTelemetryBuilder? = null
  ) {
    // Only meetingId and subject are checked. On failure nothing is posted and no telemetry is
    // marked or sent.
    if (meetingId.isBlank() || subject.isBlank()) {
      TeamsLogger.error(
        "Notifications", null, "Cannot post enriched notification with invalid params: " +
          "meetingId='$meetingId', subject='$subject'"
      )
      return
    }

    TeamsLogger.debug(
      "Notifications", "Posting enriched meeting reminder notification. ID:" +
        "$notificationId, subject:" + "$subject"
    )

    val channelId = PushNotificationDynamicChannelManager.currentMeetingsGroupSpaceChannelId(
      context
    )
    // startTime and endTime are epoch milliseconds, as DateUtils expects.
    val timeRange = formatTimeRange(context, startTime, endTime)
    val contentIntent = createMeetingDetailsPendingIntent(
      context, meetingId, eventId, notificationId
    )
    val actionJoin = context.getString(R.string.notification_action_join)
    val actionIgnore = context.getString(R.string.notification_action_call_ignore)

    // The subject becomes the title. The time range is both the collapsed text and the expanded
    // big text, so the two views show the same line.
    val notification = createBaseNotificationBuilder(context, channelId, subject, contentIntent)
      .setContentText(timeRange)
      .setStyle(
        NotificationCompat.BigTextStyle()
          .bigText(timeRange)
      )
      .addAction(
        0, actionJoin,
        createJoinPendingIntent(
          context, meetingId, eventId,
          notificationId
        )
      )
      .addAction(
        0, actionIgnore,
        createIgnorePendingIntent(
          context,
          meetingId, eventId, notificationId
        )
      )
      .build()

    notificationManagerNotify(context, notificationId, notification)

    // Telemetry is recorded only after a successful post. A null builder skips both calls.
    telemetryBuilder?.markStep("enriched_notification_posted", true)
    telemetryBuilder?.send()
  }

  private fun createJoinPendingIntent(
    context: Context,
    meetingId: String,
    eventId: String,
    notificationId: Int
  ): PendingIntent {
    val bundle = Bundle().apply {
      putString("meetingId", meetingId)
      putString("eventId", eventId)
      // Always false here, because it takes AUTO_JOIN_MEETING_DEFAULT.
      putBoolean("autoJoinMeeting", AUTO_JOIN_MEETING_DEFAULT)
      putSerializable(
        "NotificationDestinationFragment",
        PushNotificationUtils.NotificationDestination.INCOMING_MEETING_DIALOG_FRAGMENT
      )
      // Uses the same "notificationId" key that dismissNotificationFromIntent reads, so the
      // launched screen can dismiss this notification.
      putInt("notificationId", notificationId)
    }

    val intent = Intent(context, WebexLauncherActivity::class.java).apply {
      putExtras(bundle)
      // NEW_TASK is needed because the start comes from a notification rather than an activity.
      // CLEAR_TOP brings an existing launcher instance forward by removing the activities above
      // it.
      addFlags(
        Intent
          .FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
      )
    }

    // Request codes are offset from the notification ID so each action gets its own PendingIntent
    return PendingIntent.getActivity(
      context, notificationId + JOIN_ACTION_OFFSET,
      intent, IntentUtils.getUpdateCurrentPendingIntentForOS12(),
      activityOptionsForBackgroundActivityStart()
    )
  }

  private fun createIgnorePendingIntent(
    context: Context,
    meetingId: String,
    eventId: String,
    notificationId: Int
  ): PendingIntent {
    val intent = Intent(context, MeetingReminderActionReceiver::class.java).apply {
      // The intent names its receiver class explicitly. The action string lets the receiver
      // recognise this as the Ignore action.
      action = "com.daltadex.teams.MEETING_REMINDER_IGNORE"
      putExtra("meeting_id", meetingId)
      putExtra("event_id", eventId)
      // These extras use snake_case keys, unlike the camelCase keys in the Join bundle, so
      // whatever reads them must use these exact names.
      putExtra("notification_id", notificationId)
    }

    return PendingIntent.getBroadcast(
      context, notificationId + IGNORE_ACTION_OFFSET,
      intent, IntentUtils.getUpdateCurrentPendingIntentForOS12()
    )
  }

  private fun createMeetingDetailsPendingIntent(
    context: Context,
    meetingId: String,
    eventId: String,
    notificationId: Int
  ): PendingIntent {
    return PushNotificationUtils.pendingIntentToMeetingDetails(
      context, meetingId, eventId, notificationId
    )
  }

  fun dismissNotification(context: Context, notificationId: Int) {
    PushNotificationManager.dismissNotificationForNotificationId(context, notificationId)
    TeamsLogger.debug("Notifications", "Dismissed meeting reminder notification: $notificationId")
  }

  fun dismissNotificationFromIntent(context: Context, intent: Intent) {
    // -1 is the fallback when the extra is absent, and it matches the failure value from
    // postBasicNotification.
    val notificationId = intent.getIntExtra("notificationId", -1)
    if (notificationId != -1) {
      dismissNotification(context, notificationId)
    } else {
      TeamsLogger.warn("Notifications", "Invalid notification ID in intent, cannot dismiss")
    }
  }

  private fun formatTimeRange(context: Context, startTime: Long, endTime: Long): String {
    // Shows both date and time with an abbreviated month name.
    val flags = DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or
      DateUtils.FORMAT_ABBREV_MONTH
    return DateUtils.formatDateRange(context, startTime, endTime, flags)
  }
}
