/*
 * Creates a ShareOptionsViewModel around the IMobileShareOptionsViewModel resolved from the Koin
 * scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMobileShareOptionsViewModel
import com.daltadex.teams.ui.calls.incall.ShareOptionsViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * It is shaped as a Koin definition, a function of Scope and ParametersHolder, so it can be passed
 * where a definition lambda is expected.
 */
internal object ShareOptionsViewModelDefinition : Function2<Scope, ParametersHolder, ShareOptionsViewModel> {
    override operator fun invoke(scope: Scope, it: ParametersHolder): ShareOptionsViewModel =
        ShareOptionsViewModel(
            scfShareOptionsViewModel = scope.get<IMobileShareOptionsViewModel>()
        )
}
