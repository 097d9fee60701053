/*
 * Koin definition that builds a PerformanceStatisticsManager from the scope's
 * MobileSettingsViewModel and SimplePerfDump, ignoring any parameters passed at resolution.
 */
package com.daltadex.teams.di

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.performance.PerformanceStatisticsManager
import com.daltadex.teams.performance.SimplePerfDump

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PerformanceStatisticsManagerDefinition = { scope: Scope, _: ParametersHolder ->
    PerformanceStatisticsManager(scope.get<MobileSettingsViewModel>(), scope.get<SimplePerfDump>())
}
