/*
 * Koin definition for OneDriveStagingViewModel, which has no dependencies, so each invoke returns
 * a new instance without touching the scope.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.ecm.OneDriveStagingViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OneDriveStagingViewModelDefinition :
    Function2<Scope, ParametersHolder, OneDriveStagingViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        OneDriveStagingViewModel()
}
