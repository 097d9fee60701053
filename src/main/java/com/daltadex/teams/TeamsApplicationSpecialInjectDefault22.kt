/*
 * Turns the Koin lookup of SettingsViewModel into a no-argument function, so the dependency is
 * resolved only when called.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.SettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the SettingsViewModel from the Koin scope of the given component.
 */
class TeamsApplicationSpecialInjectDefault22 (private val owner_: ComponentCallbacks, private val qualifier_: Qualifier?,
	private val parameters_: ParametersDefinition?) :
	() -> SettingsViewModel {
	/**
	 * Fetches the owner's Koin scope on each call and passes the stored qualifier and parameters;
	 * Koin's get throws on no match.
	 */
	override fun invoke(): SettingsViewModel {
		return owner_.getKoinScope().get(SettingsViewModel::class, qualifier_, parameters_)
	}
}
