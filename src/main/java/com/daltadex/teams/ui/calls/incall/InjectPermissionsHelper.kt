/*
 * Fetches the PermissionsHelper from the root scope of Koin whenever invoked, letting a component
 * defer the lookup behind a () -> PermissionsHelper function.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.permissions.PermissionsHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class InjectPermissionsHelper(private val callbacks: ComponentCallbacks,
                              private val qualifier: Qualifier? = null,
                              private val parameters: (() -> DefinitionParameters)? = null) : () -> PermissionsHelper {

    /**
     * Construction never touches Koin; every failure to resolve appears only when invoke runs.
     */
    override fun invoke() = callbacks.getKoin().scopeRegistry.rootScope.get<PermissionsHelper>(qualifier = qualifier, parameters = parameters)
}
