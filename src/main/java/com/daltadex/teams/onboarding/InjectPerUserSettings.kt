/*
 * Fetches PerUserSettings from the given component's Koin scope each time it is called, passing
 * along the optional qualifier and parameters.
 */
package com.daltadex.teams.onboarding

import android.content.ComponentCallbacks

import com.daltadex.teams.ui.settings.PerUserSettings

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectPerUserSettings(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {
     override operator fun invoke(): Any {
        // A null qualifier or null parameters are forwarded unchanged to Koin.
        return callbacks.getKoinScope().get(PerUserSettings::class, qualifier, parameters)
    }
}
