/*
 * Resolves a RequestJoinMeetingViewModel from the Koin scope tied to the given component
 * callbacks, forwarding the optional qualifier and parameters factory unchanged.
 */
package com.daltadex.teams.ui.device

import android.content.ComponentCallbacks

import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingViewModel


import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DeviceConnectedFragmentRequestJoinMeetingInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> RequestJoinMeetingViewModel {

  /**
   * Each invoke performs a new scope lookup, so whether the same instance comes back depends on
   * how the type is defined in Koin.
   */
  override fun invoke(): RequestJoinMeetingViewModel = callbacks.getKoinScope().get(
    RequestJoinMeetingViewModel::class, qualifier, function
  )

}
