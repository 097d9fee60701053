/*
 * Gives deferred access to CallManager by resolving it from the Koin scope of callbacks when
 * invoked.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.CallManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The constructor values are fixed, so every call repeats the same lookup.
 */
class MessageFragmentSpecialInlinedInjectDefault8(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> CallManager {
  /**
   * Any missing definition surfaces here.
   */
  override fun invoke(): CallManager = callbacks.getKoinScope()
      .get(CallManager::class, qualifier, parameters)
}
