/*
 * Fetches the NotificationManager from the given component's Koin scope on every invocation,
 * passing qualifier and parameters through.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks

import com.daltadex.teams.notifications.NotificationManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class NotificationManagerProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?) : () -> NotificationManager {
    /**
     * No instance is kept here, so each call repeats the lookup and returns whatever the
     * definition yields.
     */
    override fun invoke() = callbacks.getKoinScope().get<NotificationManager>(qualifier, parameters)
}
