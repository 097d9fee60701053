/*
 * Resolves AppConfig from Koin only when this function value is invoked, using the captured owner
 * and lookup arguments.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.security.AppConfig
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the AppConfig from the Koin scope of the given component.
 */
class TeamsApplicationSpecialInjectDefault23 (private val owner_: ComponentCallbacks, private val qualifier_: Qualifier?,
	private val parameters_: ParametersDefinition?) :
	() -> AppConfig {
	/**
	 * Reads the owner's current scope every call; Koin's get throws when no definition matches.
	 */
	override fun invoke(): AppConfig {
		return owner_.getKoinScope().get(AppConfig::class, qualifier_, parameters_)
	}
}
