/*
 * Exposes ToneManager through a function value that performs the Koin lookup only when it is
 * invoked.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ringtone.ToneManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the ToneManager from the Koin scope of the given component.
 */
class TeamsApplicationSpecialInjectDefault20 (private val owner_: ComponentCallbacks, private val qualifier_: Qualifier?,
	private val parameters_: ParametersDefinition?) :
	() -> ToneManager {
	/**
	 * Each call reads the owner's current scope and resolves with the stored qualifier and
	 * parameters; a missing definition throws.
	 */
	override fun invoke(): ToneManager {
		return owner_.getKoinScope().get(ToneManager::class, qualifier_, parameters_)
	}
}
