/*
 * Defers fetching CrashUtils from Koin until invocation, using the callbacks' scope together with
 * the stored qualifier and parameters.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.util.CrashUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class CrashUtilsInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * A null qualifier selects the unqualified definition; a null supplier passes no parameters.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<CrashUtils>(CrashUtils::class, qualifier, function)
    }
}
