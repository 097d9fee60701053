/*
 * Produces a CallRetrieveViewModel around the ICallRetrieveViewModel that the given Koin scope
 * resolves. A missing definition makes Koin throw rather than pass null.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICallRetrieveViewModel
import com.daltadex.teams.ui.calls.callretrieve.CallRetrieveViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallRetrieveViewModelDefinition : Function2<Scope, ParametersHolder, CallRetrieveViewModel> {
    override operator fun invoke(scope: Scope, it: ParametersHolder): CallRetrieveViewModel =
        CallRetrieveViewModel(scope.get<ICallRetrieveViewModel>())
}
