/*
 * Fetches Settings from the component's Koin scope each time it is invoked, passing the optional
 * qualifier and parameters through unchanged.
 */
package com.daltadex.teams.ui.localcalendars

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.Settings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SettingsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Settings> {
    override operator fun invoke(): Settings = callbacks.getKoinScope().get(qualifier, parameters)
}
