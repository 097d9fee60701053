/*
 * Returns the fragment it was built with, unchanged, each time it is invoked.
 */
package com.daltadex.teams.ui.settings

import androidx.fragment.app.Fragment

class MessageTranslationLanguageSettingsFragmentViewModelsDefault6(
	private val fragment: Fragment,
) : Function0<Fragment> {
	override operator fun invoke(): Fragment = fragment
}
