package com.daltadex.teams.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.notifications.MeetingNotificationActionUtility
import com.daltadex.teams.logging.TeamsLogger

/**
 * BroadcastReceiver to handle meeting reminder notification actions.
 *
 * Handles user interactions with meeting reminder notifications:
 * - IGNORE: User doesn't intend to join the meeting and doesn't want future reminders
 */
class MeetingReminderActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing action, meeting ID or event ID drops the broadcast without logging.
        val action = intent.action ?: return
        val meetingId = intent.getStringExtra(EXTRA_MEETING_ID) ?: return
        val eventId = intent.getStringExtra(EXTRA_EVENT_ID) ?: return
        // getIntExtra returns 0 when the extra is absent. A real notification ID of 0 is therefore
        // indistinguishable from a missing one and is rejected below.
        val notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0)

        TeamsLogger.debug(
            "Notifications",
            "MeetingReminderActionReceiver: action=$action, meetingId=$meetingId, eventId=$eventId, notificationId=$notificationId"
        )

        // A missing notification ID is invalid; don't dismiss anything
        if (notificationId == 0) {
            TeamsLogger.warn(
                "Notifications",
                "MeetingReminderActionReceiver: Invalid notification ID, ignoring action"
            )
            return
        }

        when (action) {
            ACTION_IGNORE -> handleIgnoreAction(context, meetingId, eventId, notificationId)
            else -> TeamsLogger.warn("Notifications", "Unknown action: $action")
        }
    }

    /**
     * Handles the "Ignore" action: dismisses the notification and persists the meeting event as ignored.
     */
    private fun handleIgnoreAction(context: Context, meetingId: String, eventId: String, notificationId: Int) {
        // Dismissal is immediate while persistence waits for the settings store trigger. The
        // notification can disappear well before the ignore is stored.
        TeamsLogger.debug("Notifications", "MeetingReminderActionReceiver: User clicked Ignore for meetingId:$meetingId, eventId:$eventId")

        // Dismiss the system notification immediately
        MeetingReminderNotificationManager.dismissNotification(context, notificationId)

        // Persist as ignored once the settings store is initialized
        TeamsApplication.get().getDeferredActions().enqueue(Trigger.SETTINGS_STORE_INITIALIZED) {
            MeetingNotificationActionUtility.persistIgnoredMeetingNotification(meetingId, eventId)
            TeamsLogger.debug("Notifications", "Meeting reminder marked as ignored: $meetingId:$eventId")
        }
    }

    companion object {
        /**
         * These strings must match those used when building the notification's action intent, or
         * onReceive drops the broadcast.
         */
        const val ACTION_IGNORE = "com.daltadex.teams.MEETING_REMINDER_IGNORE"

        const val EXTRA_MEETING_ID = "meeting_id"
        const val EXTRA_EVENT_ID = "event_id"
        const val EXTRA_NOTIFICATION_ID = "notification_id"
    }
}
