/*
 * Returns the fragment's activity, looked up on demand, as a view model store owner.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class MessageFragmentActivityOwnerForPairing(
    private val fragment: Fragment
) : Function0<ViewModelStoreOwner> {
  /**
   * The cast throws when the fragment is detached and its activity is null.
   */
  override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
