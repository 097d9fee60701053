/*
 * Resolves a DevicePairRouter from the Koin scope of the supplied component callbacks at
 * invocation time, passing the optional qualifier and parameters through.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.pairing.DevicePairRouter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DevicePairRouterProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<DevicePairRouter> {
  override fun invoke(): DevicePairRouter {
    // The lookup happens on every call, and Koin throws if no definition matches the class and
    // qualifier.
    return callbacks.getKoinScope().get(clazz = DevicePairRouter::class, qualifier = qualifier,
        parameters = parameters)
  }
}
