/*
 * Resolves a PermissionsHelperV2 from the Koin scope of the supplied component callbacks on each
 * invocation, passing the optional qualifier and parameter supplier through.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PermissionsHelperV2Provider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<PermissionsHelperV2> {
  override fun invoke(): PermissionsHelperV2 {
    // A null qualifier selects the unqualified definition, and Koin throws if none is registered.
    return callbacks.getKoinScope().get(clazz = PermissionsHelperV2::class, qualifier = qualifier,
        parameters = parameters)
  }
}
