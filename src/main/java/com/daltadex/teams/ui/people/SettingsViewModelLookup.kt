/*
 * Resolves the ISettingsViewModel interface from the given component's Koin scope whenever it is
 * invoked, with the optional qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.people

import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import org.koin.android.ext.android.getKoinScope

class SettingsViewModelLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> ISettingsViewModel {
    override fun invoke(): ISettingsViewModel {
        // The lookup is by the interface type, so whichever implementation is bound to it in that
        // scope comes back.
        return callbacks.getKoinScope().get(ISettingsViewModel::class, qualifier, parameters)
    }
}
