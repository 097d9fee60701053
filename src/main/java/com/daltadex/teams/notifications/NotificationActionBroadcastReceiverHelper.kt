package com.daltadex.teams.notifications

import android.content.Context
import android.content.Intent
import com.daltadex.teams.ui.calls.CallManager
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Handles the actions taken on native notifications for the shared notification receiver (through
 * AppSharedModulePortal), the dynamic receiver and the quick call notification. The actions
 * themselves are NotificationActionBroadcastReceiver's, keyed by its request codes.
 */
class NotificationActionBroadcastReceiverHelper : KoinComponent {

    private val callManager: CallManager by inject()

    fun onReceive(context: Context, intent: Intent) {
        NotificationActionBroadcastReceiver().onReceive(context, intent)
    }

    /**
     * The answer chosen on the quick call notification: registers the call with callManager
     * before the caller opens the in-call screen.
     */
    fun handlePreAnswer(callId: String, context: Context) {
        callManager.addCall(callId)
    }

    /**
     * The decline chosen on the quick call notification: the notification's own decline action.
     */
    fun handleDeclineRequest(callId: String, context: Context) {
        val intent = Intent().apply {
            putExtra(NotificationActionBroadcastReceiver.REQUEST_CODE, NotificationActionBroadcastReceiver.REQUEST_CODE_DECLINE_CALL)
            putExtra("callId", callId)
        }
        onReceive(context, intent)
    }
}
