/*
 * Creates DeviceListViewModel for Koin around the IDeviceListsViewModel resolved from the given
 * scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IDeviceListsViewModel
import com.daltadex.teams.ui.device.DeviceListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeviceListViewModelDefinition : Function2<Scope, ParametersHolder, DeviceListViewModel> {
    /**
     * The lookup uses the plural IDeviceListsViewModel class, and Koin resolves by that exact
     * type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DeviceListViewModel {
        return DeviceListViewModel(scope.get(IDeviceListsViewModel::class))
    }
}
