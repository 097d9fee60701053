package com.daltadex.teams.ui.ecm

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the given extras producer, else the owner's default [CreationExtras], else [CreationExtras.Empty]
 *
 *
 * @property ownerDelegate A [Lazy] delegate object for a [ViewModelStoreOwner]
 */
class ViewModelsCreationExtrasSource(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
   override fun invoke(): CreationExtras {
       // A producer result is used even if the owner has defaults; an owner without defaults
       // yields Empty, never null.
       return extrasProducer?.invoke()
              ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
           ?: CreationExtras.Empty

   }
}
