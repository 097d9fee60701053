/*
 * Koin definition that builds InMeetingAppInstanceViewModel on the same IAppExtensionHostViewModel
 * lookup that AppInstanceViewModelDefinition uses.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IAppExtensionHostViewModel
import com.daltadex.teams.ui.calls.incall.embeddedapp.InMeetingAppInstanceViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InMeetingAppInstanceViewModelDefinition :
        Function2<Scope, ParametersHolder, InMeetingAppInstanceViewModel> {
    /**
     * Which host instance is returned depends on the scope doing the resolving.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = InMeetingAppInstanceViewModel(
            scope.get<IAppExtensionHostViewModel>()
    )
}
