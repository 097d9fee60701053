/*
 * Looks up PerUserSettings in the Koin scope of the given ComponentCallbacks when invoked, so
 * construction itself does no lookup.
 */
package com.daltadex.teams.ui.meetings

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.PerUserSettings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class `MeetingsFragment$special$$inlined$inject$default$8`(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<PerUserSettings> {

    override operator fun invoke(): PerUserSettings {
        // The optional qualifier and parameters reach get unchanged, so null values stay null.
        return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
