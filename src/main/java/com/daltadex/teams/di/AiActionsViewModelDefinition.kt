/*
 * Koin factory lambda that builds an AiActionsViewModel from the IMessagingAiViewModel and
 * IAssistantViewModel resolved in the calling scope, ignoring passed parameters.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IAssistantViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessagingAiViewModel
import com.daltadex.teams.ui.messages.nativemessages.aiactions.AiActionsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AiActionsViewModelDefinition = { scope: Scope, _: ParametersHolder ->
    AiActionsViewModel(scope.get<IMessagingAiViewModel>(), scope.get<IAssistantViewModel>())
}
