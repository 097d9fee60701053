/*
 * Koin factory function that builds a FlagsViewModel around the IFlagsViewModel resolved from the
 * given scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IFlagsViewModel
import com.daltadex.teams.ui.filters.FlagsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FlagsViewModelDefinition : Function2<Scope, ParametersHolder, FlagsViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): FlagsViewModel {
        // Throws if IFlagsViewModel is not registered.
        return FlagsViewModel(scope.get<IFlagsViewModel>())
    }
}
