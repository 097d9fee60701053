/*
 * Koin definition that resolves IAppPickerViewModel from the calling scope and wraps it in a new
 * AppPickerViewModel on every invoke, failing if no binding exists.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IAppPickerViewModel
import com.daltadex.teams.ui.embeddedapps.AppPickerViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppPickerViewModelDefinition :
    Function2<Scope, ParametersHolder, AppPickerViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        AppPickerViewModel(scope.get<IAppPickerViewModel>())
}
