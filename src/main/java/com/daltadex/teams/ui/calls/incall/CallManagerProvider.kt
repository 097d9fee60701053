/*
 * Fetches the CallManager from the given component's Koin scope on every invocation, passing
 * qualifier and parameters through.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.CallManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier


internal class CallManagerProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?) : () -> CallManager {

    /**
     * Nothing is cached here, so repeated calls return whatever the scope's definition yields.
     */
    override fun invoke() = callbacks.getKoinScope().get<CallManager>(qualifier, parameters)
}
