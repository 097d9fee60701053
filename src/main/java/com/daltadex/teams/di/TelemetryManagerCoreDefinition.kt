/*
 * Koin definition that creates a TelemetryManagerCore with no dependencies, ignoring scope and
 * parameters.
 */
package com.daltadex.teams.di

import com.daltadex.teams.appshared.telemetry.TelemetryManagerCore

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TelemetryManagerCoreDefinition = { _: Scope, _: ParametersHolder ->
    TelemetryManagerCore()
}
