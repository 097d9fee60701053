/*
 * Koin factory function that builds a ThreadListViewModel around the IThreadListViewModel resolved
 * from the given scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IThreadListViewModel
import com.daltadex.teams.ui.filters.ThreadListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ThreadListViewModelDefinition : Function2<Scope, ParametersHolder, ThreadListViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): ThreadListViewModel {
        // Fails with a Koin error if IThreadListViewModel is missing.
        return ThreadListViewModel(scope.get<IThreadListViewModel>())
    }
}
