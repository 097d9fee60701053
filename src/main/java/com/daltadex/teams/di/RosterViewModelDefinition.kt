/*
 * Wraps the IRosterViewModel resolved from the given Koin scope in a RosterViewModel. Koin throws
 * if the scope has no definition for it.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IRosterViewModel
import com.daltadex.teams.ui.roster.RosterViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RosterViewModelDefinition : Function2<Scope, ParametersHolder, RosterViewModel> {
    override operator fun invoke(scope: Scope, it: ParametersHolder): RosterViewModel =
        RosterViewModel(scope.get<IRosterViewModel>())
}
