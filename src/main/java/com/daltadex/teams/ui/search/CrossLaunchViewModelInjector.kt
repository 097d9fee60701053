/*
 * Supplies the IWebExCrossLaunchViewModel by asking the component's Koin scope on each invocation,
 * forwarding the stored qualifier and parameter definition as given.
 */
package com.daltadex.teams.ui.search

import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CrossLaunchViewModelInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<IWebExCrossLaunchViewModel> {

    override fun invoke(): IWebExCrossLaunchViewModel {
        return callbacks.getKoinScope().get(IWebExCrossLaunchViewModel::class, this.qualifier, this.parameters)
    }

}
