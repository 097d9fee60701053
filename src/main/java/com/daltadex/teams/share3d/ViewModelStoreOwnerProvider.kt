/*
 * Calls the wrapped producer on each invocation and returns its owner without caching.
 */
package com.daltadex.teams.share3d

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner?> {
  override operator fun invoke(): ViewModelStoreOwner {
    return ownerProducer()
  }
}
