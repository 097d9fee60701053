/*
 * Picks a view model factory: the lazily resolved owner's default factory when it offers one,
 * otherwise the fragment's default factory.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProvider(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // An owner that does not implement HasDefaultViewModelProviderFactory gives null here, which
    // selects the fragment fallback.
    return ownerDelegate.value.let { owner ->
      (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    } ?: fragment.defaultViewModelProviderFactory
  }
}
