/*
 * Koin definition that wraps the scope's ICallEscalationNotificationViewModel in a
 * CallEscalationNotificationViewModel.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICallEscalationNotificationViewModel
import com.daltadex.teams.ui.calls.CallEscalationNotificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2 of Scope and ParametersHolder matches Koin's definition shape, so the
 * object itself can be passed where a definition lambda is expected.
 */
internal object CallEscalationNotificationViewModelDefinition :
    Function2<Scope, ParametersHolder, CallEscalationNotificationViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        CallEscalationNotificationViewModel(scope.get(ICallEscalationNotificationViewModel::class, null, null))
}
