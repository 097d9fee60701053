/*
 * Builds a PresenceBlockingViewModel for Koin from two scope bindings, the mobile settings view
 * model interface and the profile view model interface.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IProfileViewModel
import com.daltadex.teams.ui.presence.PresenceBlockingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PresenceBlockingViewModelDefinition :
    Function2<Scope, ParametersHolder, PresenceBlockingViewModel> {
    /**
     * Both are resolved by unqualified type in constructor order, settings before profile, and the
     * params argument is not read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        PresenceBlockingViewModel(
            scope.get(IMobileSettingsViewModel::class, null, null),
            scope.get(IProfileViewModel::class, null, null)
        )
}
