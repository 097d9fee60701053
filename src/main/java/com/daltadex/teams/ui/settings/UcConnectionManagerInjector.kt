/*
 * Resolves a UCConnectionManager from Koin whenever invoke is called, not when the injector is
 * built. The opt-in is required for scopeRegistry, through which the root scope is reached.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import com.daltadex.teams.ui.calls.UCConnectionManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class UcConnectionManagerInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<UCConnectionManager?> {
    override fun invoke(): UCConnectionManager? {
        // A KoinScopeComponent supplies its own scope. Every other component falls back to the
        // root scope, and the stored qualifier and parameters go to the lookup.
        return this.component.let { component ->
            val scope = (component as? KoinScopeComponent)?.scope
                ?: component.getKoin().scopeRegistry.rootScope
            return@let scope.get<UCConnectionManager>(
                UCConnectionManager::class,
                this.qualifier,
                this.parameters
            )
        }
    }
}
