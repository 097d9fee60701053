@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Produces MobileSettingsViewModel from the Koin scope of callbacks, passing the given qualifier
 * and parameters on every call.
 */
class MessageTranslationLanguageSettingsFragmentMobileSettingsInject(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?,
) : Function0<MobileSettingsViewModel> {
	override operator fun invoke(): MobileSettingsViewModel = callbacks.getKoinScope()
            .get(MobileSettingsViewModel::class, qualifier, parameters)
}
