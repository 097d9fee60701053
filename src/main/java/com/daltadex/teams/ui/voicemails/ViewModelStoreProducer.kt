/*
 * Supplies the store of a lazily resolved owner, so the owner is produced only when a store is
 * first asked for.
 */
package com.daltadex.teams.ui.voicemails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
