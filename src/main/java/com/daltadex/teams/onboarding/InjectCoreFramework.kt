/*
 * Defers resolving CoreFramework until invocation, when each call asks the component's Koin scope
 * for it using the stored qualifier and parameters.
 */
package com.daltadex.teams.onboarding

import android.content.ComponentCallbacks

import com.daltadex.scf.CoreFramework

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectCoreFramework(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {
     override operator fun invoke(): Any {
        // The result is returned as Any, so the caller must cast it back to CoreFramework.
        return callbacks.getKoinScope().get(CoreFramework::class, qualifier, parameters)
    }
}
