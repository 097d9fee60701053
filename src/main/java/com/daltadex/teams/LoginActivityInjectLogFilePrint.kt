/*
 * Lazy provider for LogFilePrint: invoke fetches it from Koin's root scope through the given
 * ComponentCallbacks, applying the optional qualifier to pick a named definition and the parameter
 * factory to build it.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.util.LogFilePrint
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class LoginActivityInjectLogFilePrint(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<Any> {

    /**
     * The result is typed Any to match Function0<Any>.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().scopeRegistry.rootScope.get<LogFilePrint>(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
