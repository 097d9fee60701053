/*
 * Looks up CoreFramework from the Koin scope of the given callbacks, passing the qualifier and
 * parameters through.
 */
package com.daltadex.teams.ui.embeddedapps

import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/// inject<CoreFramework>() in AppInstanceFragment
class CoreFrameworkProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
):Function0<CoreFramework> {
    override fun invoke(): CoreFramework {
        // The lookup runs again on every invoke, and nothing is cached here.
        return callbacks.getKoinScope().get(CoreFramework::class, qualifier, parameters)
    }
}
