package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICreateSpaceViewModel
import com.daltadex.scf.commonhead.viewmodels.IRosterViewModel
import com.daltadex.teams.ui.calls.incall.roster.CallingRosterViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallingRosterViewModelDefinition : Function2<Scope, ParametersHolder, CallingRosterViewModel> {
    /** The in-call roster over the core's roster view model; a message to a participant opens a space with them. */
    override operator fun invoke(scope: Scope, it: ParametersHolder): CallingRosterViewModel =
        CallingRosterViewModel(scope.get<IRosterViewModel>(), scope.get<ICreateSpaceViewModel>())
}
