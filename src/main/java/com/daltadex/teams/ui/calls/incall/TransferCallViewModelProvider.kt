/*
 * Fetches the TransferCallViewModel from the given component's Koin scope on each invocation, as
 * an ordinary instance rather than through a ViewModelStore.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier


internal class TransferCallViewModelProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?) : () -> TransferCallViewModel {

    /**
     * Qualifier and parameters pass straight to Koin's get.
     */
    override fun invoke() = callbacks.getKoinScope().get<TransferCallViewModel>(qualifier, parameters)
}
