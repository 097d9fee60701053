/*
 * Koin definition that creates an OnCameraBackPressListenerViewModel with no constructor
 * arguments, ignoring both the scope and the parameters.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.camera.OnCameraBackPressListenerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OnCameraBackPressListenerViewModelDefinition :
    Function2<Scope, ParametersHolder, OnCameraBackPressListenerViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        OnCameraBackPressListenerViewModel()
}
