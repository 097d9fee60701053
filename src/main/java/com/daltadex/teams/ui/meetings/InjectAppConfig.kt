/*
 * Looks up an AppConfig in the Koin scope of the given ComponentCallbacks when invoked, so callers
 * can defer the lookup until the value is needed.
 */
package com.daltadex.teams.ui.meetings

import android.content.ComponentCallbacks
import com.daltadex.teams.security.AppConfig
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class `MeetingsFragment$special$$inlined$inject$default$6`(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<AppConfig> {

    override operator fun invoke(): AppConfig {
        // A null qualifier or null parameters are passed to get unchanged.
        return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
