/*
 * Supplies the ViewModelStore of a lazily resolved owner, resolving that owner on the first call.
 */
package com.daltadex.teams.ui.ecm

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
