/*
 * Koin definition creating a HealthCheckerViewModel on top of the IServiceHealthCheckerViewModel
 * resolved from the scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IServiceHealthCheckerViewModel
import com.daltadex.teams.ui.settings.HealthCheckerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HealthCheckerViewModelDefinition :
    Function2<Scope, ParametersHolder, HealthCheckerViewModel> {
    /**
     * Resolves by type only, with a null qualifier and null parameters, and leaves the supplied
     * params unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        HealthCheckerViewModel(scope.get(IServiceHealthCheckerViewModel::class, null, null))
}
