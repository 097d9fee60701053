/*
 * Forwards to ownerProducer on every call, so each call may yield a different owner.
 */
package com.daltadex.teams.ui.settings

import androidx.lifecycle.ViewModelStoreOwner

class MessageTranslationLanguageSettingsFragmentViewModelsDefault7(
	private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
	override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
