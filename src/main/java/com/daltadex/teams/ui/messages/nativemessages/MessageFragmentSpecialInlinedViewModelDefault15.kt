/*
 * Returns its fragment unchanged, matching the () -> ViewModelStoreOwner shape.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment

class MessageFragmentSpecialInlinedViewModelDefault15(
  private val fragment: Fragment
) : () -> Fragment {
  override fun invoke() = fragment
}
