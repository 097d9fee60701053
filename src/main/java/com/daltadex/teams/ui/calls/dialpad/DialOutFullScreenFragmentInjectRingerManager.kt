/*
 * Fetches a RingerManager from the component's Koin scope on each invocation.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.dialpad

import android.content.ComponentCallbacks
import com.daltadex.teams.ringtone.RingerManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DialOutFullScreenFragmentInjectRingerManager(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : Function0<RingerManager> {
  /**
   * Every call repeats the lookup. The instance identity depends on how RingerManager is declared,
   * and an unresolvable type makes get throw.
   */
  override fun invoke(): RingerManager = callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
