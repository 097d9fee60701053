/*
 * Resolves PerUserSettings from the Koin scope of the given component each time it is invoked,
 * forwarding the optional qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings.calling

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.PerUserSettings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class PerUserSettingsInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> Any {
    public operator override fun invoke(): Any {
      // The result is typed Any, so callers must cast it, and Koin throws if no matching
      // definition exists.
      return callbacks.getKoinScope().get(clazz = PerUserSettings::class, qualifier = qualifier, parameters = parameters)
    }
}
