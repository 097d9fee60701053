/*
 * Builds a MeetingRecordingsViewModel for Koin, and its single dependency is the scope's
 * IMeetingContentViewModel rather than a recordings-specific interface.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModel
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeetingRecordingsViewModelDefinition : Function2<Scope, ParametersHolder, MeetingRecordingsViewModel> {
    /**
     * The params argument is not read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        MeetingRecordingsViewModel(scope.get(IMeetingContentViewModel::class, null, null))
}
