/*
 * Looks up a CoreFramework in the Koin scope of the given ComponentCallbacks on each invoke, so
 * the lookup waits until first use.
 */
package com.daltadex.teams.ui.meetings

import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class `MeetingsFragment$special$$inlined$inject$default$4`(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<CoreFramework> {

    override operator fun invoke(): CoreFramework {
        // The optional qualifier and parameters pass to get untouched, even when null.
        return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
