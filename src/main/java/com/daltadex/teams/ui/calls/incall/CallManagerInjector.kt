/*
 * Supplies a CallManager on demand: invoking an instance resolves it from the Koin scope of the
 * wrapped component, passing along the optional qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.CallManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CallManagerInjector(
    private val activity: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null,
) : () -> CallManager {
    override fun invoke(): CallManager {
        // The lookup runs again on every invocation, not once at construction.
        return activity.getKoinScope().get(CallManager::class, qualifier, parameters)
    }
}
