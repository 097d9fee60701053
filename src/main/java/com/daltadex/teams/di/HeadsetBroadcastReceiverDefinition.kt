/*
 * Koin definition for HeadsetBroadcastReceiver. Its sole constructor argument is resolved from the
 * scope by type, so that type must already be declared.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.calls.audiomgr.HeadsetBroadcastReceiver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HeadsetBroadcastReceiverDefinition : Function2<Scope, ParametersHolder, HeadsetBroadcastReceiver> {
    override fun invoke(module: Scope, definitionParameters: ParametersHolder) =
        HeadsetBroadcastReceiver(module.get())
}
