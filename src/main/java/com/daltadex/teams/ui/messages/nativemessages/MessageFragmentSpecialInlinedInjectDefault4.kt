/*
 * Resolves the notifications NotificationManager from the Koin scope of callbacks each time the
 * function is invoked.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import android.content.ComponentCallbacks
import com.daltadex.teams.notifications.NotificationManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Holds only the lookup inputs, never the resolved manager.
 */
class MessageFragmentSpecialInlinedInjectDefault4(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> NotificationManager {
  /**
   * Whether calls share one instance depends on its Koin definition.
   */
  override fun invoke(): NotificationManager = callbacks.getKoinScope()
      .get(NotificationManager::class, qualifier, parameters)
}
