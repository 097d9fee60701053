/*
 * Returns the view-model store of the owner held in the Lazy, so the owner is resolved on the
 * first call and that same owner's store is returned on later calls.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ShareContentStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
