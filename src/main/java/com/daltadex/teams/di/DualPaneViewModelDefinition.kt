/*
 * Koin definition that creates a DualPaneViewModel with no dependencies, reading neither the scope
 * nor the parameters.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.DualPaneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DualPaneViewModelDefinition : Function2<Scope, ParametersHolder, DualPaneViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        DualPaneViewModel()
}
