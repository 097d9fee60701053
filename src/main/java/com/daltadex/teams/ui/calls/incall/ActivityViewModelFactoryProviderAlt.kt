/*
 * Returns the host activity's default ViewModel factory, looked up at invocation so the activity
 * must already be attached.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProviderAlt(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // This is the activity's factory, not the fragment's, so ViewModels built with it follow
    // activity-level defaults.
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
