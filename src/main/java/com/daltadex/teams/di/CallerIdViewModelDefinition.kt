/*
 * Koin factory for CallerIdViewModel that wraps the scope's ICallerIdViewModel binding.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICallerIdViewModel
import com.daltadex.teams.ui.settings.calls.CallerIdViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CallerIdViewModelDefinition : Function2<Scope, ParametersHolder, CallerIdViewModel> {
    /**
     * The scope argument decides which ICallerIdViewModel instance gets wrapped.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CallerIdViewModel {
        return CallerIdViewModel(scope.get(ICallerIdViewModel::class))
    }
}
