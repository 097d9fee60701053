/*
 * Wraps a Koin lookup of IOAuthHelperOTPViewModel that is postponed until invocation, so
 * construction of the holder does not create the view model.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.IOAuthHelperOTPViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class IOAuthHelperOTPViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * Callbacks that carry their own Koin scope are resolved against it; others fall back to the
     * root scope.
     */
    override fun invoke(): Any {
        return callbacks
            .getKoinScope()
            .get<IOAuthHelperOTPViewModel>(IOAuthHelperOTPViewModel::class, qualifier, function)
    }
}
