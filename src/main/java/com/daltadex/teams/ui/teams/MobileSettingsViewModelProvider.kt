/*
 * Fetches MobileSettingsViewModel as a plain Koin dependency from the scope of the given
 * callbacks, not through a ViewModelStore.
 */
package com.daltadex.teams.ui.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MobileSettingsViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<MobileSettingsViewModel> {
    /**
     * Each invoke queries the scope again; whether that yields a shared or a fresh instance
     * depends on the Koin definition.
     */
    override fun invoke(): MobileSettingsViewModel =
        callbacks.getKoinScope().get(MobileSettingsViewModel::class, qualifier, parameters)
}
