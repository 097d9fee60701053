/*
 * Supplies a DevicePairRouter on demand: nothing is looked up at construction, only when invoke
 * runs against the component's Koin scope.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.pairing.DevicePairRouter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves `DevicePairRouter` from the Koin scope of the given component.
 */
class `TeamsActivity$special$$inlined$inject$default$29`(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<DevicePairRouter> {

    override operator fun invoke(): DevicePairRouter {
        // Each call repeats the scope lookup, and a null qualifier or parameters producer is
        // passed to Koin unchanged.
        return callbacks.getKoinScope().get<DevicePairRouter>(DevicePairRouter::class, qualifier, parameters)
    }
}
