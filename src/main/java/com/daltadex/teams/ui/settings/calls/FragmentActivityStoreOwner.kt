/*
 * Hands out the fragment's host activity as the ViewModel store owner, looked up on each call.
 */
package com.daltadex.teams.ui.settings.calls

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentActivityStoreOwner(
    private val fragment: Fragment
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner {
    // If the fragment is not attached, activity is null and this cast throws.
    return fragment.activity as ViewModelStoreOwner
  }
}
