/*
 * Wraps resolution of MobileSettingsViewModel as a no-argument function, keeping the owner,
 * qualifier and parameters until it is invoked.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the MobileSettingsViewModel from the Koin scope of the given component.
 */
class TeamsApplicationSpecialInjectDefault10 (private val owner_: ComponentCallbacks, private val qualifier_: Qualifier?,
	private val parameters_: ParametersDefinition?) :
	() -> MobileSettingsViewModel {
	/**
	 * The scope comes from the owner at call time, not from construction; a missing definition
	 * makes Koin's get throw.
	 */
	override fun invoke(): MobileSettingsViewModel {
		return owner_.getKoinScope().get(MobileSettingsViewModel::class, qualifier_, parameters_)
	}
}
