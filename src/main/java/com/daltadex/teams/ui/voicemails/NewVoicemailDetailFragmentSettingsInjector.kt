/*
 * Gets SettingsViewModel from the wrapped component's Koin scope on every invoke, with qualifier
 * and parameters passed through as given; a missing definition surfaces as an exception from
 * Koin's get.
 */
package com.daltadex.teams.ui.voicemails

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.SettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NewVoicemailDetailFragmentSettingsInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<SettingsViewModel> {
    override fun invoke(): SettingsViewModel {
        return callbacks.getKoinScope().get(
            clazz = SettingsViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
