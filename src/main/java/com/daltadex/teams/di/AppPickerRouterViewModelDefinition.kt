/*
 * Koin definition for AppPickerRouterViewModel, which takes nothing from the scope, so every
 * invoke constructs a fresh instance with no lookups that could fail.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.embeddedapps.AppPickerRouterViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppPickerRouterViewModelDefinition :
        Function2<Scope, ParametersHolder, AppPickerRouterViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = AppPickerRouterViewModel()
}
