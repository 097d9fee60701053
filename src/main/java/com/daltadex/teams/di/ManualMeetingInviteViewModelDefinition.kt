/*
 * Koin definition that wraps the scope's IManualMeetingInviteViewModel in a new
 * ManualMeetingInviteViewModel.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IManualMeetingInviteViewModel
import com.daltadex.teams.ui.spaceball.ManualMeetingInviteViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ManualMeetingInviteViewModelDefinition :
    Function2<Scope, ParametersHolder, ManualMeetingInviteViewModel> {

    /**
     * The lookup throws if the invite interface is not bound in the resolving scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = ManualMeetingInviteViewModel(
        scope.get<IManualMeetingInviteViewModel>()
    )
}
