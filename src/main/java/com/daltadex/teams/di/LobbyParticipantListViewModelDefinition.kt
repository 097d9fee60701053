/*
 * Koin factory function that creates a LobbyParticipantListViewModel wrapping an
 * ILobbyParticipantListViewModel resolved from the scope handed to invoke.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ILobbyParticipantListViewModel
import com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants.LobbyParticipantListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LobbyParticipantListViewModelDefinition : Function2<Scope, ParametersHolder, LobbyParticipantListViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): LobbyParticipantListViewModel {
        // Each call resolves the dependency again, so the result reflects the scope's current
        // binding.
        return LobbyParticipantListViewModel(scope.get<ILobbyParticipantListViewModel>())
    }
}
