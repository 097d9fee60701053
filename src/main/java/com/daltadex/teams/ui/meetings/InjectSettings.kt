/*
 * Looks up Settings in the Koin scope of the held ComponentCallbacks each time it is invoked,
 * which lets callers defer resolution.
 */
package com.daltadex.teams.ui.meetings

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.Settings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class `MeetingsFragment$special$$inlined$inject$default$7`(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<Settings> {

    override operator fun invoke(): Settings {
        // A null qualifier or null parameters are forwarded unchanged.
        return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
