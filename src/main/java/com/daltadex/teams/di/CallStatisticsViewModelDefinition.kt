/*
 * Builds CallStatisticsViewModel for Koin; the dependency it pulls from the scope is
 * IMediaStatisticsViewModel, not an interface named after call statistics.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMediaStatisticsViewModel
import com.daltadex.teams.ui.calls.incall.statistics.CallStatisticsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CallStatisticsViewModelDefinition : Function2<Scope, ParametersHolder, CallStatisticsViewModel> {
    /**
     * Koin throws here if the scope cannot supply an IMediaStatisticsViewModel.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CallStatisticsViewModel {
        return CallStatisticsViewModel(scope.get(IMediaStatisticsViewModel::class))
    }
}
