/*
 * Resolves AppConfig from the Koin scope of the given component each time it is invoked,
 * forwarding the optional qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.people

import android.content.ComponentCallbacks
import com.daltadex.teams.security.AppConfig
import org.koin.android.ext.android.getKoinScope

class AppConfigLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> AppConfig {
    override fun invoke(): AppConfig {
        // Nothing is cached here, so whether calls share one instance depends on the Koin
        // definition.
        return callbacks.getKoinScope().get(AppConfig::class, qualifier, parameters)
    }
}
