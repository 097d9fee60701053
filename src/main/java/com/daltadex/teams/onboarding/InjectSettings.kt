/*
 * Wraps a lookup of Settings in the component's Koin scope as a function, so resolution happens
 * only when it is invoked.
 */
package com.daltadex.teams.onboarding

import android.content.ComponentCallbacks

import com.daltadex.teams.appshared.settings.Settings

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectSettings(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {
     override operator fun invoke(): Any {
        // The qualifier and parameters captured at construction are reused on every call.
        return callbacks.getKoinScope().get(Settings::class, qualifier, parameters)
    }
}
