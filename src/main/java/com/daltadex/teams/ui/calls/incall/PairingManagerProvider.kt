/*
 * Resolves a PairingManager from the Koin scope tied to the given component callbacks at
 * invocation time, forwarding the optional qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.pairing.PairingManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PairingManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<PairingManager> {
  override fun invoke(): PairingManager {
    // Whether repeated calls share one instance depends on the definition's declared lifetime, not
    // on this provider.
    return callbacks.getKoinScope().get(clazz = PairingManager::class, qualifier = qualifier,
        parameters = parameters)
  }
}
