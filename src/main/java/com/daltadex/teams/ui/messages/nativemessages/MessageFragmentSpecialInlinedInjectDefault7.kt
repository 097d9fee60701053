/*
 * Resolves RequestJoinMeetingViewModel as a plain Koin dependency through the scope of callbacks,
 * not through a ViewModelStore.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * No ViewModelStore is involved, so instance reuse across calls rests on the Koin definition
 * alone.
 */
class MessageFragmentSpecialInlinedInjectDefault7(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> RequestJoinMeetingViewModel {
  /**
   * Resolved per call.
   */
  override fun invoke(): RequestJoinMeetingViewModel = callbacks.getKoinScope()
      .get(RequestJoinMeetingViewModel::class, qualifier, parameters)
}
