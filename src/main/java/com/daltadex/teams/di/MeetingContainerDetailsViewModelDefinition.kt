/*
 * Koin definition for MeetingContainerDetailsViewModel, which needs two scope-resolved
 * dependencies: an IMeetingContainerDetailsViewModel and the concrete MobileSettingsViewModel.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMeetingContainerDetailsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.meetingcontent.MeetingContainerDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeetingContainerDetailsViewModelDefinition :
    Function2<Scope, ParametersHolder, MeetingContainerDetailsViewModel> {
    /**
     * Both are looked up by type with no qualifier, and the argument order must match the
     * constructor, details first and settings second, while params is unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        MeetingContainerDetailsViewModel(
            scope.get(IMeetingContainerDetailsViewModel::class, null, null),
            scope.get(MobileSettingsViewModel::class, null, null)
        )
}
