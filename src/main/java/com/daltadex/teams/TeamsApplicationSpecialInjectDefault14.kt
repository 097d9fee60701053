/*
 * Defers the Koin lookup of Settings until this function value is invoked, using the captured
 * owner and lookup arguments.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.Settings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the Settings from the Koin scope of the given component.
 */
class TeamsApplicationSpecialInjectDefault14 (private val owner_: ComponentCallbacks, private val qualifier_: Qualifier?,
	private val parameters_: ParametersDefinition?) :
	() -> Settings {
	/**
	 * Asks the owner for its Koin scope on every call, then resolves with the stored qualifier and
	 * parameters.
	 */
	override fun invoke(): Settings {
		return owner_.getKoinScope().get(Settings::class, qualifier_, parameters_)
	}
}
