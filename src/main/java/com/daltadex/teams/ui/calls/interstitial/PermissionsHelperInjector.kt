/*
 * Resolves the PermissionsHelper instance from the Koin root scope on every invoke, reaching the
 * Koin container through the given ComponentCallbacks.
 */
package com.daltadex.teams.ui.calls.interstitial

import android.content.ComponentCallbacks
import com.daltadex.teams.permissions.PermissionsHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class PermissionsHelperInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<PermissionsHelper> {
    override operator fun invoke(): PermissionsHelper {
        // The qualifier and parameters are handed to Koin unchanged.
        return callbacks.getKoin().scopeRegistry.rootScope.get(PermissionsHelper::class, qualifier, parameters)
    }
}
