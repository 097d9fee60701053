/*
 * Fetches a SettingsViewModel from the given component's Koin scope on each invoke, with the
 * optional qualifier and parameters. It uses a plain scope get instead of resolveViewModel, so no
 * ViewModelStore holds the result here.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.ComponentCallbacks

import com.daltadex.teams.ui.settings.SettingsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BaseVideoLayoutSettingsViewModelProvider(
    private val variableOwner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<SettingsViewModel> {

    override fun invoke(): SettingsViewModel {
        return variableOwner.getKoinScope().get(SettingsViewModel::class, qualifier, parameters)
    }
}
