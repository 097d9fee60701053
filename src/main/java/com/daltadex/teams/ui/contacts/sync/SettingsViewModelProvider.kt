/*
 * Provides SettingsViewModel by querying Koin at call time rather than at construction. Calls made
 * before the definition is registered would fail only when invoked.
 */
package com.daltadex.teams.ui.contacts.sync

import com.daltadex.teams.ui.settings.SettingsViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SettingsViewModelProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SettingsViewModel {

    override fun invoke(): SettingsViewModel {
        // The scope choice mirrors the other providers: the component's scope if it is a
        // KoinScopeComponent, else the root scope.
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope

        return scope.get(SettingsViewModel::class, qualifier, parameters)
    }
}
