/*
 * Gives a CoreFramework instance from the Koin scope of the held component and resolves it lazily,
 * when invoke is called.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves `CoreFramework` from the Koin scope of the given component.
 */
class `TeamsActivity$special$$inlined$inject$default$7`(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<CoreFramework> {

    override operator fun invoke(): CoreFramework {
        // Nothing is cached in this class, so every invoke performs a fresh scope lookup.
        return callbacks.getKoinScope().get<CoreFramework>(CoreFramework::class, qualifier, parameters)
    }
}
