/*
 * Looks up the IWebExCrossLaunchViewModel in the component's Koin scope on every invocation, using
 * the stored qualifier and parameters.
 */
package com.daltadex.teams.ui.search

import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectIWebExCrossLaunchViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<IWebExCrossLaunchViewModel> {
    /**
     * No instance is kept here, so any caching happens in Koin or in whoever holds this function.
     */
    override fun invoke(): IWebExCrossLaunchViewModel =
        callbacks.getKoinScope().get(IWebExCrossLaunchViewModel::class, qualifier, parameters)
}
