/*
 * Builds an AudioDeviceConnectionManager for Koin. Each of its three constructor arguments is
 * resolved from the calling scope by the declared parameter type.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AudioDeviceConnectionManagerDefinition : Function2<Scope, ParametersHolder, AudioDeviceConnectionManager> {
    override fun invoke(module: Scope, definitionParameters: ParametersHolder) =
        AudioDeviceConnectionManager(module.get(), module.get(), module.get())
}
