/*
 * Fetches a MobileSettingsViewModel from the component's Koin scope with the given qualifier and
 * parameters on each call. It uses a plain scope get and involves no ViewModelStore, unlike the
 * view model providers here.
 */
package com.daltadex.teams.ui.voicemails

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MobileSettingsViewModelProvider(private val callbacks: ComponentCallbacks,
                                      private val qualifier: Qualifier?,
                                      private val parameters: ParametersDefinition?) : (() -> MobileSettingsViewModel) {
    override operator fun invoke(): MobileSettingsViewModel {
        return callbacks.getKoinScope().get(MobileSettingsViewModel::class, qualifier, parameters)
    }
}
