/*
 * Looks up a MobileSettingsViewModel from the Koin scope of the held ComponentCallbacks whenever
 * it is invoked, rather than at construction.
 */
package com.daltadex.teams.ui.meetings

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class `MeetingsFragment$special$$inlined$inject$default$2`(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<MobileSettingsViewModel> {

    override operator fun invoke(): MobileSettingsViewModel {
        // The scope is fetched on each call, and the nullable qualifier and parameters are
        // forwarded as is.
        return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
