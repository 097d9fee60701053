package com.daltadex.teams.notifications

import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Helper class to allow [get] called on a [ComponentCallbacks] instance.
 */
class CoreFrameworkProvider(
        @Suppress("SameParameterValue") private val callbacks: ComponentCallbacks,
        @Suppress("SameParameterValue") private val qualifier: Qualifier?,
        @Suppress("SameParameterValue") private val parameters: (() -> ParametersHolder)?,
) : Function0<CoreFramework> {
    /**
     * Execute "get(params)" closure on declared Koin instance
     * @return the [CoreFramework] instance
     */
    override operator fun invoke(): CoreFramework = callbacks.getKoinScope().get(qualifier, parameters)
}
