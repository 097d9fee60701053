/*
 * Koin definition that wraps the scope's IAppExtensionHostViewModel in a new AppInstanceViewModel;
 * InMeetingAppInstanceViewModelDefinition resolves this same host type for its own view model.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IAppExtensionHostViewModel
import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppInstanceViewModelDefinition :
        Function2<Scope, ParametersHolder, AppInstanceViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = AppInstanceViewModel(
            scope.get<IAppExtensionHostViewModel>()
    )
}
