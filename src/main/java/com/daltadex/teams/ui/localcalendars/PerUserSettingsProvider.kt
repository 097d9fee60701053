/*
 * Fetches PerUserSettings from the component's Koin scope each time it is called, with the
 * optional qualifier and parameters passed through. Nothing is cached here, so each call repeats
 * the lookup.
 */
package com.daltadex.teams.ui.localcalendars

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.PerUserSettings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PerUserSettingsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<PerUserSettings> {
    override operator fun invoke(): PerUserSettings = callbacks.getKoinScope().get(qualifier, parameters)
}
