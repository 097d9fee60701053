/*
 * Builds a MessageHighlightsViewModel from two dependencies the Koin scope resolves: the message
 * highlights view model and an AvatarViewModel.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMessageHighlightsViewModel
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.messages.messagehighlights.MessageHighlightsViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessageHighlightsViewModelDefinition : Function2<Scope, ParametersHolder, MessageHighlightsViewModel> {
    /**
     * AvatarViewModel is also resolved through Koin, so its own definition must be reachable from
     * the same scope.
     */
    override operator fun invoke(scope: Scope, it: ParametersHolder): MessageHighlightsViewModel =
        MessageHighlightsViewModel(
            ucfMessageHighlightsViewModel = scope.get<IMessageHighlightsViewModel>(),
            avatarViewModel = scope.get<AvatarViewModel>()
        )
}
