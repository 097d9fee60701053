/*
 * Defers retrieval of DynamicNotificationActionBroadcastReceiver from Koin until this function
 * runs, resolving it against the scope of the supplied callbacks.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.notifications.DynamicNotificationActionBroadcastReceiver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class DynamicNotificationActionBroadcastReceiverInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * The declared return type is Any, so the caller has to cast to the receiver type before use.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<DynamicNotificationActionBroadcastReceiver>(DynamicNotificationActionBroadcastReceiver::class, qualifier, function)
    }
}
