/*
 * Creates WhiteboardStarterViewModel for Koin by resolving its two constructor dependencies from
 * the scope. Each get() throws if its type has no definition.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.whiteboard.WhiteboardStarterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WhiteboardStarterViewModelDefinition : Function2<Scope, ParametersHolder, WhiteboardStarterViewModel> {
    override fun invoke(module: Scope, definitionParameters: ParametersHolder) =
        WhiteboardStarterViewModel(module.get(), module.get())
}
