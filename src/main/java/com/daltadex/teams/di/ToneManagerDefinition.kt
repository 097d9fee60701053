/*
 * Builds a ToneManager for Koin. Both of its constructor arguments are pulled from the scope by
 * the parameter types they fill.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ringtone.ToneManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ToneManagerDefinition : Function2<Scope, ParametersHolder, ToneManager> {
    override fun invoke(module: Scope, definitionParameters: ParametersHolder) =
        ToneManager(module.get(), module.get())
}
