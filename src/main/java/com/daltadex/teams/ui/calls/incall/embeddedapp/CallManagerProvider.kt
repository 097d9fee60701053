/*
 * Fetches CallManager from the Koin scope of the given component each time it is invoked, passing
 * through the optional qualifier and parameters. The class holds no reference to the result.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.embeddedapp

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.CallManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Supplies CallManager.
 */
class CallManagerProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null,
) :
    () -> CallManager {
    override fun invoke(): CallManager {
        // Koin's get throws if the scope has no matching definition.
        return componentCallbacks.getKoinScope().get<CallManager>(
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
