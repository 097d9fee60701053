/*
 * Supplies Koin with a DevicePinCodeViewModel built on the IDevicePinCodeViewModel resolved from
 * the same scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IDevicePinCodeViewModel
import com.daltadex.teams.ui.device.DevicePinCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DevicePinCodeViewModelDefinition : Function2<Scope, ParametersHolder, DevicePinCodeViewModel> {
    /**
     * The params argument is ignored, and only the scope is consulted.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        DevicePinCodeViewModel(scope.get(IDevicePinCodeViewModel::class, null, null))
}
