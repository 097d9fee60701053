package com.daltadex.teams.notifications

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Helper class to allow [get] called on a [ComponentCallbacks] instance.
 */
class NotificationManagerProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?,
) : Function0<NotificationManager> {
    /**
     * Execute "get(params)" closure on declared Koin instance
     * @return the [NotificationManager] instance
     */
    override operator fun invoke(): NotificationManager = callbacks.getKoinScope().get(qualifier, parameters)
}
