/*
 * Produces creation extras in fallback order: the given producer, then the owner's defaults, else
 * empty.
 */
package com.daltadex.teams.ui.ecm

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
   override fun invoke(): CreationExtras {
       // Because the elvis chain short-circuits, the lazy owner is resolved only when no producer
       // is given.
       return extrasProducer?.invoke()
              ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
           ?: CreationExtras.Empty
   }
}
