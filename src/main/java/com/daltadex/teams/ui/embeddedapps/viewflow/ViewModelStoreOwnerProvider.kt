/*
 * A () -> Fragment supplier that always returns the same fragment it was constructed with.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import androidx.fragment.app.Fragment

class ViewModelStoreOwnerProvider(
  private val fragment: Fragment,
) : () -> Fragment {

  override fun invoke(): Fragment = fragment
}
