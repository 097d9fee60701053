/*
 * Koin definition for NativeCallQueueViewModel, which receives the Android Application and an
 * INativeCallQueueViewModel, both resolved from the scope.
 */
package com.daltadex.teams.di

import android.app.Application
import com.daltadex.scf.commonhead.viewmodels.INativeCallQueueViewModel
import com.daltadex.teams.ui.calls.callqueues.NativeCallQueueViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NativeCallQueueViewModelDefinition : Function2<Scope, ParametersHolder, NativeCallQueueViewModel> {
    /**
     * The Application is fetched with the reified get and the other dependency with the KClass
     * form, both unqualified, and params is ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        NativeCallQueueViewModel(scope.get<Application>(), scope.get(INativeCallQueueViewModel::class, null, null))
}
