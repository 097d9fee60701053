/*
 * Looks up Settings in the component's Koin scope on each invoke, forwarding the optional
 * qualifier and definition parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.people

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.Settings
import org.koin.android.ext.android.getKoinScope

class SettingsLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> Settings {
    override fun invoke(): Settings {
        // This class keeps no cache, so reuse of one Settings instance across calls is decided by
        // Koin.
        return callbacks.getKoinScope().get(Settings::class, qualifier, parameters)
    }
}
