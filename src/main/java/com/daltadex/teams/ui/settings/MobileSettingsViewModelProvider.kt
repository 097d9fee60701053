/*
 * Supplies a MobileSettingsViewModel as a no-argument function: each invoke asks the Koin scope of
 * the given component callbacks for the instance, passing along the stored qualifier and parameter
 * definition, either of which may be null.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.content.ComponentCallbacks

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MobileSettingsViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<MobileSettingsViewModel> {
    override fun invoke(): MobileSettingsViewModel =
            callbacks.getKoinScope().get(qualifier, parameters)
}
