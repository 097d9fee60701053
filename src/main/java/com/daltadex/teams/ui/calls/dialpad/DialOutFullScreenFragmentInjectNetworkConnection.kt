/*
 * Fetches a NetworkConnection from the Koin scope of the given component each time it is invoked.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.dialpad

import android.content.ComponentCallbacks
import com.daltadex.scf.network.NetworkConnection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DialOutFullScreenFragmentInjectNetworkConnection(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : Function0<NetworkConnection> {
  /**
   * The qualifier selects among multiple definitions. Parameters stay a lazy lambda, and get
   * throws if nothing matches.
   */
  override fun invoke(): NetworkConnection = callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
