/*
 * Creates CallPickupViewModel instances for Koin, injecting the ICallPickupViewModel resolved from
 * the scope passed in.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICallPickupViewModel
import com.daltadex.teams.ui.calls.callpickup.CallPickupViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CallPickupViewModelDefinition : Function2<Scope, ParametersHolder, CallPickupViewModel> {
    /**
     * The lookup happens on every call, so the binding only has to exist by the time the view
     * model is requested.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CallPickupViewModel {
        return CallPickupViewModel(scope.get(ICallPickupViewModel::class))
    }
}
