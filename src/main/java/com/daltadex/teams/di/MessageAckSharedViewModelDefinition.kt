/*
 * Creates a MessageAckSharedViewModel with its no-argument constructor and resolves nothing from
 * the Koin scope. Each invocation constructs a new instance.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.messages.nativemessages.MessageAckSharedViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessageAckSharedViewModelDefinition : Function2<Scope, ParametersHolder, MessageAckSharedViewModel>{
    override operator fun invoke(scope: Scope, it: ParametersHolder): MessageAckSharedViewModel = MessageAckSharedViewModel()
}
