/*
 * Looks up an AppConfig in the Koin scope of the given component on each call, passing along the
 * optional qualifier and parameters.
 */
package com.daltadex.teams.ui.sharing

import android.content.ComponentCallbacks

import com.daltadex.teams.security.AppConfig

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AppConfigProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
) : Function0<AppConfig> {
    /**
     * The scope is read at call time, not at construction, so the provider can be built before the
     * component's scope exists.
     */
    override fun invoke(): AppConfig = with(callbacks.getKoinScope()) {
        get<AppConfig>(qualifier, parameters)
    }
}
