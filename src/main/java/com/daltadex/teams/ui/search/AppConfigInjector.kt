/*
 * Looks up AppConfig from the Koin scope of the given component each time it is invoked, passing
 * the stored qualifier and parameters through unchanged.
 */
package com.daltadex.teams.ui.search

import android.content.ComponentCallbacks
import com.daltadex.teams.security.AppConfig
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AppConfigInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<AppConfig> {

    override fun invoke(): AppConfig {
        return callbacks.getKoinScope().get(AppConfig::class, this.qualifier, this.parameters)
    }

}
