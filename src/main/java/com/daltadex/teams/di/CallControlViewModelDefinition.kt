/*
 * Lets Koin create a CallControlViewModel backed by the scope's IMobileCallControlViewModel.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMobileCallControlViewModel
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CallControlViewModelDefinition : Function2<Scope, ParametersHolder, CallControlViewModel> {
    /**
     * A new CallControlViewModel is made on each invocation, and it wraps whatever instance the
     * scope returns for the interface.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CallControlViewModel {
        return CallControlViewModel(scope.get(IMobileCallControlViewModel::class))
    }
}
