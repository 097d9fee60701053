/*
 * Koin builder for MultiLineMenuViewModel, injecting the IMultiLineMenuViewModel obtained from the
 * passed scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMultiLineMenuViewModel
import com.daltadex.teams.ui.calls.multiline.MultiLineMenuViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MultiLineMenuViewModelDefinition : Function2<Scope, ParametersHolder, MultiLineMenuViewModel> {
    /**
     * Each invocation yields a new wrapper around whatever the scope returns.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): MultiLineMenuViewModel {
        return MultiLineMenuViewModel(scope.get(IMultiLineMenuViewModel::class))
    }
}
