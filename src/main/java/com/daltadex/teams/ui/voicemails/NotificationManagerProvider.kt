/*
 * Each time it is invoked, looks up the NotificationManager in the Koin scope of the given
 * ComponentCallbacks, using the stored qualifier and lazily built parameters.
 */
package com.daltadex.teams.ui.voicemails

import android.content.ComponentCallbacks

import com.daltadex.teams.notifications.NotificationManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@Suppress("Filename")
class NotificationManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> NotificationManager {
    override fun invoke(): NotificationManager {
        return callbacks.getKoinScope().get(NotificationManager::class, qualifier, parameters)
    }
}
