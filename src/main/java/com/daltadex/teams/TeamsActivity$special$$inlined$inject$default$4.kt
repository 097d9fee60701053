/*
 * Returns a MobileSettingsViewModel from the held component's Koin scope when invoked, using the
 * same qualifier and parameter producer on every call.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves `MobileSettingsViewModel` from the Koin scope of the given component.
 */
class `TeamsActivity$special$$inlined$inject$default$4`(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<MobileSettingsViewModel> {

    override operator fun invoke(): MobileSettingsViewModel {
        // Whether repeated calls yield one shared instance or new ones depends on how the Koin
        // definition is declared.
        return callbacks.getKoinScope().get<MobileSettingsViewModel>(MobileSettingsViewModel::class, qualifier, parameters)
    }
}
