/*
 * Creates a CallParticipantListViewModel from two objects the Koin scope resolves: the participant
 * list view model and the participant list entry view model.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICallParticipantListViewModel
import com.daltadex.scf.commonhead.viewmodels.IParticipantListEntryViewModel
import com.daltadex.teams.ui.calls.incall.callparticipants.CallParticipantListViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallParticipantListViewModelDefinition : Function2<Scope, ParametersHolder, CallParticipantListViewModel> {
    /**
     * Both are passed positionally, list first and entry second, and each typed get call makes
     * Koin look its object up by class.
     */
    override operator fun invoke(scope: Scope, it: ParametersHolder): CallParticipantListViewModel =
        CallParticipantListViewModel(scope.get<ICallParticipantListViewModel>(), scope.get<IParticipantListEntryViewModel>())
}
