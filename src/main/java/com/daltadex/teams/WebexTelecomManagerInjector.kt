/*
 * Supplies WebexTelecomManager on demand from the Koin scope of the given callbacks, with an
 * optional qualifier and parameters.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.telecom.WebexTelecomManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class WebexTelecomManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * Koin throws here when no definition matches, so a missing binding shows up only at first
     * use.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<WebexTelecomManager>(WebexTelecomManager::class, qualifier, function)
    }
}
