/*
 * Handles broadcasts fired from notification actions and dismissals. A dismissal carries
 * DISMISSED_NOTIFICATION_ID, and that id is dropped from NotificationTray. An intent with
 * NOTIFICATION_INTENT_FILTER_ACTION is handed to AppSharedModulePortal, resolved from Koin. The
 * two checks are independent, so one intent could trigger both. The companion constants are the
 * action strings and extra keys that senders such as notificationDismissalIntent put on their
 * intents.
 */
package com.daltadex.teams.appshared.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.daltadex.teams.appshared.di.AppSharedModulePortal

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class NotificationActionBroadcastReceiver : BroadcastReceiver(), KoinComponent {
    override fun onReceive(context: Context, intent: Intent) {
        goAsync {
            if (intent.hasExtra(DISMISSED_NOTIFICATION_ID)) {
                // The default 0 only applies if the extra exists but does not hold an Int.
                val id = intent.getIntExtra(DISMISSED_NOTIFICATION_ID, 0)
                NotificationTray.cancel(id)
            }
            // Dismissal intents use NOTIFICATION_INTENT_DISMISSED as their action, so they stop
            // after the tray update and never reach the portal.
            if (intent.action == NOTIFICATION_INTENT_FILTER_ACTION) {
                val appSharedModulePortal: AppSharedModulePortal = get()
                appSharedModulePortal.handleNotificationActionBroadcastReceiverCall(context, intent)
            }
        }
    }

    companion object {
        const val NOTIFICATION_INTENT_FILTER_ACTION = "teams.notification.ACTION"

        /**
         * This is the extra key, and the constants below are its values. They are not in numeric
         * order: 20 sits between 13 and 17.
         */
        const val REQUEST_CODE = "NOTIFICATION_REQUEST_CODE"
        const val REQUEST_CODE_ANSWER_CALL_WITH_VIDEO = 1
        const val REQUEST_CODE_ANSWER_CALL_WITHOUT_VIDEO = 2
        const val REQUEST_CODE_DECLINE_CALL = 3
        const val REQUEST_CODE_JOIN_MEETING = 4
        const val REQUEST_CODE_PICKUP_CALL = 5
        const val REQUEST_CODE_IGNORE_PICKUP_NOTIFICATION = 6
        const val REQUEST_CODE_CANCEL_NOTIFICATION = 7
        const val REQUEST_CODE_JOIN_ESCALATE_MEETING = 10
        const val REQUEST_CODE_CANCEL_MEETING_NOTIFICATION = 11
        const val REQUEST_CODE_CANCEL_BREAKOUT_SESSION = 12
        const val REQUEST_CODE_POSITIVE_BREAKOUT_SESSION = 13
        const val REQUEST_CODE_LOBBY_NOTIFICATION = 20
        const val REQUEST_CODE_CALL_SIMULTANEOUS_INTERPRETATION_ACTION_ACCEPT = 17
        const val REQUEST_CODE_CALL_SIMULTANEOUS_INTERPRETATION_ACTION_DECLINE = 18
        const val REQUEST_CODE_ATTENDEE_START_ASSISTANT_ACCEPT = 22
        const val REQUEST_CODE_ATTENDEE_START_ASSISTANT_DECLINE_ONCE = 23
        const val REQUEST_CODE_ATTENDEE_START_ASSISTANT_DECLINE_ALL = 24
        const val REQUEST_CODE_NOTIFICATION_DISMISSAL = 21

        const val DISMISSED_NOTIFICATION_ID = "DISMISSED_NOTIFICATION_ID"
        const val NOTIFICATION_INTENT_DISMISSED = "teams.notification.DISMISSED"
    }
}
