/*
 * Resolves an IWebExCrossLaunchViewModel from the Koin scope attached to the component callbacks
 * on each invoke, forwarding the qualifier and parameter lambda unchanged.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CallHistoryDetailsFragmentCrossLaunchViewModelInjector constructor(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?) : Function0<com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel>
{
    /**
     * A null parameters lambda means no injection parameters are passed, and a missing definition
     * makes Koin throw.
     */
    override fun invoke(): com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel = callbacks.getKoinScope().get(qualifier, parameters)

}
