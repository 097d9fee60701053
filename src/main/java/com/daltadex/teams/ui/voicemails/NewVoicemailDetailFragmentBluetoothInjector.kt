/*
 * Retrieves the BluetoothBroadcastReceiver from the component's Koin scope on each invoke, handing
 * over the optional qualifier and parameter producer as given; nothing is cached here, so instance
 * reuse is up to the Koin definition.
 */
package com.daltadex.teams.ui.voicemails

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.audiomgr.BluetoothBroadcastReceiver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NewVoicemailDetailFragmentBluetoothInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<BluetoothBroadcastReceiver> {
    override fun invoke(): BluetoothBroadcastReceiver {
        return callbacks.getKoinScope().get(
            clazz = BluetoothBroadcastReceiver::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
