/*
 * Looks up PerUserSettings in the Koin scope of the given component callbacks on each invocation,
 * passing on the optional qualifier and parameter definition.
 */
package com.daltadex.teams.share3d

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.PerUserSettings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class PerUserSettingsProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
) : Function0<PerUserSettings?> {
    override operator fun invoke(): PerUserSettings? {
        // The scope is fetched on every call and never cached here.
        return callbacks.getKoinScope().get(
                PerUserSettings::class,
                qualifier,
                parameters
        )
    }
}
