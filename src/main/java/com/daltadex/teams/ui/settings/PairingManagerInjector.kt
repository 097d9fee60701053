/*
 * Looks up a PairingManager through Koin on every invoke call rather than when constructed. The
 * opt-in allows the scopeRegistry access that reaches the root scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import com.daltadex.teams.ui.pairing.PairingManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PairingManagerInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<PairingManager?> {
    override fun invoke(): PairingManager? {
        // A scoped component resolves from its own scope. Any other component resolves from the
        // Koin root scope, passing the stored qualifier and parameters.
        return this.component.let { component ->
            val scope = (component as? KoinScopeComponent)?.scope
                ?: component.getKoin().scopeRegistry.rootScope
            return@let scope.get<PairingManager>(
                PairingManager::class,
                this.qualifier,
                this.parameters
            )
        }
    }
}
