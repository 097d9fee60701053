/*
 * Koin definition that resolves ICreateSpaceViewModel from the calling scope and hands it to a new
 * CreateSpaceViewModel; an unbound interface makes scope.get throw.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICreateSpaceViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateSpaceViewModelDefinition : Function2<Scope, ParametersHolder, CreateSpaceViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = CreateSpaceViewModel(
        scope.get<ICreateSpaceViewModel>()
    )
}
