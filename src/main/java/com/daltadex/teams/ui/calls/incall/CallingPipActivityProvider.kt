/*
 * Hands out the fragment's host activity each time it is invoked, throwing if the fragment is
 * unattached.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class CallingPipActivityProvider(private val fragment: Fragment) :
  () -> FragmentActivity {
  override fun invoke(): FragmentActivity {
    return fragment.requireActivity()
  }
}
