/*
 * Retrieves a MobileBannerViewModel from the given component's Koin scope on every invoke, using
 * the optional qualifier and parameter factory.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.messages.MobileBannerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CallPagesFragmentBannerViewModelProvider(
    private val koinComponent: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<MobileBannerViewModel> {
    override fun invoke(): MobileBannerViewModel {
        val scope = koinComponent.getKoinScope()
        // This is a plain scope get, not resolveViewModel, so no ViewModelStore holds the instance
        // and its lifetime follows the Koin definition.
        return scope.get(MobileBannerViewModel::class, qualifier, parameters)
    }
}
