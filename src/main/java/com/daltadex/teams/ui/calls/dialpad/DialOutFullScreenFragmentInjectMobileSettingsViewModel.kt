/*
 * Looks up a MobileSettingsViewModel in the component's Koin scope when invoked. It uses a plain
 * scope get, not the ViewModel store path.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.dialpad

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DialOutFullScreenFragmentInjectMobileSettingsViewModel(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : Function0<MobileSettingsViewModel> {
  /**
   * Whether repeated calls return one object depends on the Koin definition. A missing definition
   * makes get throw.
   */
  override fun invoke(): MobileSettingsViewModel = callbacks.getKoinScope().get(qualifier = qualifier, parameters =
      parameters)
}
