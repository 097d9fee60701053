/*
 * Fetches IWebExCrossLaunchViewModel from the Koin scope of the given ComponentCallbacks on each
 * call. The optional qualifier and parameters are forwarded as they are.
 */
package com.daltadex.teams.ui.meetings.recordings

import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CrossLaunchViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        val koinScope = callbacks.getKoinScope()
        // The result is typed Any? to match the Function0<Any?> contract.
        return koinScope.get(
            clazz = IWebExCrossLaunchViewModel::class,
            qualifier = qualifier,
            parameters = parameters)
    }
}
