/*
 * Returns the same fragment on every call, wherever a fragment-supplying function is required.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.fragment.app.Fragment

internal class SearchMeetingParticipantsViewModelOwner(
  private val viewModelFragment: Fragment
) : () -> Fragment {
  override operator fun invoke(): Fragment = viewModelFragment
}
