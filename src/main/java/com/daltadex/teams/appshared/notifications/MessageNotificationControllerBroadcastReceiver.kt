/*
 * Forwards message notification broadcasts to the app-shared portal resolved through Koin; the
 * trailing lambda selects the coroutine goAsync extension, which keeps the broadcast pending until
 * handling ends.
 */
package com.daltadex.teams.appshared.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.daltadex.teams.appshared.di.AppSharedModulePortal
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class MessageNotificationControllerBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context, intent: Intent) {
        goAsync {
            val appSharedModulePortal = get<AppSharedModulePortal>()
            appSharedModulePortal.handleMessageNotificationBroadcastReceiverCall(context, intent)
        }
    }
}
