/*
 * Resolves a SettingsViewModel with a plain Koin get on the callbacks' scope rather than through a
 * ViewModelStore. Whether calls share one instance therefore depends only on how its Koin
 * definition is declared.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.interstitial

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.SettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SettingsViewModelProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> SettingsViewModel {

  override fun invoke(): SettingsViewModel {
    return callbacks.getKoinScope().get<SettingsViewModel>(SettingsViewModel::class, qualifier, parameters)
  }
}
