/*
 * Supplies the cross-launch view model as a function that, on each call, looks it up in the Koin
 * scope of the given component, applying the optional qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.dialpad

import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CrossLaunchViewModelProvider(
    private val receiver: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> IWebExCrossLaunchViewModel {
    override fun invoke(): IWebExCrossLaunchViewModel {
        return receiver.getKoinScope().get(qualifier, parameters)
    }
}
