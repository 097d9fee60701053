/*
 * Fetches DeferredActions from the given component's Koin scope each time it is invoked,
 * forwarding the optional qualifier and parameters unchanged.
 */
package com.daltadex.teams.onboarding

import android.content.ComponentCallbacks

import com.daltadex.scf.utils.DeferredActions

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectDeferredActions(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {
     override operator fun invoke(): Any {
        // A null qualifier or null parameters are passed straight through to Koin.
        return callbacks.getKoinScope().get(DeferredActions::class, qualifier, parameters)
    }
}
