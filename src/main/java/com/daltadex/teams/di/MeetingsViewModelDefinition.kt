/*
 * Koin factory function that returns a MeetingsViewModel built on the IMeetingsViewModel resolved
 * from the given scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMeetingsViewModel
import com.daltadex.teams.ui.meetings.MeetingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeetingsViewModelDefinition : Function2<Scope, ParametersHolder, MeetingsViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): MeetingsViewModel {
        // Fails if IMeetingsViewModel is missing from the scope.
        return MeetingsViewModel(scope.get<IMeetingsViewModel>())
    }
}
