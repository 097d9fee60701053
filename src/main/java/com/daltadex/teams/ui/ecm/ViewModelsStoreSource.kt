package com.daltadex.teams.ui.ecm

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Retrieves the [ViewModelStore] of the lazily resolved [ViewModelStoreOwner]
 *
 * @param ownerDelegate [Lazy] for a [ViewModelStoreOwner]
 */
class ViewModelsStoreSource(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
   /**
    * The lazy owner is resolved on first call and reused afterwards.
    */
   override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
