/*
 * Fetches a MobileBannerViewModel from the Koin scope of the given component each time it is
 * invoked, passing the optional qualifier and parameters through to the lookup.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class MobileBannerViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> MobileBannerViewModel {
    override fun invoke(): MobileBannerViewModel = callbacks.getKoinScope().get(qualifier, parameters)
}
