/*
 * Fetches AppConfig from the given component's Koin scope each time it is invoked, passing the
 * optional qualifier and parameters through unchanged.
 */
package com.daltadex.teams.ui.localcalendars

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
    override operator fun invoke(): AppConfig = callbacks.getKoinScope().get(qualifier, parameters)
}
