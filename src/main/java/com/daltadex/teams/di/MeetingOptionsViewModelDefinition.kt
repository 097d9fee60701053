/*
 * Creates MeetingOptionsViewModel for Koin around the IMeetingOptionsViewModel that the scope
 * resolves.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMeetingOptionsViewModel
import com.daltadex.teams.ui.calls.incall.meetingoptions.MeetingOptionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MeetingOptionsViewModelDefinition : Function2<Scope, ParametersHolder, MeetingOptionsViewModel> {
    /**
     * Any failure to resolve the interface comes out of this call as a Koin exception.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): MeetingOptionsViewModel {
        return MeetingOptionsViewModel(scope.get(IMeetingOptionsViewModel::class))
    }
}
