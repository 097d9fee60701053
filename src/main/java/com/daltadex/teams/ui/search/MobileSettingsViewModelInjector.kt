/*
 * Fetches MobileSettingsViewModel from the Koin scope tied to the given component whenever
 * invoked, forwarding the captured qualifier and parameter definition without change.
 */
package com.daltadex.teams.ui.search

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MobileSettingsViewModelInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<MobileSettingsViewModel> {

    override fun invoke(): MobileSettingsViewModel {
        return callbacks.getKoinScope().get(MobileSettingsViewModel::class, this.qualifier, this.parameters)
    }

}
