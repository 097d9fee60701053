/*
 * Supplies PerUserSettings on demand by asking the Koin scope of the given ComponentCallbacks,
 * passing on the optional qualifier and parameter producer.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.PerUserSettings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Keeps no PerUserSettings instance; each invoke resolves again from the Koin scope of callbacks.
 */
class MessageFragmentSpecialInlinedInjectDefault2(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> PerUserSettings {
  /**
   * The parameters producer is handed over as a function and is not invoked here. If no matching
   * definition exists, Koin throws from this call.
   */
  override fun invoke(): PerUserSettings = callbacks.getKoinScope()
      .get(PerUserSettings::class, qualifier, parameters)
}
