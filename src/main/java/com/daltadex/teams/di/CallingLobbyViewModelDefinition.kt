/*
 * Koin factory function that builds a CallingLobbyViewModel around an ILobbyViewModel taken from
 * the scope passed to invoke.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ILobbyViewModel
import com.daltadex.teams.ui.calls.incall.CallingLobbyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallingLobbyViewModelDefinition : Function2<Scope, ParametersHolder, CallingLobbyViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): CallingLobbyViewModel {
        // Fails with a Koin error if no ILobbyViewModel is registered in the scope.
        return CallingLobbyViewModel(scope.get<ILobbyViewModel>())
    }
}
