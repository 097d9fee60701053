/*
 * Looks up MobileSettingsViewModel in Koin's root scope on each call, passing the qualifier and
 * parameters, rather than going through a view model store owner. Callers receive Any? and must
 * cast it.
 */
package com.daltadex.teams.ui.settings.calls

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MobileSettingsViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> Any? {

    override fun invoke(): Any? {
        return callbacks.getKoin().scopeRegistry.rootScope.get(MobileSettingsViewModel::class, qualifier, function)
    }
}
