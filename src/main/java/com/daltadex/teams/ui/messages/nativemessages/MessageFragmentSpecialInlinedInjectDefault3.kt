/*
 * Produces a ClickedHighlightsEventTracker from Koin lazily, with each call resolving through the
 * scope attached to callbacks.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.messages.messagehighlights.ClickedHighlightsEventTracker
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Implements a zero-argument function type, so it can stand wherever a () ->
 * ClickedHighlightsEventTracker provider is expected.
 */
class MessageFragmentSpecialInlinedInjectDefault3(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> ClickedHighlightsEventTracker {
  /**
   * Uses the same qualifier and parameters on every call.
   */
  override fun invoke(): ClickedHighlightsEventTracker = callbacks.getKoinScope()
      .get(ClickedHighlightsEventTracker::class, qualifier, parameters)
}
