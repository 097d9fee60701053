/*
 * Bridges the shared module's notification broadcast calls to the app's receiver helpers. Each
 * call creates a new helper and passes the context and intent through unchanged.
 */
package com.daltadex.teams.di

import android.content.Context
import android.content.Intent
import com.daltadex.teams.appshared.di.AppSharedModulePortal
import com.daltadex.teams.notifications.MessageNotificationControllerBroadcastReceiverHelper
import com.daltadex.teams.notifications.NotificationActionBroadcastReceiverHelper

class AppSharedModulePortalImpl : AppSharedModulePortal {

    override fun handleMessageNotificationBroadcastReceiverCall(context: Context, intent: Intent) {
        MessageNotificationControllerBroadcastReceiverHelper().onReceive(context, intent)
    }

    override suspend fun handleNotificationActionBroadcastReceiverCall(
        context: Context,
        intent: Intent
    ) {
        NotificationActionBroadcastReceiverHelper().onReceive(context, intent)
    }
}
