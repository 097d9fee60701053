/*
 * Builds a NetworkConnection for Koin. Both constructor arguments are resolved from the scope
 * according to the parameter types NetworkConnection declares.
 */
package com.daltadex.teams.di

import com.daltadex.scf.network.NetworkConnection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkConnectionDefinition : Function2<Scope, ParametersHolder, NetworkConnection> {
    override fun invoke(module: Scope, definitionParameters: ParametersHolder) =
        NetworkConnection(module.get(), module.get())
}
