/*
 * Koin factory function that returns a SearchViewModel wrapping the ISearchViewModel resolved from
 * the given scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ISearchViewModel
import com.daltadex.teams.ui.search.SearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchViewModelDefinition : Function2<Scope, ParametersHolder, SearchViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): SearchViewModel {
        // Throws if ISearchViewModel cannot be resolved.
        return SearchViewModel(scope.get<ISearchViewModel>())
    }
}
