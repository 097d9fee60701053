/*
 * Resolves a Breadcrumbs instance from Koin only when invoked, so a holder can defer the lookup
 * until first use instead of doing it at construction.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.util.Breadcrumbs
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class BreadcrumbsInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * The result is typed Any, so whoever calls this must cast it back to Breadcrumbs.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<Breadcrumbs>(Breadcrumbs::class, qualifier, function)
    }
}
