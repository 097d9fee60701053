/*
 * Supplies a MobileSettingsViewModel from the Koin scope of the given callbacks; it is fetched
 * with a plain get rather than through a ViewModelStore, so this provider attaches it to no store.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import android.content.ComponentCallbacks

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Provides a [MobileSettingsViewModel] instance from Koin.
 */
class MobileSettingsViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MobileSettingsViewModel {

    override fun invoke(): MobileSettingsViewModel {
        // Qualifier and parameters are forwarded as given.
        return callbacks.getKoinScope().get(MobileSettingsViewModel::class, qualifier, parameters)
    }
}
