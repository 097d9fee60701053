package com.daltadex.teams.notifications

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.PerUserSettings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Helper class to allow [get] called on a [ComponentCallbacks] instance.
 */
class PerUserSettingsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<PerUserSettings> {
    /**
     * Execute "get(params)" closure on declared Koin instance
     * @return the [PerUserSettings] instance
     */
    override operator fun invoke(): PerUserSettings = callbacks.getKoinScope().get(qualifier, parameters)
}
