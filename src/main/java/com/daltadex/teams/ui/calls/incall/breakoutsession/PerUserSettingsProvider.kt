/*
 * Lazily supplies PerUserSettings from the Koin scope tied to the given ComponentCallbacks, so it
 * can be passed as a () -> PerUserSettings? provider. The opt-in is needed because getKoinScope is
 * marked as internal Koin API.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.PerUserSettings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PerUserSettingsProvider(private val callbacks: ComponentCallbacks,
                              private val qualifier: Qualifier?,
                              private val parameters: (() -> ParametersHolder)?
)
    : Function0<PerUserSettings?> {
    override operator fun invoke(): PerUserSettings? {
        // Resolves on every invocation rather than caching, passing qualifier and parameters
        // through.
        return callbacks.getKoinScope().get(PerUserSettings::class, qualifier, parameters)
    }
}
