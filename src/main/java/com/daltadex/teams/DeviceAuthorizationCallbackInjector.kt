/*
 * Produces DeviceAuthorizationCallback lazily from Koin, keeping the callbacks, qualifier and
 * parameter supplier until invocation.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.onboarding.DeviceAuthorizationCallback
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class DeviceAuthorizationCallbackInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * If the scope holds no definition matching the type and qualifier, Koin throws here rather
     * than returning null, so the failure surfaces at first use.
     */
    override fun invoke(): Any {
        return callbacks
            .getKoinScope()
            .get<DeviceAuthorizationCallback>(DeviceAuthorizationCallback::class, qualifier, function)
    }
}
