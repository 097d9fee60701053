/*
 * Packages a Koin lookup of MediaTransformer as a function value, so callers resolve it only when
 * they invoke it.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.linkedin.android.litr.MediaTransformer
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the MediaTransformer from the Koin scope of the given component.
 */
class TeamsApplicationSpecialInjectDefault12 (private val owner_: ComponentCallbacks, private val qualifier_: Qualifier?,
	private val parameters_: ParametersDefinition?) :
	() -> MediaTransformer {
	/**
	 * The owner's scope is fetched on each invocation and queried with the stored qualifier and
	 * parameters.
	 */
	override fun invoke(): MediaTransformer {
		return owner_.getKoinScope().get(MediaTransformer::class, qualifier_, parameters_)
	}
}
