/*
 * Wraps a Koin lookup of ISettingsViewModel in a no-argument function. The lookup is deferred
 * until invoke, and it repeats on every call instead of being cached here.
 */
package com.daltadex.teams.ui.contacts.sync

import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ISettingsViewModelProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ISettingsViewModel {

    override fun invoke(): ISettingsViewModel {
        // A scoped component resolves inside its own scope. Other components use the root scope.
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope

        return scope.get(ISettingsViewModel::class, qualifier, parameters)
    }
}
