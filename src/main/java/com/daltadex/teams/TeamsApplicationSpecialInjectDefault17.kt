/*
 * Turns the Koin lookup of PerUserSettings into a no-argument function, keeping the lookup
 * arguments until the function is called.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.PerUserSettings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the PerUserSettings from the Koin scope of the given component.
 */
class TeamsApplicationSpecialInjectDefault17 (private val owner_: ComponentCallbacks, private val qualifier_: Qualifier?,
	private val parameters_: ParametersDefinition?) :
	() -> PerUserSettings {
	/**
	 * Queries the owner's current Koin scope each time; Koin's get throws if no definition
	 * matches.
	 */
	override fun invoke(): PerUserSettings {
		return owner_.getKoinScope().get(PerUserSettings::class, qualifier_, parameters_)
	}
}
