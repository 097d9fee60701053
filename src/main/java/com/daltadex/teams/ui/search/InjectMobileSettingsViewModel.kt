/*
 * Obtains the MobileSettingsViewModel from the Koin scope of the supplied component each time it
 * is invoked.
 */
package com.daltadex.teams.ui.search

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectMobileSettingsViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<MobileSettingsViewModel> {
    /**
     * A null qualifier asks Koin for the unqualified definition of this type.
     */
    override fun invoke(): MobileSettingsViewModel =
        callbacks.getKoinScope().get(MobileSettingsViewModel::class, qualifier, parameters)
}
