/*
 * Koin factory that returns a BrickletsLazyLoadingViewModel, typed as BrickletsViewModel, wired
 * with IBrickletsViewModel and SettingsViewModel resolved from the invoking scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IBrickletsViewModel
import com.daltadex.teams.ui.messages.BrickletsLazyLoadingViewModel
import com.daltadex.teams.ui.messages.BrickletsViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BrickletsViewModelDefinition : Function2<Scope, ParametersHolder, BrickletsViewModel> {
    /**
     * The parameters holder is ignored, so both dependencies come only from the scope and callers
     * pass no parameters.
     */
    override operator fun invoke(scope: Scope, it: ParametersHolder): BrickletsViewModel =
        BrickletsLazyLoadingViewModel(
            scfBrickletsViewModel = scope.get<IBrickletsViewModel>(),
            settingsViewModel = scope.get<SettingsViewModel>()
        )
}
