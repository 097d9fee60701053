package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IVoicemailDetailsViewModel
import com.daltadex.teams.ui.voicemails.VoicemailDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Wraps the core's voicemail details view model from the scope; each call builds a new
 * VoicemailDetailViewModel around it.
 */
internal object VoicemailDetailViewModelDefinition : Function2<Scope, ParametersHolder, VoicemailDetailViewModel> {
    override operator fun invoke(scope: Scope, it: ParametersHolder): VoicemailDetailViewModel =
        VoicemailDetailViewModel(scope.get<IVoicemailDetailsViewModel>())
}
