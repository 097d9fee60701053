/*
 * Picks creation extras: first the caller's producer, then the lazily resolved owner's default
 * extras, else empty extras.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // The lazy owner is only read when no producer is given; an owner without a default factory
    // falls through to Empty.
    return extrasProducer?.invoke()
      ?: ownerDelegate.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
      }
      ?: CreationExtras.Empty
  }
}
