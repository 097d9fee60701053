/*
 * Defers a Koin lookup of NetworkConnection behind a function value built from an owner, an
 * optional qualifier and optional parameters.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.scf.network.NetworkConnection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the NetworkConnection from the Koin scope of the given component.
 */
class TeamsApplicationSpecialInjectDefault11 (private val owner_: ComponentCallbacks, private val qualifier_: Qualifier?,
	private val parameters_: ParametersDefinition?) :
	() -> NetworkConnection {
	/**
	 * Each call asks the owner for its current Koin scope; Koin's get throws when nothing matches.
	 */
	override fun invoke(): NetworkConnection {
		return owner_.getKoinScope().get(NetworkConnection::class, qualifier_, parameters_)
	}
}
