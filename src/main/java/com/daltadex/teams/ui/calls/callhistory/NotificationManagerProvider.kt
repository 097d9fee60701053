/*
 * Fetches the com.daltadex.teams.notifications NotificationManager, not the Android system
 * service, from the Koin scope of a component on every invocation.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import android.content.ComponentCallbacks
import com.daltadex.teams.notifications.NotificationManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class NotificationManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : ()-> NotificationManager{
    override fun invoke(): NotificationManager {
        // No lookup happens until invoke, so construction needs no ready Koin scope.
        return callbacks.getKoinScope().get(NotificationManager::class, qualifier, parameters)
    }
}
