/*
 * Koin definition that creates a DownloadTracker, ignoring the scope and any parameters.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.messages.DownloadTracker

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DownloadTrackerDefinition = { _: Scope, _: ParametersHolder ->
    DownloadTracker()
}
