/*
 * Koin definition that creates a DeviceActivationCodeViewModel from the
 * IDeviceActivationCodeViewModel found in the resolving scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IDeviceActivationCodeViewModel
import com.daltadex.teams.ui.settings.device.DeviceActivationCodeViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceActivationCodeViewModelDefinition :
    Function2<Scope, ParametersHolder, DeviceActivationCodeViewModel> {

    /**
     * Each invoke builds a new wrapper, and the lookup throws if no IDeviceActivationCodeViewModel
     * is registered.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        DeviceActivationCodeViewModel(scope.get<IDeviceActivationCodeViewModel>())
}
