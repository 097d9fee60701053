/*
 * Builds the DTMF view model as a Koin factory function by resolving IDTMFViewModel from the given
 * scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IDTMFViewModel
import com.daltadex.teams.ui.calls.incall.dtmf.DTMFViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DTMFViewModelDefinition :
    (Scope, ParametersHolder) -> DTMFViewModel {
    /**
     * Any passed parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DTMFViewModel =
        DTMFViewModel(
            scope.get<IDTMFViewModel>()
        )
}
