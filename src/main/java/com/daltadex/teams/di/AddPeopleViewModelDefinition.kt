/*
 * Koin definition that builds an AddPeopleViewModel around the IMeetingContentViewModel resolved
 * from the calling scope, and scope.get throws if that type has no binding.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModel
import com.daltadex.teams.ui.people.AddPeopleViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddPeopleViewModelDefinition : Function2<Scope, ParametersHolder, AddPeopleViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = AddPeopleViewModel(
        scope.get<IMeetingContentViewModel>()
    )
}
