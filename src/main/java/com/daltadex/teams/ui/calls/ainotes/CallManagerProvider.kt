/*
 * Resolves a CallManager from the Koin scope of the given component callbacks each time it is
 * invoked, using the optional qualifier and parameters; getKoinScope requires the internal-API
 * opt-in.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.ainotes

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.CallManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CallManagerProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    Function0<CallManager> {
    override fun invoke(): CallManager {
        return callbacks.getKoinScope().get(CallManager::class, qualifier, parameters)
    }
}
