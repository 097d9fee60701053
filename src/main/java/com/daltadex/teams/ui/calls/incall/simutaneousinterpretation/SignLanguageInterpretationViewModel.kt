/*
 * Wraps the shared sign-language interpretation view model: it registers itself as that model's
 * callback when constructed, then forwards initialize, visibility and cleanup calls.
 */
package com.daltadex.teams.ui.calls.incall.simutaneousinterpretation

import com.daltadex.scf.commonhead.viewmodels.ISignLanguageInterpretationViewModel
import com.daltadex.scf.commonhead.viewmodels.ISignLanguageInterpretationViewModelCallback
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger

class SignLanguageInterpretationViewModel(
    private val scfSignLanguageInterpretationViewModel: ISignLanguageInterpretationViewModel
) :
    ISignLanguageInterpretationViewModelCallback {


    /**
     * Registration happens before initialize, so callbacks reach this instance from construction
     * until clear unregisters it.
     */
    init {
        scfSignLanguageInterpretationViewModel.register(this)
    }

    fun initialize(callId: String) {
        scfSignLanguageInterpretationViewModel.initialize(callId.toUuid())
    }

    fun clear() {
        TeamsLogger.debug("VideoLayout", "destroy sign language interpretation vm")
        scfSignLanguageInterpretationViewModel.unregister()
    }

    fun showSignLanguageInterpretationView(show: Boolean) {
        TeamsLogger.debug("VideoLayout", "isShow:$show")
        scfSignLanguageInterpretationViewModel.showSignLanguageInterpretationView(show)
    }
}
