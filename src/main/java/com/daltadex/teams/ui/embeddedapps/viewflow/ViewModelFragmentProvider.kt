/*
 * A () -> Fragment supplier that returns the fragment it was built with.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(
  private val fragment: Fragment,
) : () -> Fragment {

  override fun invoke(): Fragment = fragment
}
