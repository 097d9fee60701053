package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment

/**
 * Returns the fragment itself, for use as the ViewModelStoreOwner producer.
 */
class MessageFragmentSpecialInlinedViewModelDefault1(
  private val thisViewModel: Fragment
) : () -> Fragment {
  override fun invoke() = thisViewModel
}
