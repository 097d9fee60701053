/*
 * Wraps the call history details view model resolved from the Koin scope in a
 * CallHistoryDetailsViewModel.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICallHistoryDetailsViewModel
import com.daltadex.teams.ui.calls.callhistory.CallHistoryDetailsViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The object has Koin's definition shape, a function of a Scope and a ParametersHolder, so it can
 * stand where a definition lambda is expected.
 */
internal object CallHistoryDetailsViewModelDefinition : Function2<Scope, ParametersHolder, CallHistoryDetailsViewModel> {
    override operator fun invoke(scope: Scope, it: ParametersHolder): CallHistoryDetailsViewModel =
        CallHistoryDetailsViewModel(
            scfCallHistoryDetailsViewModel = scope.get<ICallHistoryDetailsViewModel>()
        )
}
