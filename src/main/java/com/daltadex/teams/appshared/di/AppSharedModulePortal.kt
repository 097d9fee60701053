/*
 * Handlers for message-notification and notification-action broadcasts; the action handler
 * suspends, so it needs a coroutine.
 */
package com.daltadex.teams.appshared.di

import android.content.Context
import android.content.Intent

interface AppSharedModulePortal {

    fun handleMessageNotificationBroadcastReceiverCall(context: Context, intent: Intent)

    suspend fun handleNotificationActionBroadcastReceiverCall(context: Context, intent: Intent)
}
