/*
 * Koin factory function producing a DeviceSearchViewModel that wraps the IDeviceSearchViewModel
 * resolved from the given scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IDeviceSearchViewModel
import com.daltadex.teams.ui.device.DeviceSearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceSearchViewModelDefinition : Function2<Scope, ParametersHolder, DeviceSearchViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): DeviceSearchViewModel {
        // Resolution runs on each invoke, not once.
        return DeviceSearchViewModel(scope.get<IDeviceSearchViewModel>())
    }
}
