/*
 * Supplies MobileSettingsViewModel by a plain root-scope Koin get through the held
 * ComponentCallbacks; unlike the HealthCheckerViewModel provider, this lookup does not go through
 * a lifecycle owner, and the optional qualifier and parameters pass straight through.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class LoginActivityInjectMobileSettingsViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<Any> {

    /**
     * Koin throws here when nothing matches the type and qualifier.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().scopeRegistry.rootScope.get<MobileSettingsViewModel>(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
