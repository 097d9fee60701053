/*
 * Returns the view model store of the lazily resolved owner; the first call resolves that owner.
 */
package com.daltadex.teams.ui.settings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MessageTranslationLanguageSettingsFragmentViewModelsDefault8(
	private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
	override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
