/*
 * Returns the fragment captured at construction, unchanged, whenever it is invoked.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment

/**
 * Lets APIs that expect a producer function receive this fragment.
 */
class FragmentProviderAlt(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment {
    return fragment
  }
}
