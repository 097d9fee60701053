/*
 * Resolves the Settings instance from the Koin root scope on every invoke, reaching the Koin
 * container through the given ComponentCallbacks.
 */
package com.daltadex.teams.ui.calls.interstitial

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.Settings
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SettingsInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Settings> {
    override operator fun invoke(): Settings {
        // The qualifier and parameters go to Koin unchanged.
        return callbacks.getKoin().scopeRegistry.rootScope.get(Settings::class, qualifier, parameters)
    }
}
