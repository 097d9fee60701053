/*
 * Koin definition that builds PairingViewModel from three scope lookups, resolved in order:
 * IDevicePairingViewModel, CoreFramework and PairingManager.
 */
package com.daltadex.teams.di

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.viewmodels.IDevicePairingViewModel
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.pairing.PairingViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PairingViewModelDefinition : Function2<Scope, ParametersHolder, PairingViewModel> {
    /**
     * If any one of the three types is unbound, scope.get throws and no view model is created.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = PairingViewModel(
            scope.get<IDevicePairingViewModel>(),
            scope.get<CoreFramework>(),
            scope.get<PairingManager>()
    )
}
