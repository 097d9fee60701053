/*
 * Chooses the creation extras in a fixed order: a non-null producer result first, then the owner's
 * default extras if the owner provides them, and empty extras otherwise.
 */
package com.daltadex.teams.ui.voicemails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NewVoicemailDetailFragmentSpecialViewModelsDefault4(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  override operator fun invoke(): CreationExtras {
    // Returning early here means ownerDelegate is resolved only when no extras were supplied.
    extrasProducer?.invoke()?.let { return it }
    val owner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
  }
}
