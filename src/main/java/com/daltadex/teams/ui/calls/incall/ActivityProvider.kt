/*
 * Returns the fragment's host activity each time it is invoked, resolving it at call time rather
 * than at construction.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
  override fun invoke(): FragmentActivity {
    // requireActivity throws IllegalStateException when the fragment is not attached.
    return fragment.requireActivity()
  }
}
