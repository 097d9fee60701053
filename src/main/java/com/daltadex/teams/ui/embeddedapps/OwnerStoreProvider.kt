/*
 * Gives the view model store of a lazily resolved owner, which is resolved on the first invoke
 * only.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return ownerDelegate.value.viewModelStore
  }
}
