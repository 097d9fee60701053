/*
 * Reacts to a broadcast carrying a call id by declining that call, cancelling the notification
 * tagged with it and stopping its incoming ringer.
 */
package com.daltadex.teams.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.daltadex.scf.RingerType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ringtone.RingerManager
import org.koin.core.KoinComponent
import org.koin.core.inject

class NotificationDeleteBroadcastReceiver : BroadcastReceiver(), KoinComponent {
    private val notificationManager by inject<NotificationManager>()
    private val ringerManager by inject<RingerManager>()

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent does nothing.
        intent?.let {
            // A missing extra falls back to an empty id, and all three steps still run with it.
            val callId = it.getStringExtra("callId") ?: ""
            TeamsLogger.info(
                "Notifications", "notification deleted, decline call and stopRinger "
                        + "callId: $callId"
            )
            notificationManager.declineCall(callId)
            // The call id's hash code is the notification id here, so a given call id always maps
            // to the same number.
            notificationManager.cancelTaggedNotification(context, callId, callId.hashCode())
            ringerManager.stopRinger(callId, RingerType.Incoming)
        }
    }

    companion object {
        const val NOTIFICATION_DELETE_INTENT_FILTER_ACTION =
            "teams.notification.DELETE"
    }
}
