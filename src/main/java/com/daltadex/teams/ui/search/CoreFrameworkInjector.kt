/*
 * Looks up the CoreFramework instance from the component's Koin scope on every call, using the
 * qualifier and parameters captured at construction.
 */
package com.daltadex.teams.ui.search

import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CoreFrameworkInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<CoreFramework> {

    override fun invoke(): CoreFramework {
        return callbacks.getKoinScope().get(CoreFramework::class, this.qualifier, this.parameters)
    }

}
