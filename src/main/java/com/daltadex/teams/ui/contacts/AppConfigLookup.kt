/*
 * Deferred Koin lookup of AppConfig: nothing is resolved at construction, and each call fetches it
 * from the component's Koin scope with the stored qualifier and parameters.
 */
package com.daltadex.teams.ui.contacts

import android.content.ComponentCallbacks

import com.daltadex.teams.security.AppConfig

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AppConfigLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> AppConfig {
    /**
     * Koin throws if no AppConfig definition matches the type and qualifier.
     */
    override fun invoke(): AppConfig =
        callbacks.getKoinScope().get(
            AppConfig::class,
            qualifier,
            parameters
        )

}
