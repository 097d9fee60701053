/*
 * Builds a ConversationFilterViewModel for Koin from the IConversationFilterViewModel bound in the
 * resolving scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IConversationFilterViewModel
import com.daltadex.teams.ui.messages.ConversationFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConversationFilterViewModelDefinition :
    Function2<Scope, ParametersHolder, ConversationFilterViewModel> {
    /**
     * Nothing from params is read, so any injection parameters a caller supplies have no effect on
     * the result.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        ConversationFilterViewModel(scope.get(IConversationFilterViewModel::class, null, null))
}
