package com.daltadex.teams.ui.meetings.scheduling

import androidx.fragment.app.Fragment

/** Provider returning the fragment itself as the view model store owner. */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
  /**
   * Returns the same fragment each time, so it is the ViewModelStoreOwner.
   */
  override fun invoke() = fragment
}
