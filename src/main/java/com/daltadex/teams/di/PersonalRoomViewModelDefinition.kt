/*
 * Koin factory function that creates a PersonalRoomViewModel around the IPersonalRoomViewModel
 * resolved from the given scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IPersonalRoomViewModel
import com.daltadex.teams.ui.personalroom.PersonalRoomViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PersonalRoomViewModelDefinition : Function2<Scope, ParametersHolder, PersonalRoomViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): PersonalRoomViewModel {
        // Throws a Koin error if that interface is unregistered.
        return PersonalRoomViewModel(scope.get<IPersonalRoomViewModel>())
    }
}
