/*
 * Resolves the ISettingsViewModel interface from Koin's root scope when invoked, so callers depend
 * on the interface while Koin supplies the bound implementation.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class InjectISettingsViewModel(private val callbacks: ComponentCallbacks,
                               private val qualifier: Qualifier? = null,
                               private val parameters: (() -> DefinitionParameters)? = null) : () -> ISettingsViewModel {

    /**
     * The root scope is used directly, so any narrower scope tied to callbacks is bypassed.
     */
    override fun invoke() = callbacks.getKoin().scopeRegistry.rootScope.get<ISettingsViewModel>(qualifier = qualifier, parameters = parameters)
}
