/*
 * Koin definition that produces DeviceMoveCallEnhancementViewModel, wrapping the same-named
 * interface instance obtained from the scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IDeviceMoveCallEnhancementViewModel
import com.daltadex.teams.ui.device.DeviceMoveCallEnhancementViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeviceMoveCallEnhancementViewModelDefinition : Function2<Scope, ParametersHolder, DeviceMoveCallEnhancementViewModel> {
    /**
     * A fresh view model is created on each call; if IDeviceMoveCallEnhancementViewModel is not
     * bound, Koin's get throws instead of returning null.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DeviceMoveCallEnhancementViewModel {
        return DeviceMoveCallEnhancementViewModel(scope.get(IDeviceMoveCallEnhancementViewModel::class))
    }
}
