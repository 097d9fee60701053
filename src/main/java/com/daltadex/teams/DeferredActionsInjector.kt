/*
 * Supplies DeferredActions on demand by asking the Koin scope of the given callbacks, so nothing
 * is resolved until the function runs.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.scf.utils.DeferredActions
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class DeferredActionsInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * Every call repeats the lookup; whether the same object comes back depends on how
     * DeferredActions is declared in Koin.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<DeferredActions>(DeferredActions::class, qualifier, function)
    }
}
