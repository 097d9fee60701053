/*
 * Supplies the fragment itself as a ViewModelStoreOwner.
 */
package com.daltadex.teams.ui.calls.dialpad

import androidx.fragment.app.Fragment

class DialOutFullScreenFragmentOwnerProducer1(private val fragment: Fragment) : Function0<Fragment> {
  /**
   * ViewModels resolved through this land in the fragment's own store.
   */
  override fun invoke(): Fragment = fragment
}
