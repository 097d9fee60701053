/*
 * Defers resolving RingerManager from Koin until this function value is invoked, using the
 * captured owner and lookup arguments.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ringtone.RingerManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the RingerManager from the Koin scope of the given component.
 */
class TeamsApplicationSpecialInjectDefault19 (private val owner_: ComponentCallbacks, private val qualifier_: Qualifier?,
	private val parameters_: ParametersDefinition?) :
	() -> RingerManager {
	/**
	 * The owner's Koin scope is fetched at call time; Koin's get throws when nothing matches.
	 */
	override fun invoke(): RingerManager {
		return owner_.getKoinScope().get(RingerManager::class, qualifier_, parameters_)
	}
}
