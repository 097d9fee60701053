package com.daltadex.teams.ui.meetings.scheduling

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Lazy provider for the fragment's activity. */
class RequireActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
  /**
   * Throws IllegalStateException if the fragment is not attached to an activity when called.
   */
  override fun invoke(): FragmentActivity = fragment.requireActivity()
}
