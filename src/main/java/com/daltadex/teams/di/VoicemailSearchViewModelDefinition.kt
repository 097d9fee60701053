/*
 * Builds the voicemail search view model as a Koin factory function by resolving
 * IVoicemailRecordingViewModel from the scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IVoicemailRecordingViewModel
import com.daltadex.teams.ui.voicemails.forward.VoicemailSearchViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VoicemailSearchViewModelDefinition :
    (Scope, ParametersHolder) -> VoicemailSearchViewModel {
    /**
     * The search view model takes the same interface type the recording view model resolves.
     * Parameters are unused.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VoicemailSearchViewModel =
        VoicemailSearchViewModel(
            scope.get<IVoicemailRecordingViewModel>()
        )
}
