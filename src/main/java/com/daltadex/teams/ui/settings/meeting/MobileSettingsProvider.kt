/*
 * Fetches a MobileSettingsViewModel from the Koin scope of the given ComponentCallbacks on each
 * invocation, passing the optional qualifier and parameters through.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings.meeting

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MobileSettingsProvider(
 private val callbacks: ComponentCallbacks,
 private val qualifier: Qualifier?,
 private val parameters: (() -> ParametersHolder)?
) : Function0<MobileSettingsViewModel> {
 override fun invoke(): MobileSettingsViewModel {
   // No ViewModelStore is involved, so whether an instance is reused depends only on how Koin
   // defines this type.
   return callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
 }
}
