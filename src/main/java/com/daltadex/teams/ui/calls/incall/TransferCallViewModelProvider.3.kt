package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Each invoke repeats the Koin lookup, applying the qualifier and the parameters lambda again each
 * time.
 */
class TransferCallViewModelProvider(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> TransferCallViewModel {

    override fun invoke(): TransferCallViewModel {
        return componentCallbacks.getKoinScope().get(TransferCallViewModel::class, qualifier, parameters)
    }

}
