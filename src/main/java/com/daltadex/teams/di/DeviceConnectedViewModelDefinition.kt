/*
 * Koin factory function that returns a DeviceConnectedViewModel built on the
 * IDeviceConnectedViewModel found in the given scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IDeviceConnectedViewModel
import com.daltadex.teams.ui.device.DeviceConnectedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceConnectedViewModelDefinition : Function2<Scope, ParametersHolder, DeviceConnectedViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): DeviceConnectedViewModel {
        // Throws if the scope cannot resolve IDeviceConnectedViewModel.
        return DeviceConnectedViewModel(scope.get<IDeviceConnectedViewModel>())
    }
}
