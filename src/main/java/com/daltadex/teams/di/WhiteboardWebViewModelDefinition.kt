/*
 * Koin definition that builds a WhiteboardWebViewModel from three caller-supplied strings plus the
 * scope's IWhiteboardLegacyViewModel.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IWhiteboardLegacyViewModel
import com.daltadex.teams.ui.whiteboard.WhiteboardWebViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Callers must pass String parameters at positions 0, 1 and 2, and a missing or non-String entry
 * makes Koin throw.
 */
val WhiteboardWebViewModelDefinition = { scope: Scope, params: ParametersHolder ->
    WhiteboardWebViewModel(
        params.elementAt<String>(0, String::class),
        params.elementAt<String>(1, String::class),
        params.elementAt<String>(2, String::class),
        scope.get<IWhiteboardLegacyViewModel>()
    )
}
