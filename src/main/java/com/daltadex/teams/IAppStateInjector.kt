/*
 * Lazily fetches the IAppState implementation from Koin; the caller receives it as Any and must
 * cast it to the interface.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.interfaces.IAppState
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class IAppStateInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * Koin throws if the chosen scope has no matching IAppState definition.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<IAppState>(IAppState::class, qualifier, function)
    }
}
