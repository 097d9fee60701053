/*
 * Packages a Koin lookup of OnboardingCallback as a function value that resolves only when called,
 * from the captured owner and arguments.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.onboarding.OnboardingCallback
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the OnboardingCallback from the Koin scope of the given component.
 */
class TeamsApplicationSpecialInjectDefault2 (private val owner_: ComponentCallbacks, private val qualifier_: Qualifier?,
	private val parameters_: ParametersDefinition?) :
	() -> OnboardingCallback {
	/**
	 * Asks the owner for its Koin scope on every invocation; Koin's get throws if no definition
	 * matches.
	 */
	override fun invoke(): OnboardingCallback {
		return owner_.getKoinScope().get(OnboardingCallback::class, qualifier_, parameters_)
	}
}
