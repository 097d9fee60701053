/*
 * Supplies a MobileSettingsViewModel on demand as a no-argument function, resolving it from the
 * Koin scope of the given component with an optional qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings.developeroptions

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MobileSettingsViewModelInjector(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    Function0<MobileSettingsViewModel> {
    override fun invoke(): MobileSettingsViewModel {
        // Each call performs a fresh lookup; whether the same instance comes back depends on how
        // the view model is registered.
        return componentCallbacks.getKoinScope().get(MobileSettingsViewModel::class, qualifier, parameters)
    }
}
