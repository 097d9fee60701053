/*
 * Koin definition that builds TeamsActivityViewModel directly through its empty constructor, with
 * no scope lookups.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.main.TeamsActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TeamsActivityViewModelDefinition : Function2<Scope, ParametersHolder, TeamsActivityViewModel> {
    /**
     * A new instance is returned every time this is invoked.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TeamsActivityViewModel {
        return TeamsActivityViewModel()
    }
}
