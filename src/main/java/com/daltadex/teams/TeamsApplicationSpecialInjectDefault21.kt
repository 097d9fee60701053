/*
 * Defers the Koin lookup of AudioDeviceConnectionManager behind a function value built from an
 * owner, an optional qualifier and optional parameters.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the AudioDeviceConnectionManager from the Koin scope of the given component.
 */
class TeamsApplicationSpecialInjectDefault21 (private val owner_: ComponentCallbacks, private val qualifier_: Qualifier?,
	private val parameters_: ParametersDefinition?) :
	() -> AudioDeviceConnectionManager {
	/**
	 * The scope is taken from the owner at call time, and Koin's get throws if no matching
	 * definition exists.
	 */
	override fun invoke(): AudioDeviceConnectionManager {
		return owner_.getKoinScope().get(AudioDeviceConnectionManager::class, qualifier_, parameters_)
	}
}
