/*
 * Supplies a CoreFramework on demand: each invoke() looks it up in the Koin scope of the given
 * component callbacks, passing the optional qualifier and parameters through unchanged.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ViewAppsAndShortcutsCoreFrameworkInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CoreFramework> {

    override fun invoke(): CoreFramework {
        return callbacks.getKoinScope().get(
            CoreFramework::class,
            qualifier,
            parameters
        )
    }
}
