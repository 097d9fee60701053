/*
 * Each invocation performs a fresh root-scope Koin lookup for CallManager, so the lookup can wait
 * until the value is first needed.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.CallManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class InjectCallManager(private val callbacks: ComponentCallbacks,
                        private val qualifier: Qualifier? = null,
                        private val parameters: (() -> DefinitionParameters)? = null) : () -> CallManager {

    /**
     * Whether repeated calls share one CallManager depends on how its Koin definition is declared.
     */
    override fun invoke() = callbacks.getKoin().scopeRegistry.rootScope.get<CallManager>(qualifier = qualifier, parameters = parameters)
}
