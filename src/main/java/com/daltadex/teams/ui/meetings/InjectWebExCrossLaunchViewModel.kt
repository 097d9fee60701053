/*
 * Looks up an IWebExCrossLaunchViewModel in the Koin scope of the given ComponentCallbacks when
 * invoked, so the object is typed by its interface.
 */
package com.daltadex.teams.ui.meetings

import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class `MeetingsFragment$special$$inlined$inject$default$5`(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<IWebExCrossLaunchViewModel> {

    override operator fun invoke(): IWebExCrossLaunchViewModel {
        // Each call asks the scope again, and it forwards the nullable qualifier and parameters
        // untouched.
        return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
