/*
 * Forwards each call to the wrapped producer, adding no caching, so every call runs that producer
 * again.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.ViewModelStoreOwner

internal class ShareContentOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
