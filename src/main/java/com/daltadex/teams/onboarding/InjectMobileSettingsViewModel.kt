/*
 * Defers fetching MobileSettingsViewModel until invocation, when the component's Koin scope
 * resolves it with the stored qualifier and parameters.
 */
package com.daltadex.teams.onboarding

import android.content.ComponentCallbacks

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectMobileSettingsViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {
     override operator fun invoke(): Any {
        // Nothing is cached here, so each call asks Koin again.
        return callbacks.getKoinScope().get(MobileSettingsViewModel::class, qualifier, parameters)
    }
}
