/*
 * Looks up an AvatarViewModel in the Koin scope of the given ComponentCallbacks when invoked,
 * rather than when the object is built.
 */
package com.daltadex.teams.ui.meetings

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class `MeetingsFragment$special$$inlined$inject$default$3`(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<AvatarViewModel> {

    override operator fun invoke(): AvatarViewModel {
        // The scope is fetched again on every call, and the optional qualifier and parameters are
        // passed through as given.
        return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
