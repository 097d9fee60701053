/*
 * Reads the store from the lazy owner, forcing that owner's resolution if nothing has done so yet.
 */
package com.daltadex.teams.share3d

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore?> {
  override operator fun invoke(): ViewModelStore {
    return ownerDelegate.value.viewModelStore
  }
}
