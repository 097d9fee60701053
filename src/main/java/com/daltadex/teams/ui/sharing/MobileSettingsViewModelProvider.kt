/*
 * Looks up a MobileSettingsViewModel in the Koin scope of the given component on each call,
 * passing along the optional qualifier and parameters.
 */
package com.daltadex.teams.ui.sharing

import android.content.ComponentCallbacks

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MobileSettingsViewModelProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
) : Function0<MobileSettingsViewModel> {
    /**
     * This is a scope get, not a ViewModelStore lookup, so the Koin definition alone decides
     * whether calls share one instance.
     */
    override fun invoke(): MobileSettingsViewModel = with(callbacks.getKoinScope()) {
        get<MobileSettingsViewModel>(qualifier, parameters)
    }
}
