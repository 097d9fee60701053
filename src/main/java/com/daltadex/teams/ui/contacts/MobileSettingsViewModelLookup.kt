/*
 * Fetches MobileSettingsViewModel from the component's Koin scope on each call, not as a
 * ViewModelStore entry, so whether repeated calls share an instance is decided by the Koin
 * definition; the stored qualifier and parameters are passed through.
 */
package com.daltadex.teams.ui.contacts

import android.content.ComponentCallbacks

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MobileSettingsViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> MobileSettingsViewModel {
    override fun invoke(): MobileSettingsViewModel =
        callbacks.getKoinScope().get(
            MobileSettingsViewModel::class,
            qualifier,
            parameters
        )

}
