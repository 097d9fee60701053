/*
 * Builds the dialpad view model as a Koin factory function by resolving IDialpadViewModel from the
 * given scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IDialpadViewModel
import com.daltadex.teams.ui.calls.dialpad.DialpadViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DialpadViewModelDefinition : (Scope, ParametersHolder) -> DialpadViewModel {
    /**
     * The parameters holder is never read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DialpadViewModel =
        DialpadViewModel(scope.get<IDialpadViewModel>())
}
