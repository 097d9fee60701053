/*
 * Supplies a SettingsViewModel on demand through a plain Koin scope get rather than a view model
 * store, so no lifecycle-bound caching happens here.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.SettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves `SettingsViewModel` from the Koin scope of the given component.
 */
class `TeamsActivity$special$$inlined$inject$default$3`(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<SettingsViewModel> {

    override operator fun invoke(): SettingsViewModel {
        // The qualifier picks among several definitions of the type, and parameters is handed to
        // Koin as a lambda rather than a built holder.
        return callbacks.getKoinScope().get<SettingsViewModel>(SettingsViewModel::class, qualifier, parameters)
    }
}
