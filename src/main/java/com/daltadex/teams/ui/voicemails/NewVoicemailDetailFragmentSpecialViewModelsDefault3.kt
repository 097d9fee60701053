/*
 * Returns the view model store of the lazily resolved owner. The first call forces ownerDelegate,
 * and later calls reuse that same owner.
 */
package com.daltadex.teams.ui.voicemails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NewVoicemailDetailFragmentSpecialViewModelsDefault3(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
