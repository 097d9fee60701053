/*
 * Koin factory function that creates a StagedFilesSharedViewModel without resolving anything from
 * the scope.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.messages.StagedFilesSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StagedFilesSharedViewModelDefinition : Function2<Scope, ParametersHolder, StagedFilesSharedViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): StagedFilesSharedViewModel {
        // Every call constructs a new instance.
        return StagedFilesSharedViewModel()
    }
}
