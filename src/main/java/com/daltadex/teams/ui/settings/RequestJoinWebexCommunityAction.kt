/*
 * Click handler that requests the community join URL and then sets an observable flag.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState

internal class RequestJoinWebexCommunityAction(
  private val fragment: HelpFragment,
  private val triggerWebexCommunityLink: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    fragment.mobileSettingsViewModel.requestJoinWebexCommunityUrl()
    // The flag is set only after the request call returns.
    triggerWebexCommunityLink.value = true
  }
}
