/*
 * Fetches a DeviceInfoManager from the Koin scope tied to the given component each time it is
 * invoked, passing the optional qualifier and parameters through unchanged.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.content.ComponentCallbacks
import com.daltadex.teams.util.DeviceInfoManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Lazy provider for DeviceInfoManager. */
@OptIn(KoinInternalApi::class)
class DeviceInfoManagerProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> DeviceInfoManager {
  /**
   * Nothing is cached in this class, so each call performs a fresh scope lookup.
   */
  override fun invoke(): DeviceInfoManager =
    callbacks.getKoinScope().get(qualifier, parameters)
}
