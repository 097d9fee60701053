/*
 * Admits or removes one lobby participant when a notification action broadcast arrives. It reads
 * the call and participant id extras, and drops the broadcast if either is missing. It then
 * fetches that call's view model from the injected CallManager and branches on the intent action.
 */
package com.daltadex.teams.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LobbyNotificationBroadcastReceiver : BroadcastReceiver(), KoinComponent {
    companion object {
        const val TAG = "LobbyNotificationBroadcastReceiver"
    }
    private val callManager: CallManager by inject()
    override fun onReceive(context: Context?, intent: Intent?) {
        val callId = intent?.getStringExtra("call_id")
        val participantId = intent?.getStringExtra("participant_id")
        // A null intent also ends here, since both extras then read as null.
        if (callId == null || participantId == null) {
            return
        }
        val callViewModel = callManager.getCallViewModel(callId)
        // The view model is already fetched by this point, so an unknown action only logs.
        when (intent?.action) {
            "lobby_action_admit" -> {
                callViewModel.admitParticipant(listOf(participantId))
            }
            "lobby_action_remove" -> {
                callViewModel.removeParticipant(listOf(participantId))
            }
            else -> {
                TeamsLogger.debug(TAG, "action is unknown")
            }
        }
    }
}
