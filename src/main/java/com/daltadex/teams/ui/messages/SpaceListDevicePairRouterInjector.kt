/*
 * Defers resolving a DevicePairRouter from the callbacks object's Koin scope until the function is
 * invoked.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.pairing.DevicePairRouter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Holds only the lookup inputs; this class caches nothing, so each invoke asks Koin again.
 */
class SpaceListDevicePairRouterInjector(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
) : Function0<DevicePairRouter?> {
    override fun invoke() = callbacks.getKoinScope().get<DevicePairRouter>(qualifier, parameters)
}
