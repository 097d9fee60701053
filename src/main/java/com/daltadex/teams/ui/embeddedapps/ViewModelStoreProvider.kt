/*
 * Returns the ViewModelStore of the lazily held owner; the first call resolves the Lazy, and later
 * calls reuse that owner.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider (private val ownerDelegate: Lazy<ViewModelStoreOwner>):
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
