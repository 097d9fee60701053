/*
 * Koin definition that returns a new AppSharedModulePortalImpl typed as AppSharedModulePortal,
 * ignoring the scope and any parameters.
 */
package com.daltadex.teams.di

import com.daltadex.teams.appshared.di.AppSharedModulePortal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AppSharedModulePortalDefinition: (Scope, ParametersHolder) -> AppSharedModulePortal = { _: Scope, _: ParametersHolder ->
    AppSharedModulePortalImpl()
}
