package com.daltadex.teams.notifications

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.CallManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Helper class to allow [get] called on a [ComponentCallbacks] instance.
 */
class CallManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<CallManager> {
    /**
     * Execute "get(params)" closure on declared Koin instance
     * @return the [CallManager] instance
     */
    override operator fun invoke(): CallManager = callbacks.getKoinScope().get(qualifier, parameters)
}
