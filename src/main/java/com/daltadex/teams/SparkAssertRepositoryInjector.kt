/*
 * Defers obtaining SparkAssertRepository from Koin until this function is invoked, using the scope
 * tied to the supplied callbacks.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.developeroptions.sparkasserts.SparkAssertRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SparkAssertRepositoryInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * The caller gets Any and must cast; a null supplier means no parameters are handed to the
     * definition.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<SparkAssertRepository>(SparkAssertRepository::class, qualifier, function)
    }
}
