/*
 * Koin factory function that builds a QuietHoursViewModel from the IQuietHoursViewModel resolved
 * in the given scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IQuietHoursViewModel
import com.daltadex.teams.ui.settings.QuietHoursViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QuietHoursViewModelDefinition : Function2<Scope, ParametersHolder, QuietHoursViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): QuietHoursViewModel {
        // The dependency is fetched anew on each invoke.
        return QuietHoursViewModel(scope.get<IQuietHoursViewModel>())
    }
}
