/*
 * Builds DualPersonaViewModel for Koin by wrapping the IDualPersonaViewModel found in the provided
 * scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IDualPersonaViewModel
import com.daltadex.teams.ui.settings.calls.DualPersonaViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DualPersonaViewModelDefinition : Function2<Scope, ParametersHolder, DualPersonaViewModel> {
    /**
     * Resolution and construction both happen on each invocation.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DualPersonaViewModel {
        return DualPersonaViewModel(scope.get(IDualPersonaViewModel::class))
    }
}
