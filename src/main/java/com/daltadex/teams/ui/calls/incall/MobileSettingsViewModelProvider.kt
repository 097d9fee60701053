/*
 * Resolves a MobileSettingsViewModel from the Koin scope of the supplied component callbacks
 * whenever invoked, with the optional qualifier and parameters forwarded as given.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MobileSettingsViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<MobileSettingsViewModel> {
  override fun invoke(): MobileSettingsViewModel {
    // The lookup is repeated per call, and a missing matching definition makes Koin throw.
    return callbacks.getKoinScope().get(clazz = MobileSettingsViewModel::class,
        qualifier = qualifier, parameters = parameters)
  }
}
