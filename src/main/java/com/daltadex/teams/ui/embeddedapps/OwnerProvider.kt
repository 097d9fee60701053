/*
 * Forwards to the given owner producer, calling it anew on every invoke.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
  private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer()
  }
}
