/*
 * Koin definition producing a CustomBackgroundViewModel whose sole dependency,
 * ICustomBackgroundViewModel, comes from the scope passed in.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICustomBackgroundViewModel
import com.daltadex.teams.ui.personalize.CustomBackgroundViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CustomBackgroundViewModelDefinition : Function2<Scope, ParametersHolder, CustomBackgroundViewModel> {
    /**
     * Passing null for qualifier and parameters selects the unqualified binding with no extra
     * arguments.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        CustomBackgroundViewModel(scope.get(ICustomBackgroundViewModel::class, null, null))
}
