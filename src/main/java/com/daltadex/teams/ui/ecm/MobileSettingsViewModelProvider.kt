/*
 * Looks up MobileSettingsViewModel in the Koin scope of the given component each time it is
 * invoked, forwarding the optional qualifier and parameters. It uses a plain scope get, so no
 * ViewModelStore holds the result.
 */
package com.daltadex.teams.ui.ecm

import android.content.ComponentCallbacks

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MobileSettingsViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MobileSettingsViewModel {
    override fun invoke(): MobileSettingsViewModel {
        return callbacks.getKoinScope().get(MobileSettingsViewModel::class, qualifier, parameters)
    }
}
