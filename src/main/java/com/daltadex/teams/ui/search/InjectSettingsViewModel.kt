/*
 * Resolves the SettingsViewModel from the Koin scope attached to the given component whenever
 * called.
 */
package com.daltadex.teams.ui.search

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.SettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectSettingsViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<SettingsViewModel> {
    /**
     * The stored qualifier and parameters are passed through to Koin's get as they are.
     */
    override fun invoke(): SettingsViewModel = callbacks.getKoinScope().get(SettingsViewModel::class, qualifier, parameters)
}
