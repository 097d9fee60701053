/*
 * Gets a SettingsViewModel from Koin's root scope on each call, using the stored qualifier and
 * optional parameter factory.
 */
package com.daltadex.teams.ui.settings.calls

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.SettingsViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SettingsViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?) :
    Function0<SettingsViewModel> {
  override fun invoke(): SettingsViewModel {
    // Koin is reached through the callbacks only here, so nothing is looked up when the provider
    // is built.
    return callbacks.getKoin().scopeRegistry.rootScope.get(SettingsViewModel::class, qualifier, parameters)
  }
}
