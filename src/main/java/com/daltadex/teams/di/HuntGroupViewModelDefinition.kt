/*
 * Supplies Koin with a HuntGroupViewModel wrapping the IHuntGroupViewModel obtained from the
 * requesting scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IHuntGroupViewModel
import com.daltadex.teams.ui.calls.huntgroup.HuntGroupViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HuntGroupViewModelDefinition : Function2<Scope, ParametersHolder, HuntGroupViewModel> {
    /**
     * Injection parameters are ignored, and the dependency is looked up by type alone.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        HuntGroupViewModel(scope.get(IHuntGroupViewModel::class, null, null))
}
