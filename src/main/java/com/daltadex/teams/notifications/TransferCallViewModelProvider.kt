package com.daltadex.teams.notifications

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.incall.TransferCallViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Helper class to allow [get] called on a [ComponentCallbacks] instance.
 */
class TransferCallViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<TransferCallViewModel> {

    /**
     * Execute "get(params)" closure on declared Koin instance
     * @return the [TransferCallViewModel] instance
     */
    override operator fun invoke(): TransferCallViewModel = callbacks.getKoinScope().get(qualifier, parameters)
}
