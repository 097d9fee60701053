/*
 * Chooses the view model factory: the default factory of the lazily resolved owner when that owner
 * provides one, and otherwise the fragment's own default factory.
 */
package com.daltadex.teams.ui.voicemails

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class NewVoicemailDetailFragmentSpecialViewModelsDefault5(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory {
    // Reading ownerDelegate here forces the owner on first use. An owner that does not implement
    // HasDefaultViewModelProviderFactory falls through to the fragment's factory.
    val owner = ownerDelegate.value
    (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null)?.let { return it }
    return fragment.defaultViewModelProviderFactory
  }
}
