/*
 * Produces the CoreFramework from the component's Koin scope each time it is invoked, instead of
 * holding a reference itself.
 */
package com.daltadex.teams.ui.search

import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectCoreFramework(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CoreFramework> {
    /**
     * The qualifier selects among same-type definitions. Koin fails when none matches.
     */
    override fun invoke(): CoreFramework = callbacks.getKoinScope().get(CoreFramework::class, qualifier, parameters)
}
