/*
 * Koin factory function that creates a SelectedPeopleViewModel with no dependencies, so nothing is
 * resolved from the scope.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.spaces.SelectedPeopleViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectedPeopleViewModelDefinition : Function2<Scope, ParametersHolder, SelectedPeopleViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): SelectedPeopleViewModel {
        // Each invoke returns a new instance.
        return SelectedPeopleViewModel()
    }
}
