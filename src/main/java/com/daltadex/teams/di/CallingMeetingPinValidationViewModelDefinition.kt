/*
 * Koin factory function that creates a CallingMeetingPinValidationViewModel wrapping the
 * IMeetingPinValidationViewModel resolved from the scope passed to invoke.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMeetingPinValidationViewModel
import com.daltadex.teams.ui.calls.incall.CallingMeetingPinValidationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallingMeetingPinValidationViewModelDefinition : Function2<Scope, ParametersHolder, CallingMeetingPinValidationViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): CallingMeetingPinValidationViewModel {
        // The lookup runs on every invoke, so each result uses whatever instance the scope returns
        // at that time.
        return CallingMeetingPinValidationViewModel(scope.get<IMeetingPinValidationViewModel>())
    }
}
