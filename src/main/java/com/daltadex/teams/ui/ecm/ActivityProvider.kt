/*
 * Returns the fragment's host activity on each call, throwing if the fragment isn't attached.
 */
package com.daltadex.teams.ui.ecm

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
  override fun invoke(): FragmentActivity = this@ActivityProvider.fragment.requireActivity()
}
