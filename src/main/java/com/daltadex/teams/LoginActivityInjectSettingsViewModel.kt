/*
 * Provides SettingsViewModel by a root-scope Koin get through the given ComponentCallbacks,
 * deferred until invoke; it forwards the optional qualifier and parameter factory unchanged.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.SettingsViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class LoginActivityInjectSettingsViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<Any> {

    /**
     * This is a plain get, so the instance is not bound to a lifecycle owner's view model store.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().scopeRegistry.rootScope.get<SettingsViewModel>(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
