/*
 * Resolves HeadsetBroadcastReceiver from Koin on invocation, using the scope tied to the callbacks
 * plus the optional qualifier and parameters.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.audiomgr.HeadsetBroadcastReceiver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class HeadsetBroadcastReceiverInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * Each invocation performs a fresh lookup; reuse of one instance is decided by the Koin
     * definition, not here.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<HeadsetBroadcastReceiver>(HeadsetBroadcastReceiver::class, qualifier, function)
    }
}
