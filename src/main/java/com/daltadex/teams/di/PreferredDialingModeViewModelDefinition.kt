/*
 * Supplies Koin with a PreferredDialingModeViewModel built on the IPreferredDialingModeViewModel
 * resolved from the scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IPreferredDialingModeViewModel
import com.daltadex.teams.ui.settings.calls.PreferredDialingModeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferredDialingModeViewModelDefinition : Function2<Scope, ParametersHolder, PreferredDialingModeViewModel> {
    /**
     * The scope the caller chooses determines which interface instance backs the returned view
     * model.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PreferredDialingModeViewModel {
        return PreferredDialingModeViewModel(scope.get(IPreferredDialingModeViewModel::class))
    }
}
