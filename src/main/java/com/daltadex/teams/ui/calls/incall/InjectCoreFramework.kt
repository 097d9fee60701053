/*
 * Defers fetching CoreFramework from the root scope of Koin until the function is invoked,
 * forwarding the qualifier and parameters it was built with.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class InjectCoreFramework(private val callbacks: ComponentCallbacks,
                          private val qualifier: Qualifier? = null,
                          private val parameters: (() -> DefinitionParameters)? = null) : () -> CoreFramework {

    /**
     * A missing or unmatched definition surfaces as a Koin exception at invoke time, not at
     * construction.
     */
    override fun invoke() = callbacks.getKoin().scopeRegistry.rootScope.get<CoreFramework>(qualifier = qualifier, parameters = parameters)
}
