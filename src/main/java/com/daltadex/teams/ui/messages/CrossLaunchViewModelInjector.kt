/*
 * Supplies an IWebExCrossLaunchViewModel on demand by resolving that interface in the Koin scope
 * of the given component callbacks, forwarding qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import android.content.ComponentCallbacks

import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel


import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CrossLaunchViewModelInjector constructor(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) : Function0<Any?> {
    override fun invoke(): Any? {
        // The interface type is the lookup key, so whichever Koin definition binds it is returned,
        // typed Any?.
        return callbacks.getKoinScope().get(IWebExCrossLaunchViewModel::class, qualifier, parameters)
    }
}
