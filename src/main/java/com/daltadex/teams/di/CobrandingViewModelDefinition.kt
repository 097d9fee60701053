/*
 * Koin definition that wraps the scope's ICobrandingViewModel in a CobrandingViewModel, so
 * resolution fails if no ICobrandingViewModel is bound.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICobrandingViewModel
import com.daltadex.teams.ui.cobranding.CobrandingViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CobrandingViewModelDefinition = { scope: Scope, _: ParametersHolder ->
    CobrandingViewModel(scope.get<ICobrandingViewModel>())
}
