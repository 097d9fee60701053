/*
 * Exposes a Koin lookup of CustomerCertificateProviderCallback as a function value, so the
 * dependency is resolved only when the function is invoked.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.scf.CustomerCertificateProviderCallback
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the CustomerCertificateProviderCallback from the Koin scope of the given component.
 */
class TeamsApplicationSpecialInjectDefault16 (private val owner_: ComponentCallbacks, private val qualifier_: Qualifier?,
	private val parameters_: ParametersDefinition?) :
	() -> CustomerCertificateProviderCallback {
	/**
	 * Fetches the owner's Koin scope on each call and passes the captured qualifier and
	 * parameters; Koin's get throws if nothing matches.
	 */
	override fun invoke(): CustomerCertificateProviderCallback {
		return owner_.getKoinScope().get(CustomerCertificateProviderCallback::class, qualifier_, parameters_)
	}
}
