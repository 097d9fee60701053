/*
 * Resolves CoreFramework on demand from Koin's root scope via the held ComponentCallbacks, so the
 * lookup waits until invoke and honours the optional qualifier and parameters.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class LoginActivityInjectCoreFramework(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<Any> {

    /**
     * Whether repeated calls share one instance depends on how CoreFramework is declared in Koin.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().scopeRegistry.rootScope.get<CoreFramework>(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
