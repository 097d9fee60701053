/*
 * Creates a DevicePairRouter for Koin. Its one constructor parameter is filled with the instance
 * the scope holds for that parameter's type.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.pairing.DevicePairRouter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DevicePairRouterDefinition : Function2<Scope, ParametersHolder, DevicePairRouter> {
    override fun invoke(module: Scope, definitionParameters: ParametersHolder) =
        DevicePairRouter(module.get())
}
