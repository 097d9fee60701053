/*
 * Resolves a MobileDebugViewModel from the Koin scope tied to the given component callbacks,
 * forwarding the optional qualifier and parameter supplier on each invocation.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.MobileDebugViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MobileDebugViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<MobileDebugViewModel> {
  override fun invoke(): MobileDebugViewModel {
    // This is a plain scope lookup, so the instance is not held in a ViewModelStore and its
    // lifetime follows the Koin definition.
    return callbacks.getKoinScope().get(clazz = MobileDebugViewModel::class, qualifier = qualifier,
        parameters = parameters)
  }
}
