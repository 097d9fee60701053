/*
 * Looks up a CallManager from the Koin scope of the given component each time it is invoked,
 * forwarding the optional qualifier and parameter producer; the class itself keeps no resolved
 * instance.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.CallManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ScreenShareOptionFragmentCallManagerProvider2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<CallManager> {
    override operator fun invoke(): CallManager {
        // The scope is taken at invoke time rather than at construction, so it only has to exist
        // when the value is first needed.
        val koinScope = callbacks.getKoinScope()
        return koinScope.get<CallManager>(CallManager::class, qualifier, parameters)
    }
}
