/*
 * Koin definition that builds PerUserSettings from the scope's Settings and DeferredActions, a
 * type also consumed by the CrashUtils and SparkAssertRepository definitions.
 */
package com.daltadex.teams.di

import com.daltadex.scf.utils.DeferredActions
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.ui.settings.PerUserSettings

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PerUserSettingsDefinition = { scope: Scope, _: ParametersHolder ->
    PerUserSettings(scope.get<Settings>(), scope.get<DeferredActions>())
}
