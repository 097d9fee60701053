/*
 * Supplies the IWebExCrossLaunchViewModel by resolving it from the Koin scope of the given
 * component on each invocation, usable wherever a () -> IWebExCrossLaunchViewModel is expected.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier


internal class CrossLaunchViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : ()-> IWebExCrossLaunchViewModel {

    override fun invoke(): IWebExCrossLaunchViewModel {
        // Resolution goes by the interface type, so whichever implementation Koin binds to it is
        // returned.
        return callbacks.getKoinScope().get(IWebExCrossLaunchViewModel::class, qualifier, parameters)
    }
}
