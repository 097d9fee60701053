/*
 * Lazily resolves TelemetryManagerCore from Koin, holding the callbacks, qualifier and parameter
 * supplier until the function is invoked.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.telemetry.TelemetryManagerCore
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class TelemetryManagerCoreInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * Whether repeated calls yield one shared instance depends on how TelemetryManagerCore is
     * declared in Koin.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<TelemetryManagerCore>(TelemetryManagerCore::class, qualifier, function)
    }
}
