/*
 * Resolves Settings from the Koin scope of the given component callbacks whenever it is invoked,
 * passing the optional qualifier and parameters through. The file opts in to Koin's internal-API
 * marker for that lookup.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.interstitial

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.Settings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SettingsProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> Settings {

  override fun invoke(): Settings {
    return callbacks.getKoinScope().get<Settings>(Settings::class, qualifier, parameters)
  }
}
