/*
 * Wraps a deferred Koin lookup of CoreFramework, keyed by an optional qualifier and optional
 * parameter supplier, that runs only when this function is invoked.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class CoreFrameworkInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * The scope comes from the callbacks: their own scope if they carry one, otherwise the root
     * scope of Koin.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<CoreFramework>(CoreFramework::class, qualifier, function)
    }
}
