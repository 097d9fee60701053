/*
 * Returns the wrapped fragment on every call, as a no-argument producer.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import androidx.fragment.app.Fragment

class ServiceParticipantsInfoFragmentViewModelOwner(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
