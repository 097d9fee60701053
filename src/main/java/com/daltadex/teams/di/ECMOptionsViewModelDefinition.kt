/*
 * Koin definition that resolves IECMOptionsViewModel from the calling scope and wraps it in a new
 * ECMOptionsViewModel; a missing binding makes creation throw.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IECMOptionsViewModel
import com.daltadex.teams.ui.ecm.ECMOptionsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ECMOptionsViewModelDefinition :
    Function2<Scope, ParametersHolder, ECMOptionsViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        ECMOptionsViewModel(scope.get<IECMOptionsViewModel>())
}
