/*
 * Koin definition for MarkerViewModel, the only one of these definitions that needs two
 * scope-resolved dependencies: IMarkerViewModel and MobileSettingsViewModel.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMarkerViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.messages.MarkerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MarkerViewModelDefinition : Function2<Scope, ParametersHolder, MarkerViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MarkerViewModel {
        // Arguments are evaluated in order, so a missing IMarkerViewModel fails before
        // MobileSettingsViewModel is ever looked up.
        return MarkerViewModel(
            scope.get(IMarkerViewModel::class),
            scope.get(MobileSettingsViewModel::class)
        )
    }
}
