/*
 * Provides NetworkConnection from Koin on demand, looking it up in the scope reached from
 * callbacks.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import android.content.ComponentCallbacks
import com.daltadex.scf.network.NetworkConnection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Callable with no arguments, so resolution happens at invocation rather than at construction.
 */
class MessageFragmentSpecialInlinedInjectDefault6(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> NetworkConnection {
  /**
   * Looks the dependency up by its class token.
   */
  override fun invoke(): NetworkConnection = callbacks.getKoinScope()
      .get(NetworkConnection::class, qualifier, parameters)
}
