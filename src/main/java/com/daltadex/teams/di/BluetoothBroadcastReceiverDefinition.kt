/*
 * Supplies Koin with a BluetoothBroadcastReceiver. Its single constructor argument is looked up in
 * the scope by the type the constructor declares.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.calls.audiomgr.BluetoothBroadcastReceiver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BluetoothBroadcastReceiverDefinition : Function2<Scope, ParametersHolder, BluetoothBroadcastReceiver> {
    override fun invoke(module: Scope, definitionParameters: ParametersHolder) =
        BluetoothBroadcastReceiver(module.get())
}
