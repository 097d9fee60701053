/*
 * Koin definition that resolves ITeamViewModel from the calling scope and wraps it in a new
 * TeamDetailsViewModel, failing if no binding exists.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ITeamViewModel
import com.daltadex.teams.ui.teams.TeamDetailsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TeamDetailsViewModelDefinition :
        Function2<Scope, ParametersHolder, TeamDetailsViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = TeamDetailsViewModel(
        scope.get<ITeamViewModel>()
    )
}
