/*
 * Builds the voicemail recording view model as a Koin factory function from two scope lookups,
 * IVoicemailRecordingViewModel and NativePhoneStateManager.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IVoicemailRecordingViewModel
import com.daltadex.teams.ui.calls.NativePhoneStateManager
import com.daltadex.teams.ui.voicemails.forward.VoicemailRecordingViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VoicemailRecordingViewModelDefinition :
    (Scope, ParametersHolder) -> VoicemailRecordingViewModel {
    /**
     * Both types must be resolvable in this scope, or the get calls fail. Passed parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VoicemailRecordingViewModel =
        VoicemailRecordingViewModel(
            scope.get<IVoicemailRecordingViewModel>(),
            scope.get<NativePhoneStateManager>()
        )
}
