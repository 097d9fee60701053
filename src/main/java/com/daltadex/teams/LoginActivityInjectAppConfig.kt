/*
 * Deferred lookup of AppConfig: each invoke goes through the ComponentCallbacks to Koin's root
 * scope, ignoring any narrower scope, and resolves with the stored optional qualifier and
 * parameter factory.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.security.AppConfig
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class LoginActivityInjectAppConfig(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<Any> {

    /**
     * Koin throws when no AppConfig definition matches the qualifier.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().scopeRegistry.rootScope.get<AppConfig>(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
