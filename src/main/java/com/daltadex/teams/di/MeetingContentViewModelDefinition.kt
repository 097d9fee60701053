/*
 * Builds a MeetingContentViewModel for Koin from two scope bindings, the space header view model
 * and the space tab activities view model.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ISpaceHeaderViewModel
import com.daltadex.scf.commonhead.viewmodels.ISpaceTabActivitiesViewModel
import com.daltadex.teams.ui.meetingcontent.MeetingContentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeetingContentViewModelDefinition :
    Function2<Scope, ParametersHolder, MeetingContentViewModel> {
    /**
     * Arguments are resolved in constructor order, header then tab activities, each by unqualified
     * type, and params is not read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        MeetingContentViewModel(
            scope.get(ISpaceHeaderViewModel::class, null, null),
            scope.get(ISpaceTabActivitiesViewModel::class, null, null)
        )
}
