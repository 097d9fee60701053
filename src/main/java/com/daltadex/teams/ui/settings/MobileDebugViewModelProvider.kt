/*
 * Supplies a MobileDebugViewModel on demand: each invoke gets the Koin scope of the given
 * component callbacks and resolves the instance there, using the stored qualifier and parameters,
 * which may be null.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MobileDebugViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<MobileDebugViewModel> {
    override fun invoke(): MobileDebugViewModel =
            callbacks.getKoinScope().get(qualifier, parameters)
}
