/*
 * Resolves a CallManager from the Koin scope of the given component each time it is invoked,
 * passing the optional qualifier and parameter factory through to the lookup.
 */
package com.daltadex.teams.share3d

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.CallManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CallManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CallManager {
    override fun invoke(): CallManager {
        return callbacks.getKoinScope().get(CallManager::class, qualifier, parameters)
    }
}
