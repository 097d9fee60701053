package com.daltadex.teams.ui.ecm

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolved from the Koin scope of callbacks rather than through a ViewModelStore; its lifetime is
 * set by that Koin definition.
 */
internal class MobileSettingsViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MobileSettingsViewModel {
  override fun invoke(): MobileSettingsViewModel =
      this@MobileSettingsViewModelProvider.callbacks
          .getKoinScope()
          .get<MobileSettingsViewModel>(
              MobileSettingsViewModel::class,
              this@MobileSettingsViewModelProvider.qualifier,
              this@MobileSettingsViewModelProvider.parameters)
}
