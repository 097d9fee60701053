/*
 * Returns the fragment it was built with, unchanged, each time it is invoked.
 */
package com.daltadex.teams.ui.voicemails

import androidx.fragment.app.Fragment

internal class NewVoicemailDetailFragmentSpecialViewModelDefault7(
  private val fragment: Fragment
) : Function0<Fragment> {
  override operator fun invoke(): Fragment = this.fragment
}
