/*
 * Fetches Settings from the Koin scope of the given ComponentCallbacks on every call. The optional
 * qualifier and parameters are forwarded unchanged.
 */
package com.daltadex.teams.ui.meetings.recordings

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.Settings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SettingsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        val koinScope = callbacks.getKoinScope()
        // The result is returned as Any? to satisfy Function0<Any?>.
        return koinScope.get(
            clazz = Settings::class,
            qualifier = qualifier,
            parameters = parameters)
    }
}
