/*
 * Koin definition that constructs CrashUtils from the Android Context given to Koin at startup
 * plus the scope's DeferredActions, IAppState and Breadcrumbs, so androidContext() throws if none
 * was registered.
 */
package com.daltadex.teams.di

import com.daltadex.scf.utils.DeferredActions
import com.daltadex.teams.interfaces.IAppState
import com.daltadex.teams.util.Breadcrumbs
import com.daltadex.teams.util.CrashUtils

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CrashUtilsDefinition = { scope: Scope, _: ParametersHolder ->
    CrashUtils(scope.androidContext(), scope.get<DeferredActions>(), scope.get<IAppState>(), scope.get<Breadcrumbs>())
}
