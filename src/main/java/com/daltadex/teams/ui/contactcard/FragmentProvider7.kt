/*
 * Returns the fragment captured at construction, unchanged, on every call.
 */
package com.daltadex.teams.ui.contactcard

import androidx.fragment.app.Fragment

class FragmentProvider7(
  private val fragment: Fragment
) : () -> Fragment {
  public override fun invoke(): Fragment = fragment
}
