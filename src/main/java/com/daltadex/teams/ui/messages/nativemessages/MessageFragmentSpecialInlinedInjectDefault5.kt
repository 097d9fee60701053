/*
 * Wraps a deferred Koin lookup of DeviceInfoManager, scoped through the supplied
 * ComponentCallbacks.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import android.content.ComponentCallbacks
import com.daltadex.teams.util.DeviceInfoManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * A null parameters producer means no ParametersHolder is supplied to the definition.
 */
class MessageFragmentSpecialInlinedInjectDefault5(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> DeviceInfoManager {
  /**
   * Looks up the scope again on each call.
   */
  override fun invoke(): DeviceInfoManager = callbacks.getKoinScope()
      .get(DeviceInfoManager::class, qualifier, parameters)
}
