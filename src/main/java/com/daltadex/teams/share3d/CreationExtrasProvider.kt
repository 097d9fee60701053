/*
 * Resolves view model creation extras, preferring the caller's producer and falling back to the
 * store owner's defaults, or an empty set.
 */
package com.daltadex.teams.share3d

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras?> {
  override operator fun invoke(): CreationExtras {
    // A null producer and a producer that returns null both fall through, and only then is
    // ownerDelegate.value read.
    return (if (extrasProducer != null) extrasProducer.invoke() else null)
        ?: ownerDelegate.value.let { owner ->
          if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
          } else {
            CreationExtras.Empty
          }
        }
  }
}
