/*
 * Returns the host activity's ViewModelStore, so ViewModels stored through it are shared across
 * fragments of that activity.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    // This is read at each call, and requireActivity throws if the fragment is detached.
    return fragment.requireActivity().viewModelStore
  }
}
