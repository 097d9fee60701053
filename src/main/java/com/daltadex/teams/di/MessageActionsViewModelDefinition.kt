/*
 * Creates a MessageActionsViewModel around the IMessageActionsViewModel resolved from the given
 * Koin scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMessageActionsViewModel
import com.daltadex.teams.ui.messages.nativemessages.MessageActionsViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessageActionsViewModelDefinition : Function2<Scope, ParametersHolder, MessageActionsViewModel> {
    /**
     * Invoke constructs a fresh view model on every call, so whether one instance is shared
     * depends on how this definition is registered.
     */
    override operator fun invoke(scope: Scope, it: ParametersHolder): MessageActionsViewModel =
        MessageActionsViewModel(
            scfMessageActionsViewModel = scope.get<IMessageActionsViewModel>()
        )
}
