/*
 * Looks up a CoreFramework in the Koin scope tied to the given component each time it is invoked.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.dialpad

import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DialOutFullScreenFragmentInjectCoreFramework(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : Function0<CoreFramework> {
  /**
   * The parameters lambda is passed through uncalled. Koin's get throws when no matching
   * definition exists.
   */
  override fun invoke(): CoreFramework = callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
