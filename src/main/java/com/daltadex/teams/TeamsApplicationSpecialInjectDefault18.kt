/*
 * Wraps a Koin lookup of LogFilePrint in a function value so resolution happens at call time, not
 * at construction.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.util.LogFilePrint
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the LogFilePrint from the Koin scope of the given component.
 */
class TeamsApplicationSpecialInjectDefault18 (private val owner_: ComponentCallbacks, private val qualifier_: Qualifier?,
	private val parameters_: ParametersDefinition?) :
	() -> LogFilePrint {
	/**
	 * Reads the owner's scope on each call and resolves with the stored qualifier and parameters.
	 */
	override fun invoke(): LogFilePrint {
		return owner_.getKoinScope().get(LogFilePrint::class, qualifier_, parameters_)
	}
}
