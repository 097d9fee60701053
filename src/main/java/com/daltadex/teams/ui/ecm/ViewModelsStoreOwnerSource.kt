package com.daltadex.teams.ui.ecm

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Forwards to the given owner producer
 *
 * @param ownerProducer Producer for a [ViewModelStoreOwner]
 */
class ViewModelsStoreOwnerSource(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
   /**
    * The producer runs on every call; the result is not cached.
    */
   override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
