/*
 * Fetches Settings from the Koin scope of the given component on each invocation.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.dialpad

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.Settings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DialOutFullScreenFragmentInjectSettings(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : Function0<Settings> {
  /**
   * The lookup is repeated on every call. The parameters lambda is forwarded unevaluated, and a
   * missing definition makes get throw.
   */
  override fun invoke(): Settings = callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
