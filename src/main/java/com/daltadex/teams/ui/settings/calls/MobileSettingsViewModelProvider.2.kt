package com.daltadex.teams.ui.settings.calls

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class MobileSettingsViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?) :
    Function0<MobileSettingsViewModel> {
  /**
   * The lookup runs at invoke time, so the Koin definition must be registered by the first call.
   */
  override fun invoke(): MobileSettingsViewModel {
    return callbacks.getKoin().rootScope.get(MobileSettingsViewModel::class, qualifier, parameters)
  }
}
