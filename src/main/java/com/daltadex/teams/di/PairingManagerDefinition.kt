/*
 * Creates the PairingManager for Koin. Each of its four constructor arguments is fetched from the
 * scope by the type of the parameter it fills.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.pairing.PairingManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PairingManagerDefinition : Function2<Scope, ParametersHolder, PairingManager> {
    override fun invoke(module: Scope, definitionParameters: ParametersHolder) =
        PairingManager(module.get(), module.get(), module.get(), module.get())
}
