/*
 * Picks the view model factory: the lazy owner's default factory when it has one, otherwise the
 * fragment's own default factory.
 */
package com.daltadex.teams.share3d

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory?> {
  override operator fun invoke(): ViewModelProvider.Factory {
    // Reading ownerDelegate.value forces the lazy owner if it is not yet resolved.
    return ownerDelegate.value.let {
          (if (it is HasDefaultViewModelProviderFactory) it else null)?.defaultViewModelProviderFactory
        }
        ?: fragment.defaultViewModelProviderFactory
  }
}
