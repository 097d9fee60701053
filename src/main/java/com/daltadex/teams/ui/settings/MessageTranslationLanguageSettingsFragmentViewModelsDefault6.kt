package com.daltadex.teams.ui.settings

import androidx.fragment.app.Fragment

class MessageTranslationLanguageSettingsFragmentViewModelsDefault6(
	private val thisViewModels: Fragment,
) : Function0<Fragment> {
	/**
	 * Always returns the fragment passed in, never another owner.
	 */
	override operator fun invoke(): Fragment = thisViewModels
}
