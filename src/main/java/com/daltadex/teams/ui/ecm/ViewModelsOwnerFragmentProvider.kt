package com.daltadex.teams.ui.ecm

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner
 */
class ViewModelsOwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
  /**
   * Returns the same fragment on every call.
   */
  override fun invoke(): Fragment = fragment
}
