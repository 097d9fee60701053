/*
 * Fetches a DeviceInfoManager from the Koin scope of the callbacks object, deferred until invoke
 * is called.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import android.content.ComponentCallbacks
import com.daltadex.teams.util.DeviceInfoManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SpaceListDeviceInfoManagerInjector(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
) : Function0<DeviceInfoManager?> {
    /**
     * The qualifier and parameters pass straight to Koin; a null qualifier selects the unqualified
     * definition.
     */
    override fun invoke() = callbacks.getKoinScope().get<DeviceInfoManager>(qualifier, parameters)
}
