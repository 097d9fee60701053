/*
 * Resolves Settings from the component's Koin scope on every invocation, forwarding the qualifier
 * and parameters that were stored when it was built.
 */
package com.daltadex.teams.ui.search

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.Settings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SettingsInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<Settings> {

    override fun invoke(): Settings {
        return callbacks.getKoinScope().get(Settings::class, this.qualifier, this.parameters)
    }

}
