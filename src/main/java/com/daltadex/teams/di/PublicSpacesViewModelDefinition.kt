/*
 * Koin definition that resolves IPublicSpacesListViewModel from the calling scope and passes it to
 * a new PublicSpacesViewModel; an unbound interface makes creation throw.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IPublicSpacesListViewModel
import com.daltadex.teams.ui.spaces.publicspaces.PublicSpacesViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PublicSpacesViewModelDefinition : Function2<Scope, ParametersHolder, PublicSpacesViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = PublicSpacesViewModel(
        scope.get<IPublicSpacesListViewModel>()
    )
}
