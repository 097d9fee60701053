/*
 * Turns a Koin lookup of LocalCalendarMonitor into a function value, so resolution waits until the
 * function is called.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.localcalendars.LocalCalendarMonitor
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the LocalCalendarMonitor from the Koin scope of the given component.
 */
class TeamsApplicationSpecialInjectDefault1 (private val owner_: ComponentCallbacks, private val qualifier_: Qualifier?,
	private val parameters_: ParametersDefinition?) :
	() -> LocalCalendarMonitor {
	/**
	 * Reads the owner's Koin scope on every call; Koin's get throws if no definition matches.
	 */
	override fun invoke(): LocalCalendarMonitor {
		return owner_.getKoinScope().get(LocalCalendarMonitor::class, qualifier_, parameters_)
	}
}
