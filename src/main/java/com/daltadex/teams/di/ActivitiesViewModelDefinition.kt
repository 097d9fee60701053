package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IActivitiesViewModel
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.scf.commonhead.viewmodels.ISpaceTabActivitiesViewModel
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each ActivitiesViewModel gets bridges of its own (the activities and space-tab activities
 * bridges are factories), and the shared avatar bridge for the signed-in user's id.
 */
internal object ActivitiesViewModelDefinition : Function2<Scope, ParametersHolder, ActivitiesViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ActivitiesViewModel =
        ActivitiesViewModel(
            scope.get<IActivitiesViewModel>(),
            scope.get<ISpaceTabActivitiesViewModel>(),
            scope.get<IAvatarViewModel>()
        )
}
