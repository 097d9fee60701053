/*
 * Click handler that requests the desk support URL and then sets an observable flag.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState

internal class RequestDeskSupportAction(
  private val fragment: HelpFragment,
  private val triggerGetHelpLink: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    fragment.mobileSettingsViewModel.requestDeskSupportUrl()
    // The flag is set only after the request call returns.
    triggerGetHelpLink.value = true
  }
}
