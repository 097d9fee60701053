/*
 * Returns the producer's result cast to ViewModelStoreOwner; null or any other type fails.
 */
package com.daltadex.teams.ui.voicemails

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any?) : (() -> ViewModelStoreOwner) {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
