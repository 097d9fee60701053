/*
 * Koin definition that constructs a ClickedHighlightsEventTracker with no dependencies, ignoring
 * scope and parameters.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.messages.messagehighlights.ClickedHighlightsEventTracker

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ClickedHighlightsEventTrackerDefinition = { _: Scope, _: ParametersHolder ->
    ClickedHighlightsEventTracker()
}
