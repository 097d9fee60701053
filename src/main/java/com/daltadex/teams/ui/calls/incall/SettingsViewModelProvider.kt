/*
 * Resolves a SettingsViewModel from the Koin scope of the given component callbacks whenever
 * invoked, forwarding the optional qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.SettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SettingsViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<SettingsViewModel> {
  override fun invoke(): SettingsViewModel {
    // This is a plain scope lookup, so the instance is not held in a ViewModelStore and its
    // lifetime follows the Koin definition.
    return callbacks.getKoinScope().get(clazz = SettingsViewModel::class, qualifier = qualifier,
        parameters = parameters)
  }
}
