package com.daltadex.teams.ui.ecm

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Forwards to the given owner producer
 *
 *
 * @property ownerProducer Producer for an [ViewModelStoreOwner] instance
 */
class ViewModelsStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
   /**
    * The producer runs on every call; nothing is cached here.
    */
   override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
