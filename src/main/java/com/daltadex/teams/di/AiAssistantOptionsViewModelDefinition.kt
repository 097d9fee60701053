/*
 * Supplies Koin with an AiAssistantOptionsViewModel, wrapping the IAiAssistantOptionViewModel that
 * the calling scope resolves.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IAiAssistantOptionViewModel
import com.daltadex.teams.ui.calls.incall.meetingoptions.AiAssistantOptionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AiAssistantOptionsViewModelDefinition : Function2<Scope, ParametersHolder, AiAssistantOptionsViewModel> {
    /**
     * Each call builds a fresh wrapper, and Koin's get throws if the scope has no binding for the
     * interface.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AiAssistantOptionsViewModel {
        return AiAssistantOptionsViewModel(scope.get(IAiAssistantOptionViewModel::class))
    }
}
