package com.daltadex.teams.ui.calls.callhistory

import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CoreFrameworkProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
) : () -> Any? {
    /**
     * Resolves from the Koin scope of the given callbacks on every call; qualifier and parameters
     * may be null.
     */
    override fun invoke(): Any? = callbacks.getKoinScope().get<Any>(
            clazz = CoreFramework::class,
            qualifier = qualifier,
            parameters = parameters
    )
}
