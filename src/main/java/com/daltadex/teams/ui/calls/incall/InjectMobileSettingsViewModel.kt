/*
 * Pulls MobileSettingsViewModel out of Koin's root scope on each invocation, handing the optional
 * qualifier and parameters supplier straight through to the lookup.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class InjectMobileSettingsViewModel(private val callbacks: ComponentCallbacks,
                                    private val qualifier: Qualifier? = null,
                                    private val parameters: (() -> DefinitionParameters)? = null) : () -> MobileSettingsViewModel {

    /**
     * Resolved as a plain Koin dependency, not via a ViewModelStore, so no lifecycle owner scopes
     * it.
     */
    override fun invoke() = callbacks.getKoin().scopeRegistry.rootScope.get<MobileSettingsViewModel>(qualifier = qualifier, parameters = parameters)
}
