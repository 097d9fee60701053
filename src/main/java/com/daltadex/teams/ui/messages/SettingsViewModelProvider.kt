/*
 * Supplies a SettingsViewModel, typed as the concrete class, from the Koin scope of the given
 * callbacks on each invocation.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.SettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import org.koin.core.parameter.ParametersDefinition

/**
 * Provides a [SettingsViewModel] instance from Koin.
 */
class SettingsViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SettingsViewModel {
    override fun invoke(): SettingsViewModel {
        // The lookup uses the concrete SettingsViewModel class, so a definition registered only
        // under another type would not match.
        return callbacks.getKoinScope().get(SettingsViewModel::class, qualifier, parameters)
    }
}
