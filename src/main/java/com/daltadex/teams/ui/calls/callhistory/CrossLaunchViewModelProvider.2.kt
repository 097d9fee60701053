package com.daltadex.teams.ui.calls.callhistory

import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Invoking this looks up IWebExCrossLaunchViewModel in the Koin scope tied to callbacks; qualifier
 * and parameters go to Koin as given.
 */
class CrossLaunchViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return callbacks.getKoinScope()
            .get(
                clazz = IWebExCrossLaunchViewModel::class,
                qualifier = qualifier,
                parameters = parameters
            )
    }
}
