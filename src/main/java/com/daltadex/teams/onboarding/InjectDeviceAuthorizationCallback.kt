/*
 * Resolves DeviceAuthorizationCallback, a type from this same package, out of the component's Koin
 * scope on demand, using the stored qualifier and parameters.
 */
package com.daltadex.teams.onboarding

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectDeviceAuthorizationCallback(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {
     override operator fun invoke(): Any {
        // The scope is looked up again on every invocation rather than cached.
        return callbacks.getKoinScope()
            .get(DeviceAuthorizationCallback::class, qualifier, parameters)
    }
}
