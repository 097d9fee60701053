/*
 * Koin definition function that builds a CallBackViewModel around the ICallBackViewModel resolved
 * from the requesting scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICallBackViewModel
import com.daltadex.teams.ui.callback.CallBackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallBackViewModelDefinition : Function2<Scope, ParametersHolder, CallBackViewModel> {
    /**
     * Null qualifier and parameters request the default binding, and params is never read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        CallBackViewModel(scope.get(ICallBackViewModel::class, null, null))
}
