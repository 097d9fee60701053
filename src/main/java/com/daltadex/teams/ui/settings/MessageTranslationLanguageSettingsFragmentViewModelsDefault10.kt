/*
 * Chooses the view model factory. The owner's default factory is preferred, and the fragment's
 * default factory is the fallback.
 */
package com.daltadex.teams.ui.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MessageTranslationLanguageSettingsFragmentViewModelsDefault10(
	private val fragment: Fragment,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
	override operator fun invoke(): ViewModelProvider.Factory {
    val owner = ownerDelegate.value
    // For example, an owner that lacks HasDefaultViewModelProviderFactory gets the fragment's
    // factory.
    return if (owner is HasDefaultViewModelProviderFactory)
        owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    else
        fragment.defaultViewModelProviderFactory
  }
}
