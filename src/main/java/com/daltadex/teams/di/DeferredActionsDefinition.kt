/*
 * Koin definition that creates a DeferredActions with no dependencies or parameters.
 */
package com.daltadex.teams.di

import com.daltadex.scf.utils.DeferredActions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DeferredActionsDefinition = { _: Scope, _: ParametersHolder ->
    DeferredActions()
}
