/*
 * Resolves the CoreFramework instance from the Koin root scope each time it is invoked, reaching
 * the Koin container through the given ComponentCallbacks.
 */
package com.daltadex.teams.ui.calls.interstitial

import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class CoreFrameworkInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CoreFramework> {
    override operator fun invoke(): CoreFramework {
        // The qualifier and parameters are passed to Koin unchanged.
        return callbacks.getKoin().scopeRegistry.rootScope.get(CoreFramework::class, qualifier, parameters)
    }
}
