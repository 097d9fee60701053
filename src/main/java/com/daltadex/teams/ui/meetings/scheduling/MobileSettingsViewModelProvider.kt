/*
 * Looks up MobileSettingsViewModel directly from the component's Koin scope on each call, rather
 * than through a view model store.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MobileSettingsViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> MobileSettingsViewModel {

    override fun invoke(): MobileSettingsViewModel {
        // The qualifier and parameters go straight to the scope lookup.
        return callbacks.getKoinScope().get(clazz = MobileSettingsViewModel::class, qualifier, parameters)
    }
}
