/*
 * Acts as a lazy factory for MobileSettingsViewModel: each call to invoke looks up the component's
 * Koin scope and resolves the view model there. The stored qualifier and parameter supplier are
 * used for that lookup, so resolution happens only when invoke runs, not when this object is
 * built.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves MobileSettingsViewModel from the Koin scope of the given component
class MobileSettingsViewModelInjection(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : Function0<MobileSettingsViewModel> {
  override fun invoke(): MobileSettingsViewModel {
    // The scope is fetched again on every call rather than cached, so each invoke resolves against
    // whatever scope the component has at that moment.
    val scope = callbacks.getKoinScope()
    return scope.get<MobileSettingsViewModel>(
      clazz = MobileSettingsViewModel::class,
      qualifier = qualifier,
      parameters = parameters
    )
  }
}
