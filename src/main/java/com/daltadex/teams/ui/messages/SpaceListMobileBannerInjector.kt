/*
 * Resolves MobileBannerViewModel from the callbacks object's Koin scope, not from a
 * ViewModelStore, on each invocation.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SpaceListMobileBannerInjector(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
) : Function0<MobileBannerViewModel?> {
    /**
     * A plain scope lookup, so the instance's lifetime follows the Koin definition rather than a
     * view model store.
     */
    override fun invoke() = callbacks.getKoinScope().get<MobileBannerViewModel>(qualifier, parameters)
}
