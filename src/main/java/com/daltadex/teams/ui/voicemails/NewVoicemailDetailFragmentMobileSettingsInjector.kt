/*
 * Resolves MobileSettingsViewModel from the Koin scope of the given component each time it is
 * invoked, forwarding the optional qualifier and parameter producer; this class caches nothing, so
 * sharing of the instance follows the Koin declaration.
 */
package com.daltadex.teams.ui.voicemails

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NewVoicemailDetailFragmentMobileSettingsInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<MobileSettingsViewModel> {
    override fun invoke(): MobileSettingsViewModel {
        return callbacks.getKoinScope().get(
            clazz = MobileSettingsViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
