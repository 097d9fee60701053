/*
 * Koin factory function that builds a MentionListViewModel from the IMentionListViewModel found in
 * the given scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMentionListViewModel
import com.daltadex.teams.ui.filters.MentionListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MentionListViewModelDefinition : Function2<Scope, ParametersHolder, MentionListViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): MentionListViewModel {
        // Resolution happens on every invoke call.
        return MentionListViewModel(scope.get<IMentionListViewModel>())
    }
}
