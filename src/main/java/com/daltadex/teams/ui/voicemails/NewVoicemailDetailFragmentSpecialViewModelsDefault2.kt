/*
 * Forwards each call to ownerProducer and returns whatever owner it yields then, without caching
 * it.
 */
package com.daltadex.teams.ui.voicemails

import androidx.lifecycle.ViewModelStoreOwner

class NewVoicemailDetailFragmentSpecialViewModelsDefault2(
  private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
  override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
