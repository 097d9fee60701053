/*
 * Provides NetworkReachability through a function value that resolves it from Koin only when
 * called, using the captured lookup arguments.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.scf.network.NetworkReachability
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the NetworkReachability from the Koin scope of the given component.
 */
class TeamsApplicationSpecialInjectDefault13 (private val owner_: ComponentCallbacks, private val qualifier_: Qualifier?,
	private val parameters_: ParametersDefinition?) :
	() -> NetworkReachability {
	/**
	 * Looks up the owner's scope at call time; Koin's get throws if no definition fits.
	 */
	override fun invoke(): NetworkReachability {
		return owner_.getKoinScope().get(NetworkReachability::class, qualifier_, parameters_)
	}
}
