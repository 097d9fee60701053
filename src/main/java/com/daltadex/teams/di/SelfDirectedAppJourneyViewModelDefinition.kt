/*
 * Koin definition that wraps the scope's IUserGuidanceViewModel in a new
 * SelfDirectedAppJourneyViewModel.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IUserGuidanceViewModel
import com.daltadex.teams.ui.journeys.SelfDirectedAppJourneyViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelfDirectedAppJourneyViewModelDefinition :
        Function2<Scope, ParametersHolder, SelfDirectedAppJourneyViewModel> {
    /**
     * The guidance interface must be bound in the resolving scope, or scope.get throws.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = SelfDirectedAppJourneyViewModel(
            scope.get<IUserGuidanceViewModel>()
    )
}
