/*
 * Supplies an IWebExCrossLaunchViewModel from the Koin scope of the given callbacks each time it
 * is invoked; nothing is stored here, so instance sharing depends on how Koin declares the type.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import android.content.ComponentCallbacks

import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Provides a [IWebExCrossLaunchViewModel] instance from Koin.
 */
class CrossLaunchViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> IWebExCrossLaunchViewModel {

    override fun invoke(): IWebExCrossLaunchViewModel {
        // The qualifier, possibly null, selects which definition is used.
        return callbacks.getKoinScope().get(IWebExCrossLaunchViewModel::class, qualifier, parameters)
    }
}
