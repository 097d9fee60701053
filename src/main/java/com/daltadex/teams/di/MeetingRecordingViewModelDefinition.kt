/*
 * Koin definition creating a MeetingRecordingViewModel around the IMeetingRecordingViewModel
 * resolved from the requesting scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMeetingRecordingViewModel
import com.daltadex.teams.ui.recording.MeetingRecordingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeetingRecordingViewModelDefinition : Function2<Scope, ParametersHolder, MeetingRecordingViewModel> {
    /**
     * Qualifier and parameters are null, so the default binding is used and params is ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        MeetingRecordingViewModel(scope.get(IMeetingRecordingViewModel::class, null, null))
}
