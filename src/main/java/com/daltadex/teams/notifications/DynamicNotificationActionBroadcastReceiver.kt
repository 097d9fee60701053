/*
 * Forwards dynamic notification action broadcasts to a new
 * NotificationActionBroadcastReceiverHelper. This runs inside the goAsync block from the app's
 * shared notifications code, so each broadcast gets its own helper.
 */
package com.daltadex.teams.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.daltadex.teams.appshared.notifications.goAsync
import com.daltadex.teams.logging.TeamsLogger
import org.koin.core.component.KoinComponent

class DynamicNotificationActionBroadcastReceiver : BroadcastReceiver(), KoinComponent {
    override fun onReceive(context: Context, intent: Intent) {
        goAsync {
            TeamsLogger.info("Notifications", "received")
            val helper = NotificationActionBroadcastReceiverHelper()
            helper.onReceive(context, intent)
        }
    }
}
