/*
 * Builds the creation extras for view model construction, preferring those from extrasProducer
 * when it is present and returns non-null.
 */
package com.daltadex.teams.ui.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MessageTranslationLanguageSettingsFragmentViewModelsDefault4(
	private val extrasProducer: Function0<CreationExtras>?,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
	override operator fun invoke(): CreationExtras {
    val extrasFromStaticFactoryMethod = extrasProducer?.invoke()
    if (extrasFromStaticFactoryMethod != null) {
      return extrasFromStaticFactoryMethod
    }
    // Otherwise the owner's default extras are used, or CreationExtras.Empty when the owner has no
    // default factory.
    val owner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory)
        owner.defaultViewModelCreationExtras
    else
        CreationExtras.Empty
  }
}
