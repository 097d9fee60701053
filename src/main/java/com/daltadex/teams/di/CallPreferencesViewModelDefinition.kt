/*
 * Koin definition that produces a CallPreferencesViewModel from the ICallPreferencesViewModel the
 * given scope provides.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICallPreferencesViewModel
import com.daltadex.teams.ui.settings.calls.CallPreferencesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2 lets this object stand where Koin expects a (Scope, ParametersHolder)
 * definition lambda.
 */
object CallPreferencesViewModelDefinition : Function2<Scope, ParametersHolder, CallPreferencesViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): CallPreferencesViewModel {
        return CallPreferencesViewModel(scope.get(ICallPreferencesViewModel::class))
    }
}
