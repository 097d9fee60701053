/*
 * Looks up a CoreFramework in the Koin scope of the given ComponentCallbacks each time it is
 * invoked. It passes the optional qualifier and parameter factory through, and it keeps no
 * reference to the result between calls.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import android.content.ComponentCallbacks

import com.daltadex.scf.CoreFramework

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CoreFrameworkProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier? = null,
  private val parameters: (() -> ParametersHolder)? = null,
) : () -> CoreFramework {

  override fun invoke(): CoreFramework {
    return callbacks.getKoinScope().get(
      clazz = CoreFramework::class,
      qualifier = qualifier,
      parameters = parameters
    )
  }
}
