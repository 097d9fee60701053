/*
 * Holds an owner, an optional qualifier and optional parameters, and resolves
 * PlatformCertVerifierCallback from Koin only when the function is called.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.scf.PlatformCertVerifierCallback
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the PlatformCertVerifierCallback from the Koin scope of the given component.
 */
class TeamsApplicationSpecialInjectDefault15 (private val owner_: ComponentCallbacks, private val qualifier_: Qualifier?,
	private val parameters_: ParametersDefinition?) :
	() -> PlatformCertVerifierCallback {
	/**
	 * The scope is read from the owner at call time; Koin's get throws when no matching definition
	 * exists.
	 */
	override fun invoke(): PlatformCertVerifierCallback {
		return owner_.getKoinScope().get(PlatformCertVerifierCallback::class, qualifier_, parameters_)
	}
}
