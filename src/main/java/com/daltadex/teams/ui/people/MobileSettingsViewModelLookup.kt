/*
 * Resolves the MobileSettingsViewModel from the Koin scope tied to the given component, using the
 * optional qualifier and parameters, each time it is invoked.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.people

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope

class MobileSettingsViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> MobileSettingsViewModel {
    override fun invoke(): MobileSettingsViewModel {
        // Repeated calls query the scope again, so whether they return one shared instance depends
        // on how Koin defines it.
        return callbacks.getKoinScope().get(MobileSettingsViewModel::class, qualifier, parameters)
    }
}
