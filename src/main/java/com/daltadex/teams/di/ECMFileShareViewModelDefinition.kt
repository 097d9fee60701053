/*
 * Koin definition that resolves IECMFileShareViewModel from the calling scope and wraps it in a
 * new ECMFileShareViewModel; a missing binding makes creation throw.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IECMFileShareViewModel
import com.daltadex.teams.ui.ecm.ECMFileShareViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ECMFileShareViewModelDefinition :
    Function2<Scope, ParametersHolder, ECMFileShareViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        ECMFileShareViewModel(scope.get<IECMFileShareViewModel>())
}
