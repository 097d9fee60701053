/*
 * Koin definition that creates a DynamicShortcutsManager, ignoring both the scope and any passed
 * parameters.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.shortcuts.DynamicShortcutsManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DynamicShortcutsManagerDefinition = { _: Scope, _: ParametersHolder ->
    DynamicShortcutsManager()
}
