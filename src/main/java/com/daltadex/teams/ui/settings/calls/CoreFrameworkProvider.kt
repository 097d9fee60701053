/*
 * Resolves CoreFramework from Koin's root scope on each invocation, using the given qualifier and
 * parameters. The result is typed Any?, so callers must cast it.
 */
package com.daltadex.teams.ui.settings.calls

import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CoreFrameworkProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> Any? {

    override fun invoke(): Any? {
        return callbacks.getKoin().scopeRegistry.rootScope.get(CoreFramework::class, qualifier, function)
    }
}
