/*
 * Wraps a fragment as a function that always returns that same fragment.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.fragment.app.Fragment

class FragmentSelfProvider(
  private val fragment: Fragment,
) : () -> Fragment {
  override fun invoke(): Fragment {
    return fragment
  }
}
